// Alias decision: Preconditions2 is Guava's com.google.common.base.Preconditions (readable alias):
// static-only, so a small delegating class; check(T) = checkNotNull, check(boolean) =
// checkArgument, checkIndex = checkElementIndex.
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Each method forwards to Guava's Preconditions, so a failing check throws NullPointerException,
 * IllegalArgumentException, IllegalStateException or IndexOutOfBoundsException, as the Guava check
 * does.
 */
final class Preconditions2 {
    /**
     * The private constructor means no instance is ever made.
     */
    private Preconditions2() {
    }

    static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /**
     * Guava fills each %s in the template with the next element of args, and only does so when the
     * check fails.
     */
    static <T> T checkNotNull(T reference, String template, Object... args) {
        return Preconditions.checkNotNull(reference, template, args);
    }

    static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    static void checkArgument(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }

    static void checkArgument(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }

    static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    static void checkState(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }

    static void checkState(boolean expression, String template, Object... args) {
        Preconditions.checkState(expression, template, args);
    }

    /**
     * check(T) is the same as checkNotNull. Overload choice goes by the static type: a Boolean
     * object picks this method, because it needs no unboxing, and so gets a null test, not a truth
     * test.
     */
    static <T> T check(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /**
     * A primitive boolean picks this overload, which throws IllegalArgumentException when the
     * value is false.
     */
    static void check(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /**
     * Accepts 0 <= index < size and returns index. For example, index 3 with size 3 throws, and so
     * does a negative size.
     */
    static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
