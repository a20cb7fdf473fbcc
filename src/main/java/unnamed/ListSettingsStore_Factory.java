/*
 * Builds ListSettingsStore instances for injection from two scheduler providers and a clock
 * provider. create keeps the providers, and get asks all three for values and passes them to the
 * constructor in the order io, main, clock. Nothing is cached, so one shared store exists only if
 * the component scopes this binding.
 */
package unnamed;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new ListSettingsStore on every get(), from the current values of its providers. */
public final class ListSettingsStore_Factory implements Factory<ListSettingsStore> {
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<Clock> clockProvider;

    private ListSettingsStore_Factory(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Clock> clockProvider) {
        this.ioSchedulerProvider = Preconditions3.checkNotNull(ioSchedulerProvider, "ioSchedulerProvider");
        this.mainSchedulerProvider = Preconditions3.checkNotNull(mainSchedulerProvider, "mainSchedulerProvider");
        this.clockProvider = Preconditions3.checkNotNull(clockProvider, "clockProvider");
    }

    /**
     * Both scheduler providers share the type Provider<Scheduler>, so only argument position tells
     * io from main; passing them swapped would still compile and hand the store its schedulers the
     * wrong way round.
     */
    public static Factory<ListSettingsStore> create(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Clock> clockProvider) {
        return new ListSettingsStore_Factory(ioSchedulerProvider, mainSchedulerProvider, clockProvider);
    }

    @Override
    public ListSettingsStore get() {
        return new ListSettingsStore(ioSchedulerProvider.get(), mainSchedulerProvider.get(), clockProvider.get());
    }
}
