package com.zalrevex.host;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileWriter;
import java.io.IOException;

import stub.backend.BackendServer;

/**
 * The start command (see README): starts the backend stand-in, then the app from its launcher on the
 * Robolectric host, and does what -Dsteps asks as a user would, step by step (";" between steps):
 * tap:TEXT (or tap:id/NAME), touch:X,Y (a finger at that pixel of the screenshot), type:FIELD=TEXT
 * (FIELD is id/NAME or the field's hint), enter:FIELD (the keyboard's Enter key), sms:FIELD=PHONE (types
 * the code the backend stand-in sent to PHONE), allow (the user allows the app's last permission
 * request), pick:FILE (the gallery answers the app's request for a picture with FILE), wait:SECONDS
 * (time passes on the app's clock), back (the device's back key), shot:NAME. After each step it prints
 * what the screen shows (a web view as "web:" and its address or its HTML's text) and the latest toast, once; at the end it saves
 * target/screen.png (and target/NAME.png for each shot). Once the app has closed, it says so and ends.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    /**
     * Output directory, taken from -Dscreen.dir and defaulting to "target".
     */
    private static final String DIR = System.getProperty("screen.dir", "target");

    /**
     * Static and compared by identity, so a toast that stays the latest one is reported only once.
     */
    private static Toast shownToast;

    @Test
    public void start() throws IOException {
        // The server runs before the app launches, so the first requests reach it.
        BackendServer.start();
        AppHost host = new AppHost().launch().pump(2000);
        StringBuilder log = new StringBuilder();
        report(host, "start", log);
        // With no -Dsteps there is a single empty step; it is skipped, and only the start screen
        // is reported.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            // Splits at the first colon only, so the argument may itself hold colons: "tap:id/ok"
            // gives verb "tap" and argument "id/ok". A step without a colon gets an empty
            // argument.
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "tap":
                    host.tap(arg);
                    break;
                case "touch":
                    // "touch:10,20" gives x=10 and y=20. Without a comma the second index is out
                    // of range and the run stops.
                    host.touch(Integer.parseInt(arg.split(",")[0].trim()), Integer.parseInt(arg.split(",")[1].trim()));
                    break;
                case "type":
                    // Splits at the first '=', so the text may contain '='. Without any '=' the
                    // substring call throws.
                    host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                    break;
                case "enter":
                    host.enter(arg);
                    break;
                case "sms":
                    // The code is read from the server when this step runs, so the step must come
                    // after the one that made the app send it.
                    host.type(arg.substring(0, arg.indexOf('=')), BackendServer.smsCode(arg.substring(arg.indexOf('=') + 1)));
                    break;
                case "allow":
                    host.allow();
                    break;
                case "pick":
                    host.pick(new java.io.File(arg));
                    break;
                case "wait":
                    host.advance(Integer.parseInt(arg));
                    break;
                case "back":
                    host.pressBack();
                    break;
                case "shot":
                    host.screenshot(DIR + "/" + arg + ".png");
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            // Lets the app answer the step before the screen is read.
            host.pump(1500);
            report(host, step, log);
            // Once no activity is left, the remaining steps are ignored.
            if (host.top() == null) {
                break;
            }
        }
        if (host.top() != null) {
            host.screenshot(DIR + "/screen.png");
        } else {
            // Removes the screen.png left by an earlier run, so no picture appears for an app that
            // has closed.
            new java.io.File(DIR, "screen.png").delete();
        }
        // screen.txt holds the same text that was printed.
        try (FileWriter out = new FileWriter(DIR + "/screen.txt")) {
            out.write(log.toString());
        }
    }

    private static void report(AppHost host, String step, StringBuilder log) {
        // One line for the screen: a text's own line breaks print as spaces.
        String screen = "== after " + step + ": " + (host.top() == null ? "the app closed, no activity is left" : host.top().getClass().getName())
                + "\n" + String.join(" | ", host.texts()).replaceAll("\\s*\n\\s*", " ") + "\n";
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != shownToast) {
            shownToast = ShadowToast.getLatestToast();
            screen += "toast: " + ShadowToast.getTextOfLatestToast() + "\n";
        }
        System.out.print(screen);
        log.append(screen);
    }
}
