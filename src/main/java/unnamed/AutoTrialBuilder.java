/*
 * Holds the AutoTrialHost for a new AutoTrialInjector; seedInstance must store a non-null host
 * before build, which otherwise throws IllegalStateException.
 */
package unnamed;
import com.google.common.base.Preconditions;

final class AutoTrialBuilder extends AutoTrialBuilderBase {
    AutoTrialHost hostSource;
    private ActivityComponentImpl parent;

    AutoTrialBuilder(ActivityComponentImpl parent, byte marker) {
        this(parent);
    }

    private AutoTrialBuilder(ActivityComponentImpl parent) {
        this.parent = parent;
    }

    /**
     * Each build call returns a new injector that reads hostSource from this builder.
     */
    public final BaseMembersInjector build() {
        if (this.hostSource != null) {
            return new AutoTrialInjector(this.parent, this, (byte) 0);
        }
        throw new IllegalStateException(AutoTrialHost.class.getCanonicalName() + " must be set");
    }

    public final void seedInstance(Object hostSource) {
        this.hostSource = Preconditions.checkNotNull((AutoTrialHost) hostSource);
    }
}
