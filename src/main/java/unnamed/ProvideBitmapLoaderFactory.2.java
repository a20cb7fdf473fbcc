package unnamed;

/**
 * Has no state, so one shared instance is used. Each get looks up PicassoProvider from
 * ServiceLocator again.
 */
public final class ProvideBitmapLoaderFactory implements pqq<BitmapLoader> {
    private static final ProvideBitmapLoaderFactory INSTANCE = new ProvideBitmapLoaderFactory();

    public static pqq<BitmapLoader> create() {
        return INSTANCE;
    }

    @Override
    public final BitmapLoader get() {
        return pqu.a((BitmapLoader) ((PicassoProvider) ServiceLocator.get(PicassoProvider.class)).getBitmapLoader(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
