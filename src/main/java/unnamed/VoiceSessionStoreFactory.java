/*
 * Builds a VoiceSessionStore on each get call by pulling one value from each of its five
 * providers, in the constructor's order. The factory keeps no store itself, so every call yields a
 * new store with its own session subject and timer.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/** Makes the session store of a voice screen. */
public final class VoiceSessionStoreFactory implements Factory<VoiceSessionStore> {
    private final Provider<NavigationManager> navigationManager;
    private final Provider<Context> context;
    private final Provider<VoiceConfig> config;
    private final Provider<Navigator> navigator;
    private final Provider<Observable<Long>> timeout;

    /**
     * Private, so instances come only through create, which takes the same providers in the same
     * order.
     */
    private VoiceSessionStoreFactory(Provider<NavigationManager> navigationManager, Provider<Context> context, Provider<VoiceConfig> config, Provider<Navigator> navigator, Provider<Observable<Long>> timeout) {
        this.navigationManager = navigationManager;
        this.context = context;
        this.config = config;
        this.navigator = navigator;
        this.timeout = timeout;
    }

    public static Factory<VoiceSessionStore> create(Provider<NavigationManager> navigationManager, Provider<Context> context, Provider<VoiceConfig> config, Provider<Navigator> navigator, Provider<Observable<Long>> timeout) {
        return new VoiceSessionStoreFactory(navigationManager, context, config, navigator, timeout);
    }

    @Override
    public VoiceSessionStore get() {
        // Each provider is asked afresh on every call. The context is passed even though the
        // store's constructor keeps no reference to it.
        return new VoiceSessionStore(navigationManager.get(), context.get(), config.get(), navigator.get(), timeout.get());
    }
}
