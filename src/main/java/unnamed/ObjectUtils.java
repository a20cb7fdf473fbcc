package unnamed;

/** Null-safe object helpers. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** first unless it is null, else second (which must not be null). */
    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : Preconditions2.checkNotNull(second);
    }

    /** Whether a and b are both null or equal. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
