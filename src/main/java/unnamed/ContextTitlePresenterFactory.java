/*
 * Dagger factory that builds a ContextTitlePresenter from four providers. The constructor is
 * private, so create is the only way to get an instance. get pulls one value from each provider
 * and passes them to the presenter's constructor, which subscribes the presenter to player state,
 * so every get call registers another subscriber.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextTitlePresenterFactory implements Factory<ContextTitlePresenter> {
    /**
     * True when assertions are off for this class; the null checks in the constructor then never
     * throw.
     */
    private static final boolean $assertionsDisabled = (!ContextTitlePresenterFactory.class.desiredAssertionStatus());
    private final Provider<Navigator> navigatorProvider;
    private final Provider<PlayerStateSubscriber> playerProvider;
    private final Provider<NpvEventLogger> loggerProvider;
    private final Provider<ContextTitleView> viewProvider;

    private ContextTitlePresenterFactory(Provider<Navigator> navigatorProvider, Provider<PlayerStateSubscriber> playerProvider, Provider<NpvEventLogger> loggerProvider, Provider<ContextTitleView> viewProvider) {
        // Throws only with assertions enabled, so a null provider fails here instead of later
        // inside get.
        if (!$assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
        if (!$assertionsDisabled && playerProvider == null) {
            throw new AssertionError();
        }
        this.playerProvider = playerProvider;
        if (!$assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
        if (!$assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
    }

    public static Factory<ContextTitlePresenter> create(Provider<Navigator> navigatorProvider, Provider<PlayerStateSubscriber> playerProvider, Provider<NpvEventLogger> loggerProvider, Provider<ContextTitleView> viewProvider) {
        return new ContextTitlePresenterFactory(navigatorProvider, playerProvider, loggerProvider, viewProvider);
    }

    @Override // javax.inject.Provider
    public final ContextTitlePresenter get() {
        // Provider values are read in the presenter's constructor order: navigator, subscriber,
        // logger, view.
        return new ContextTitlePresenter(this.navigatorProvider.get(), this.playerProvider.get(), this.loggerProvider.get(), this.viewProvider.get());
    }
}
