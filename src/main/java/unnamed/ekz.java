// Alias decision: ekz is Guava's com.google.common.base.Preconditions (obfuscated name). Static-only,
// so it stays a small delegating class (no call-site edits): a(T)/a(T,msg) = checkNotNull,
// a(boolean[,msg]) = checkArgument, b(boolean[,msg]) = checkState.
package unnamed;

import com.google.common.base.Preconditions;

final class ekz {
    private ekz() {
    }

    static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    static <T> T a(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    static <T> T a(T reference, String template, Object... args) {
        return Preconditions.checkNotNull(reference, template, args);
    }

    static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    static void a(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }

    static void b(boolean expression) {
        Preconditions.checkState(expression);
    }

    static void b(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }
}
