// Alias decision: DaggerPreconditions is the argument check of generated (AutoFactory-style)
// factories: checkNotNull(T, argumentIndex); requireValue/requireProvider/checkDependency are the
// same check under the names the callers use. Static-only helper class (no call-site edits).
package unnamed;

final class DaggerPreconditions {
    private DaggerPreconditions() {
    }

    static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "factory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }

    static <T> T requireValue(T reference, int argumentIndex) {
        return checkNotNull(reference, argumentIndex);
    }

    static <T> T requireProvider(T reference, int argumentIndex) {
        return checkNotNull(reference, argumentIndex);
    }

    static <T> T checkDependency(T reference, int argumentIndex) {
        return checkNotNull(reference, argumentIndex);
    }
}
