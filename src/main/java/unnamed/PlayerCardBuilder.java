/*
 * Keeps the PlayerCardFragment set through setInstance and builds a PlayerCardInjector for it
 * against the owning PlayerActivityComponent.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class PlayerCardBuilder extends PlayerCardSubcomponentBuilder {
    private PlayerActivityComponent activityComponent;
    PlayerCardFragment fragment;

    PlayerCardBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Fails with IllegalStateException when setInstance has not stored a fragment, because the
     * injector's BitmapLoader is built over it.
     */
    public AndroidInjector build() {

        if (fragment == null) {
            throw new IllegalStateException(PlayerCardFragment.class.getCanonicalName() + " must be set");
        }
        return new PlayerCardInjector(activityComponent, this);
    }

    public void setInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((PlayerCardFragment) instance);
    }

}
