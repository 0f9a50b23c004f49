package cn.jalmetia.yilian;

import android.os.Looper;

import cn.jalmetia.yilian.stubs.StubServer;

import java.io.IOException;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the stand-in server on a free port, and waiting for loads that deliver on the main looper. */
public final class TestServer {
    private static String baseUrl;

    private TestServer() {
    }

    /** Starts the stand-in once and points RestClient at it (call before RestClient is first used); returns its base URL. */
    public static synchronized String start() {
        // Synchronized so concurrent callers start the server only once. Later calls return the
        // same URL.
        if (baseUrl == null) {
            try {
                StubServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            baseUrl = StubServer.baseUrl();
            System.setProperty("yilian.api.url", baseUrl);
        }
        return baseUrl;
    }

    /** start(), then back to the seed data, so a test sees no other test's changes. */
    public static String reset() {
        String url = start();
        StubServer.reset();
        return url;
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // The looper is idled before each check so the condition sees what has been
                // delivered. The sleep gives background loads time to progress between rounds.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for the load");
                }
                Thread.sleep(10);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
