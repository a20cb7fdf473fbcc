/*
 * Stores the PlayerBannerFragment handed to setInstance and builds a PlayerBannerInjector for it
 * that shares the owning PlayerActivityComponent. setInstance must come first.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class PlayerBannerBuilder extends PlayerBannerSubcomponentBuilder {
    private PlayerActivityComponent activityComponent;
    PlayerBannerFragment fragment;

    PlayerBannerBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Throws IllegalStateException when no fragment was stored, because the injector wraps this
     * fragment as its Flags source.
     */
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(PlayerBannerFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayerBannerInjector(activityComponent, this);
    }

    public void setInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((PlayerBannerFragment) instance);
    }

}
