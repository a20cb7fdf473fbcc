/*
 * Stateless factory with no inputs, so one shared instance serves every caller.
 */
package unnamed;

import dagger.internal.Factory;

/** A new AutoTrialTaskQueue on every get(). */
public final class AutoTrialTaskQueueFactory implements Factory<AutoTrialTaskQueue> {
    private static final AutoTrialTaskQueueFactory INSTANCE = new AutoTrialTaskQueueFactory();

    /**
     * Always returns the shared instance and takes no providers.
     */
    public static Factory<AutoTrialTaskQueue> create() {
        return INSTANCE;
    }

    @Override
    public AutoTrialTaskQueue get() {
        return new AutoTrialTaskQueue();
    }
}
