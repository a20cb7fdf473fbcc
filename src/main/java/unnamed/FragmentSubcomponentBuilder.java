/*
 * Holds the AutoTrialFragment to be injected and turns it into a FragmentSubcomponentImpl bound to
 * the owning AutoTrialEndCardInjector. seedInstance must be called before build.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class FragmentSubcomponentBuilder extends AutoTrialFragmentSubcomponentBuilder {
    private AutoTrialFragment module;
    private AutoTrialEndCardInjector injector;

    FragmentSubcomponentBuilder(AutoTrialEndCardInjector autoTrialEndCardInjector, byte b) {
        this(autoTrialEndCardInjector);
    }

    private FragmentSubcomponentBuilder(AutoTrialEndCardInjector autoTrialEndCardInjector) {
        this.injector = autoTrialEndCardInjector;
    }

    public final AndroidInjector build() {
        if (this.module == null) {
            // Thrown when build runs without an earlier seedInstance; the message names the
            // fragment class.
            throw new IllegalStateException(AutoTrialFragment.class.getCanonicalName() + " must be set");
        }
        return new FragmentSubcomponentImpl(this.injector, this, (byte) 0);
    }

    public final void seedInstance(Object module) {
        // An object of any other type fails this cast with a ClassCastException.
        this.module = Preconditions3.checkNotNull((AutoTrialFragment) module);
    }
}
