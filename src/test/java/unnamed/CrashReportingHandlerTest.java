/*
 * Drives CrashReportingHandler with three recording fakes: a lifecycle that counts crashes, a
 * downstream uncaught-exception handler that keeps what it receives, and a reporter that keeps
 * each metadata map. Each test calls the handler once on the current thread and checks what
 * reached each fake.
 */
package unnamed;

import static org.junit.Assert.*;

import com.spotify.mobile.android.util.Assertion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The crash hook: reports a crash with the device metadata, then passes it on. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportingHandlerTest {
    /**
     * JUnit makes a new test instance per test, so these lists and the counter start empty each
     * time.
     */
    final List<Map<String, String>> reports = new ArrayList<>();
    final List<Throwable> passedOn = new ArrayList<>();
    int crashes;

    CrashReportingHandler handler() {
        return new CrashReportingHandler(new AppLifecycle() {
            @Override
            public void onCrash() {
                crashes++;
            }
        }, new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passedOn.add(e);
            }
        }, new CrashReporter() {
            @Override
            public void report(Map<String, String> metadata) {
                reports.add(metadata);
            }
        });
    }

    @Test
    public void crashIsReportedThenPassedOn() {
        RuntimeException crash = new RuntimeException("boom");
        handler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(1, reports.size());
        assertEquals("java", reports.get(0).get("runtime"));
        assertTrue(reports.get(0).get("context").contains("boom"));
        assertNotNull(reports.get(0).get("device"));
        assertEquals(1, crashes);
        assertSame(crash, passedOn.get(0));
    }

    @Test
    public void outOfMemoryInTheCauseIsPassedOnAsOutOfMemory() {
        // The OutOfMemoryError sits in the cause, not at the top of the chain.
        RuntimeException crash = new RuntimeException("wrapped", new OutOfMemoryError());
        handler().uncaughtException(Thread.currentThread(), crash);
        // What is passed on is the OutOfMemoryError itself, with the original crash attached as
        // its cause, so the order of the chain is reversed.
        assertTrue(passedOn.get(0) instanceof OutOfMemoryError);
        assertSame(crash, passedOn.get(0).getCause());
    }

    @Test
    public void recoverableAssertionIsNotReported() {
        // A recoverable assertion is neither reported nor counted as a crash, yet it is still
        // passed to the downstream handler.
        handler().uncaughtException(Thread.currentThread(), new Assertion.RecoverableAssertionError("soft"));
        assertTrue(reports.isEmpty());
        assertEquals(0, crashes);
        assertEquals(1, passedOn.size());
    }
}
