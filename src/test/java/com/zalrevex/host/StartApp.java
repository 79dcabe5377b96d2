package com.zalrevex.host;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileWriter;
import java.io.IOException;

import stub.backend.BackendServer;

/**
 * The start command (see README): starts the backend stand-in, then the app from its launcher on the
 * Robolectric host, and does what -Dsteps asks as a user would, step by step (";" between steps):
 * tap:TEXT (or tap:id/NAME), type:FIELD=TEXT (FIELD is id/NAME or the field's hint), wait:SECONDS
 * (time passes on the app's clock), back, shot:NAME. After each step it prints what the screen shows;
 * at the end it saves target/screen.png (and target/NAME.png for each shot).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    private static final String DIR = System.getProperty("screen.dir", "target");

    @Test
    public void start() throws IOException {
        BackendServer.start();
        AppHost host = new AppHost().launch().pump(2000);
        StringBuilder log = new StringBuilder();
        report(host, "start", log);
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            int colon = step.indexOf(':');
            String verb = colon < 0 ? step : step.substring(0, colon);
            String arg = colon < 0 ? "" : step.substring(colon + 1);
            switch (verb) {
                case "tap":
                    host.tap(arg);
                    break;
                case "type":
                    host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                    break;
                case "wait":
                    host.advance(Integer.parseInt(arg));
                    break;
                case "back":
                    host.back();
                    break;
                case "shot":
                    host.screenshot(DIR + "/" + arg + ".png");
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            host.pump(1500);
            report(host, step, log);
        }
        host.screenshot(DIR + "/screen.png");
        try (FileWriter out = new FileWriter(DIR + "/screen.txt")) {
            out.write(log.toString());
        }
    }

    private static void report(AppHost host, String step, StringBuilder log) {
        String screen = "== after " + step + ": " + (host.top() == null ? "no activity" : host.top().getClass().getName())
                + "\n" + String.join(" | ", host.texts()) + "\n";
        System.out.print(screen);
        log.append(screen);
    }
}
