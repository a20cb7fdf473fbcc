/*
 * Gives each get a new OneShotRestoreGate over the provided tracker. Each gate keeps its own
 * consumed flag, so every new gate reports the restore state once more.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OneShotRestoreGateFactory implements Factory<OneShotRestoreGate> {
    private final Provider<ChangingConfigurationsTracker> trackerProvider;

    private OneShotRestoreGateFactory(Provider<ChangingConfigurationsTracker> trackerProvider) {
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static Factory<OneShotRestoreGate> create(Provider<ChangingConfigurationsTracker> trackerProvider) {
        return new OneShotRestoreGateFactory(trackerProvider);
    }

    @Override
    public final OneShotRestoreGate get() {
        return new OneShotRestoreGate(this.trackerProvider.get());
    }
}
