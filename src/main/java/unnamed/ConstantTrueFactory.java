package unnamed;

public final class ConstantTrueFactory implements pqq<Boolean> {
    /**
     * Shared stateless instance. get() always supplies true.
     */
    private static final ConstantTrueFactory INSTANCE = new ConstantTrueFactory();

    public static pqq<Boolean> create() {
        return INSTANCE;
    }

    @Override
    public final Boolean get() {
        return pqu.a(true, "Cannot return null from a non-@Nullable @Provides method");
    }
}
