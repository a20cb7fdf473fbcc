/*
 * create always hands out the one shared factory instance, while each get() returns a new
 * TrialSessionPolicy with its fixed timeout.
 */
package unnamed;

import dagger.internal.Factory;

public final class TrialSessionPolicyFactory implements Factory<TrialSessionPolicy> {
    private static final TrialSessionPolicyFactory INSTANCE = new TrialSessionPolicyFactory();

    public static Factory<TrialSessionPolicy> create() {
        return INSTANCE;
    }

    @Override
    public TrialSessionPolicy get() {
        return new TrialSessionPolicy();
    }
}
