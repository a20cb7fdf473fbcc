/*
 * Fills the members of a PlayerCardFragment with a card presenter and a BitmapLoader. The
 * presenter is composed from a view binder (over the activity context, a screen-state monitor and
 * the session), a card logger and the product-state provider. The loader reads the seeded fragment
 * through a CellTracker-typed raw cast of the fragment's provider.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PlayerCardInjector implements PlayerCardSubcomponent {
    private Provider<CardPresenter> cardPresenterProvider;

    private Provider<CellTracker> cellTrackerProvider;

    private Provider<PlayerCardFragment> fragmentProvider;

    private Provider<BitmapLoader> bitmapLoaderProvider;

    private MembersInjector<PlayerCardFragment> membersInjector;

    private PlayerActivityComponent activityComponent;

    private static boolean assertionsDisabled;

    static {
        boolean componentDoesNotImplementEquals;
        if (!AppComponent.class.desiredAssertionStatus()) {
            componentDoesNotImplementEquals = true;
        } else {
            componentDoesNotImplementEquals = false;
        }
        assertionsDisabled = componentDoesNotImplementEquals;
    }

    PlayerCardInjector(PlayerActivityComponent activityComponent, PlayerCardBuilder builder) {

        this.activityComponent = activityComponent;

        // Active only with assertions enabled for AppComponent; without them, a null builder fails
        // at builder.fragment.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerCardBuilder builder) {

        // Does not involve the fragment, so it can come before the fragment provider. The session
        // provider is requested twice, once for the binder and once for the logger.
        this.cardPresenterProvider = CardPresenterFactory.create(
                CardViewBinderFactory.create(
                        activityComponent.contextProvider,
                        Providers.cached(ScreenStateMonitorFactory.create()),
                        AppComponent.sessionProvider(this.activityComponent.component)),
                CardLoggerFactory.create(AppComponent.sessionProvider(activityComponent.component)),
                AppComponent.productStateProvider(activityComponent.component));

        this.fragmentProvider = InstanceProvider.create(builder.fragment);

        this.cellTrackerProvider = (Provider) fragmentProvider;

        // Must follow both assignments above, since it reads cellTrackerProvider.
        this.bitmapLoaderProvider = Providers.cached(BitmapLoaderFactory.create(cellTrackerProvider));

        this.membersInjector = PlayerCardMembersInjector.create(cardPresenterProvider, bitmapLoaderProvider);
    }

    @Override
    public void inject(Object instance) {
        PlayerCardFragment fragment = (PlayerCardFragment) instance;
        membersInjector.injectMembers(fragment);
    }

}
