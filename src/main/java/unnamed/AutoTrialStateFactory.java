package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the process-wide auto-trial state (the graphs hand it what they have; it needs none). */
public final class AutoTrialStateFactory implements Factory<AutoTrialState> {
    private static final AutoTrialStateFactory INSTANCE = new AutoTrialStateFactory();

    public static Factory<AutoTrialState> create(Provider<?> first, Provider<?> second) {
        return INSTANCE;
    }

    public static Factory<AutoTrialState> create(Provider<?> first, Provider<?> second, Provider<?> third) {
        return INSTANCE;
    }

    @Override
    public AutoTrialState get() {
        return ServiceLocator.get(AutoTrialState.class);
    }
}
