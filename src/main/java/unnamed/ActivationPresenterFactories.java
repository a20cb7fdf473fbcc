/*
 * A factory whose get builds an ActivationPresenter from three providers, asking each once per
 * call in the constructor's argument order: view binder, store, flags. Nothing is kept between
 * calls.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new activation presenter over the page's view and the activation store on every get. */
public final class ActivationPresenterFactories implements Factory<ActivationPresenter> {
    /**
     * These are the only state; each one is read on every get.
     */
    private final Provider<ActivationViewBinder> viewBinderProvider;
    private final Provider<ActivationStore> storeProvider;
    private final Provider<Flags> flagsProvider;

    private ActivationPresenterFactories(Provider<ActivationViewBinder> viewBinderProvider, Provider<ActivationStore> storeProvider,
            Provider<Flags> flagsProvider) {
        this.viewBinderProvider = viewBinderProvider;
        this.storeProvider = storeProvider;
        this.flagsProvider = flagsProvider;
    }

    public static Factory<ActivationPresenter> create(Provider<ActivationViewBinder> viewBinderProvider,
            Provider<ActivationStore> storeProvider, Provider<Flags> flagsProvider) {
        return new ActivationPresenterFactories(viewBinderProvider, storeProvider, flagsProvider);
    }

    @Override
    public ActivationPresenter get() {
        // Two gets give two presenters. They share a view binder or store only when those
        // providers return the same object.
        return new ActivationPresenter(viewBinderProvider.get(), storeProvider.get(), flagsProvider.get());
    }
}
