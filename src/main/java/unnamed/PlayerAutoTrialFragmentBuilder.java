/*
 * Seeds an AutoTrialFragment, then builds its injector: seedInstance stores the fragment, and
 * build checks it and returns a PlayerAutoTrialFragmentInjector over the activity graph.
 */
package unnamed;
import dagger.android.AndroidInjector;

/**
 * Collects the AutoTrialFragment before an AutoTrialFragmentInjector is built.
 */
final class PlayerAutoTrialFragmentBuilder extends AutoTrialFragmentSubcomponentBuilder {
    private PlayerActivityComponent activityComponent;
    private AutoTrialFragment fragment;

    PlayerAutoTrialFragmentBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    public AndroidInjector build() {

        if (fragment == null) {
            // setInstance must run before build, or build throws.
            throw new IllegalStateException(AutoTrialFragment.class.getCanonicalName() + " must be set");
        }
        // The builder is handed over only for the injector's null check; the fragment itself is
        // not passed on.
        return new PlayerAutoTrialFragmentInjector(activityComponent, this);
    }

    public void seedInstance(Object instance) {
        // The cast fails with ClassCastException for an instance of any other type.
        this.fragment = Preconditions3.checkNotNull((AutoTrialFragment) instance);
    }

}
