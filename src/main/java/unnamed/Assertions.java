/*
 * Checks, reported through Assertion, that the caller is on the main thread or that a value is
 * non-null.
 */
package unnamed;

import android.os.Looper;

import com.spotify.mobile.android.util.Assertion;

/** Thread and null checks that report through Assertion. */
public final class Assertions {

    private Assertions() {
    }

    public static void assertMainThread(String message) {
        // A thread without a looper gets null from myLooper, so it fails too.
        Assertion.assertTrue(message, Looper.myLooper() == Looper.getMainLooper());
    }

    public static void assertMainLooper(String message) {
        assertMainThread(message);
    }

    public static void checkMainLooper(String message) {
        assertMainThread(message);
    }

    public static <T> T checkNotNull(T value) {
        return Assertion.assertNotNull(value);
    }
}
