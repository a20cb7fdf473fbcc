/*
 * Supplies the BitmapLoader for the invalid-track activity, built from the activity held in an
 * InvalidTrackModule. Each get call looks up a provider through ServiceLocator and builds a fresh
 * loader, rejecting a null result.
 */
package unnamed;
import dagger.internal.Factory;

public final class InvalidTrackServiceFactory implements
        Factory<BitmapLoader> {
    private static boolean assertionsDisabled;
    private final InvalidTrackModule module;

    static {
        assertionsDisabled = !InvalidTrackServiceFactory.class.desiredAssertionStatus();
    }

    private InvalidTrackServiceFactory(InvalidTrackModule invalidTrackModule) {
        if (!assertionsDisabled && invalidTrackModule == null) {
            throw new AssertionError();
        }
        this.module = invalidTrackModule;
    }

    public static Factory<BitmapLoader> create(InvalidTrackModule invalidTrackModule) {
        return new InvalidTrackServiceFactory(invalidTrackModule);
    }

    /**
     * Passes the located provider's value and the module's activity to
     * PicassoModule.provideBitmapLoader; checkNotNull fails with the given message if that call
     * returns null.
     */
    @Override
    public final BitmapLoader get() {
        InvalidTrackModule invalidTrackModule = this.module;
        return ProvisionPreconditions.checkNotNull(PicassoModule.provideBitmapLoader(ServiceLocator.get(PicassoProvider.class).get(), invalidTrackModule.activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
