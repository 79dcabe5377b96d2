/*
 * Sends a fixed text through RemoteFilter, with a callback that puts the result into a one-slot
 * queue, then waits up to 20 seconds for it. The URL served by BackendServer should return the
 * banned words replaced by asterisks. The same host on port 1 cannot be reached, so the original
 * text should come back unchanged.
 */
package com.gensee.chatfilter;

import static org.junit.Assert.assertEquals;

import com.zalrevex.host.HostRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class RemoteFilterTest {

    private static final String TEXT = "他是骗子，别加微信";

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Test
    public void bannedWordsComeBackStarredAndTheTextStaysWhenTheFilterCannotBeReached() throws InterruptedException {
        assertEquals("他是**，别***", filter("http://allgf.gensee.com"));
        assertEquals(TEXT, filter("http://allgf.gensee.com:1"));
    }

    private static String filter(String url) throws InterruptedException {
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        new RemoteFilter(url, 1).textFilter(TEXT, result::add);
        // poll returns null after the timeout, so a callback that never fires fails the assertion
        // with null.
        return result.poll(20, TimeUnit.SECONDS);
    }
}
