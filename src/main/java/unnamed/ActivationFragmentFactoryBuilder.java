/*
 * Collects the ActivationFragment that a new ActivationFragmentInjector will serve, then builds
 * that injector over the parent component; setActivationFragmentSource must run before build,
 * which otherwise throws IllegalStateException.
 */
package unnamed;
import com.google.common.base.Preconditions;

final class ActivationFragmentFactoryBuilder extends ActivationFragmentBuilderBase {
    ActivationFragment activationFragmentSource;
    private ActivityComponentImpl parent;

    ActivationFragmentFactoryBuilder(ActivityComponentImpl parent, byte marker) {
        this(parent);
    }

    private ActivationFragmentFactoryBuilder(ActivityComponentImpl parent) {
        this.parent = parent;
    }

    /**
     * Each call returns a fresh injector and hands it this builder, from which the injector reads
     * the stored fragment.
     */
    public final BaseMembersInjector build() {
        if (this.activationFragmentSource != null) {
            return new ActivationFragmentInjector(this.parent, this, (byte) 0);
        }
        throw new IllegalStateException(ActivationFragment.class.getCanonicalName() + " must be set");
    }

    public final void setActivationFragmentSource(Object activationFragmentSource) {
        // The cast throws ClassCastException for a non-ActivationFragment argument, and
        // checkNotNull rejects null, so a stored source is never null.
        this.activationFragmentSource = Preconditions.checkNotNull((ActivationFragment) activationFragmentSource);
    }
}
