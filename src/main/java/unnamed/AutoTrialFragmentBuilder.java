/*
 * Stores the AutoTrialFragment that a new AutoTrialFragmentInjector is built for; build throws
 * IllegalStateException until seedInstance has set a non-null fragment.
 */
package unnamed;
import com.google.common.base.Preconditions;

final class AutoTrialFragmentBuilder extends AutoTrialFragmentSubcomponentBuilder {
    private AutoTrialFragment autoTrialFragmentSource;
    private ActivityComponentImpl parent;

    AutoTrialFragmentBuilder(ActivityComponentImpl parent, byte marker) {
        this(parent);
    }

    private AutoTrialFragmentBuilder(ActivityComponentImpl parent) {
        this.parent = parent;
    }

    public final BaseMembersInjector build() {
        if (this.autoTrialFragmentSource != null) {
            return new AutoTrialFragmentInjector(this.parent, this, (byte) 0);
        }
        throw new IllegalStateException(AutoTrialFragment.class.getCanonicalName() + " must be set");
    }

    /**
     * A non-AutoTrialFragment argument throws ClassCastException, and checkNotNull turns null into
     * NullPointerException.
     */
    public final void seedInstance(Object autoTrialFragmentSource) {
        this.autoTrialFragmentSource = Preconditions.checkNotNull((AutoTrialFragment) autoTrialFragmentSource);
    }
}
