package unnamed;
import dagger.android.AndroidInjector;

/**
 * Collects the AutoTrialFragment before an AutoTrialFragmentInjector is built.
 */
final class AutoTrialFragmentBuilder extends AutoTrialFragmentComponentBuilder {
    private PlayerActivityComponent activityComponent;
    private AutoTrialFragment fragment;

    AutoTrialFragmentBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    public AndroidInjector build() {

        if (fragment == null) {
            // setInstance must run before build, or build throws.
            throw new IllegalStateException(AutoTrialFragment.class.getCanonicalName() + " must be set");
        }
        return new AutoTrialFragmentInjector(activityComponent, this);
    }

    public void setInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((AutoTrialFragment) instance);
    }

}
