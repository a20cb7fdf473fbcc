/*
 * Each get builds a new view model from what the store and scheduler providers return at that
 * moment. The scheduler provider is untyped, so get casts its value to Scheduler, and a value of
 * any other type fails there with a ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/** Makes the voice screen's view model. */
public final class VoiceInteractionViewModelFactory implements Factory<VoiceInteractionViewModel> {
    private final Provider<VoiceSessionStore> store;
    private final Provider<?> mainScheduler;

    private VoiceInteractionViewModelFactory(Provider<VoiceSessionStore> store, Provider<?> mainScheduler) {
        this.store = store;
        this.mainScheduler = mainScheduler;
    }

    public static Factory<VoiceInteractionViewModel> create(Provider<VoiceSessionStore> store, Provider<?> mainScheduler) {
        return new VoiceInteractionViewModelFactory(store, mainScheduler);
    }

    @Override
    public VoiceInteractionViewModel get() {
        return new VoiceInteractionViewModel(store.get(), (Scheduler) mainScheduler.get());
    }
}
