/*
 * Fills an existing SessionClient's seven public fields, each from its own provider; create only
 * stores the providers, and injectMembers asks every one of them once per call.
 */
package unnamed;

import android.os.Bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills a SessionClient's members from its providers, in declaration order. */
public final class SessionClient_MembersInjector implements MembersInjector<SessionClient> {
    private final Provider<SessionToken> tokenProvider;
    /**
     * The navigator, token store and logger fields are typed Object, so their providers may supply
     * any type.
     */
    private final Provider<?> navigatorProvider;
    private final Provider<?> tokenStoreProvider;
    private final Provider<Bundle> bundleProvider;
    private final Provider<SessionService> sessionProvider;
    private final Provider<?> loggerProvider;
    private final Provider<LifecycleBinder> lifecycleBinderProvider;

    private SessionClient_MembersInjector(Provider<SessionToken> tokenProvider, Provider<?> navigatorProvider,
            Provider<?> tokenStoreProvider, Provider<Bundle> bundleProvider, Provider<SessionService> sessionProvider,
            Provider<?> loggerProvider, Provider<LifecycleBinder> lifecycleBinderProvider) {
        this.tokenProvider = tokenProvider;
        this.navigatorProvider = navigatorProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.bundleProvider = bundleProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
        this.lifecycleBinderProvider = lifecycleBinderProvider;
    }

    public static MembersInjector<SessionClient> create(Provider<SessionToken> tokenProvider, Provider<?> navigatorProvider,
            Provider<?> tokenStoreProvider, Provider<Bundle> bundleProvider, Provider<SessionService> sessionProvider,
            Provider<?> loggerProvider, Provider<LifecycleBinder> lifecycleBinderProvider) {
        return new SessionClient_MembersInjector(tokenProvider, navigatorProvider, tokenStoreProvider, bundleProvider,
                sessionProvider, loggerProvider, lifecycleBinderProvider);
    }

    @Override
    public void injectMembers(SessionClient instance) {
        // A null client throws before any provider is asked, so no provider is called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are asked in this fixed order; if one throws, the fields before it are already
        // set and the rest keep their old values.
        instance.token = tokenProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.tokenStore = tokenStoreProvider.get();
        instance.arguments = bundleProvider.get();
        instance.session = sessionProvider.get();
        instance.logger = loggerProvider.get();
        // The lifecycle binder is set last, so every other field is already assigned by the time
        // it is set.
        instance.lifecycleBinder = lifecycleBinderProvider.get();
    }
}
