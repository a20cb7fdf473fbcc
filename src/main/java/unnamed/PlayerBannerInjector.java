/*
 * Fills the members of a PlayerBannerFragment. The seeded fragment is wrapped once, reused through
 * a raw cast as a Fragment provider, and that provider feeds a Flags provider. The members
 * injector gets the app user provider, a card logger over the session provider, and these flags.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PlayerBannerInjector implements PlayerBannerSubcomponent {
    private Provider<PlayerBannerFragment> bannerProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<Flags> flagsProvider;

    private MembersInjector<PlayerBannerFragment> membersInjector;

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

    PlayerBannerInjector(PlayerActivityComponent activityComponent, PlayerBannerBuilder builder) {

        this.activityComponent = activityComponent;

        // Checked only when assertions are enabled for AppComponent. Otherwise a null builder
        // throws NullPointerException at builder.fragment.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerBannerBuilder builder) {

        this.bannerProvider = InstanceProvider.create(builder.fragment);

        this.fragmentProvider = (Provider) bannerProvider;

        // Built from the fragment provider, so it has to follow the two lines above.
        this.flagsProvider = Providers.cached(FragmentFlagsFactory.create(fragmentProvider));

        this.membersInjector = PlayerBannerMembersInjector
                .create(
                        AppComponent.userProvider(activityComponent.component),
                        CardLoggerFactory.create(AppComponent.sessionProvider(activityComponent.component)),
                        flagsProvider);
    }

    /**
     * Casts first, so passing another type throws ClassCastException before injection.
     */
    @Override
    public void inject(Object instance) {
        PlayerBannerFragment fragment = (PlayerBannerFragment) instance;
        membersInjector.injectMembers(fragment);
    }

}
