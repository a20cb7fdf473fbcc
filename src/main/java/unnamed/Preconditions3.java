// Alias decision: Preconditions3 is dagger.internal.Preconditions (the null check that generated factories and
// components call). Static-only, so a small delegating class (no call-site edits).
package unnamed;

final class Preconditions3 {
    private Preconditions3() {
    }

    static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    /** The argument check of generated factories: argumentIndex names the argument in the message. */
    static <T> T requireArgument(T reference, int argumentIndex) {
        return DaggerPreconditions.checkNotNull(reference, argumentIndex);
    }

    /** The argument check of generated factories: argumentIndex names the argument in the message. */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        return DaggerPreconditions.checkNotNull(reference, argumentIndex);
    }
}
