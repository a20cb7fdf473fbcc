/*
 * Collects the AutoTrialPlayerFragment to inject and, once it is set, creates an
 * AutoTrialPlayerInjector bound to the owning PlayerActivityComponent. seedInstance must run
 * before build.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class AutoTrialPlayerBuilder extends AutoTrialPlayerSubcomponentBuilder {
    private PlayerActivityComponent activityComponent;
    AutoTrialPlayerFragment fragment;

    AutoTrialPlayerBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Fails fast when seedInstance was never called, because the injector reads fragment to build
     * its fragment-backed providers.
     */
    public AndroidInjector build() {

        if (fragment == null) {
            throw new IllegalStateException(AutoTrialPlayerFragment.class.getCanonicalName() + " must be set");
        }
        return new AutoTrialPlayerInjector(activityComponent, this);
    }

    public void seedInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((AutoTrialPlayerFragment) instance);
    }

}
