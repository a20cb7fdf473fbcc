/*
 * Holds the PlayerHintFragment set through setInstance and, on build, returns a ConsumerFactory
 * created from the owning PlayerActivityComponent and this builder.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class PlayerHintBuilder extends PlayerHintSubcomponentBuilder {
    private PlayerActivityComponent activityComponent;
    private PlayerHintFragment fragment;

    PlayerHintBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Throws IllegalStateException until setInstance has stored a fragment.
     */
    public AndroidInjector build() {

        if (fragment == null) {
            throw new IllegalStateException(PlayerHintFragment.class.getCanonicalName() + " must be set");
        }
        return new ConsumerFactory(activityComponent, this);
    }

    public void setInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((PlayerHintFragment) instance);
    }

}
