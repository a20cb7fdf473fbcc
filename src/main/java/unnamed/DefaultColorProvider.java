package unnamed;

public final class DefaultColorProvider implements pqq<Integer> {
    private static final DefaultColorProvider INSTANCE = new DefaultColorProvider();

    public static pqq<Integer> create() {
        return INSTANCE;
    }

    /**
     * Returns the same fixed color value on every call, from one shared instance.
     */
    @Override
    public final Integer get() {
        return (Integer) pqu.a(Integer.valueOf(-7829368), "Cannot return null from a non-@Nullable @Provides method");
    }
}
