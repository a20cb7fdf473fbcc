package unnamed;

/** The null check of values returned by provider methods. */
public final class ProvisionPreconditions {

    private ProvisionPreconditions() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
