// Alias decision: ProvisionChecks is dagger.internal.Preconditions (the null check that generated factories and
// components call). Static-only, so a small delegating class (no call-site edits).
package unnamed;

final class ProvisionChecks {
    private ProvisionChecks() {
    }

    static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
