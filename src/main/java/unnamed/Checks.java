// Alias decision: Checks is Guava's Preconditions under another name (files also
// `import static unnamed.Checks.checkNotNull`). Static-only delegating class; notNull = checkNotNull.
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Each method hands its arguments straight to Guava's Preconditions, so failures raise the same
 * exceptions: NullPointerException for the null checks, IllegalStateException for checkState and
 * IllegalArgumentException for checkArgument.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /**
     * The message is turned into text with String.valueOf only when the check fails, and a null
     * message becomes the text null.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static <T> T notNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkState(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }
}
