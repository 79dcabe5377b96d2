/*
 * Drives the signed-in app through AppHost from the home screen to the audio course center. From
 * there it opens an audio course's details and its courseware in the PDF and Word viewers, and
 * plays both free and paid audios. BackendServer is started once and reset before each test, so a
 * purchase granted in one test does not carry over. The screens load data asynchronously, so most
 * steps tap a text and then pump until an expected text appears; waitFor does the same for
 * conditions on views.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalrevex.activity.AudioDetailsActivity;
import com.zalrevex.activity.CourseCenterActivity;
import com.zalrevex.activity.PdfViewerActvity;
import com.zalrevex.activity.WordViewerActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** The audio course center, an audio course, its courseware in the PDF and Word viewers. */
@RunWith(HostRunner.class)
public class AudioTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    private static AppHost waitFor(AppHost host, java.util.function.BooleanSupplier done) {
        // Polls up to 50 times with 100 ms pumps, about 5 seconds of app time, and returns the
        // host either way. Callers assert afterwards, so a timeout shows up as a failed assertion
        // there.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            host.pump(100);
        }
        return host;
    }

    @Test
    public void audioCenterListsAudiosAndOpensTheirCourseware() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.tap("音频中心").until(() -> host.shows("敏感肌护理问答"));
        assertEquals(CourseCenterActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("皮肤护理") && host.shows("每天十分钟皮肤课") && host.shows("敏感肌护理问答"));
        // The center's tabs switch the listed audios. The business tab must show its own category
        // and audio before the tab switches back.
        host.tap("经营音频").until(() -> host.shows("老板的经营思维"));
        assertTrue(host.shows("门店经营") && host.shows("老板的经营思维"));
        host.tap("美容音频").pump(300);

        host.tap("每天十分钟皮肤课").until(() -> host.shows("音频课文稿.docx") && host.shows("200人学习"));
        assertEquals(AudioDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("200人学习") && host.shows("音频课讲义.pdf") && host.shows("音频课文稿.docx"));

        // scrollTo is called first so that the tap lands on a visible courseware row.
        host.scrollTo("音频课讲义.pdf").tap("音频课讲义.pdf");
        assertEquals(PdfViewerActvity.class, host.top().getClass());
        PDFView pdf = (PDFView) host.find("id/pdfView");
        // PDF loading is asynchronous, so the page count is polled before asserting the 2-page
        // document.
        waitFor(host, () -> pdf.getPageCount() > 0);
        assertEquals(2, pdf.getPageCount());
        assertTrue(host.shows("音频课讲义"));
        host.back();

        host.scrollTo("音频课文稿.docx").tap("音频课文稿.docx");
        assertEquals(WordViewerActivity.class, host.top().getClass());
        WebView page = (WebView) host.find("id/webview");
        // The Word viewer puts HTML into the WebView through loadDataWithBaseURL. The shadow's
        // last call stays null until that happens.
        waitFor(host, () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The page must contain the document's paragraph and the file name audio-text.docx.
        assertTrue(html, html.contains("<p>课件文稿</p>") && html.contains("audio-text.docx"));
        host.back();
        assertEquals(AudioDetailsActivity.class, host.top().getClass());
    }

    @Test
    public void aFreeAudioPlaysAPaidOneOnlyOnceBought() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.tap("音频中心").until(() -> host.shows("每天十分钟皮肤课"));
        host.tap("每天十分钟皮肤课").until(() -> host.shows("00:00/00:00"));
        // After playing for 5, the progress must end with the 10:00 duration and must no longer
        // start at 00:00.
        host.tap("id/playIconCase").advance(5);
        String progress = String.valueOf(((TextView) host.find("id/progressCase")).getText());
        assertTrue(progress, progress.endsWith("/10:00") && !progress.startsWith("00:00"));
        host.back();

        host.tap("经营音频").until(() -> host.shows("老板的经营思维"));
        host.tap("老板的经营思维").until(() -> host.shows("00:00/00:00"));
        host.tap("id/playIconCase").advance(2);
        // A paid audio that has not been bought shows a toast, and the progress stays at
        // 00:00/00:00.
        assertEquals("购买后才能收听", ShadowToast.getTextOfLatestToast());
        assertEquals("00:00/00:00", String.valueOf(((TextView) host.find("id/progressCase")).getText()));
        host.back();

        // After grantPurchase for this phone, the audio is reopened so its screen loads from
        // BackendServer again. Playback should then reach the 10:00 duration.
        BackendServer.grantPurchase("13800000001", 7, "702");
        host.tap("老板的经营思维").until(() -> host.shows("00:00/00:00"));
        host.tap("id/playIconCase").advance(3);
        assertTrue(String.valueOf(((TextView) host.find("id/progressCase")).getText()).endsWith("/10:00"));
    }
}
