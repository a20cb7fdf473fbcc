/*
 * Provides context-menu presenters in two forms. The instance form is a Dagger factory that builds
 * a new ContextMenuPresenter2 from four providers on each get(). The presenter subscribes itself
 * during construction, so each get() registers another presenter with the provided
 * PlayerStateSubscriber. The static three-argument create() returns a separate Provider that
 * builds a ContextMenuPresenter from a Context, menu items and the Picasso instance taken from the
 * ServiceLocator.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextMenuPresenterFactory implements Factory<ContextMenuPresenter2> {
    private static boolean assertionsDisabled;
    private final Provider<ContextMenuView> viewProvider;
    private final Provider<ContextMenuHelper2> helperProvider;
    private final Provider<NpvEventLogger> loggerProvider;
    /**
     * Supplies the PlayerStateSubscriber that the presenter subscribes to in its constructor.
     */
    private final Provider<PlayerStateSubscriber> busProvider;

    static {
        assertionsDisabled = !ContextMenuPresenterFactory.class.desiredAssertionStatus();
    }

    private ContextMenuPresenterFactory(Provider<ContextMenuView> viewProvider, Provider<ContextMenuHelper2> helperProvider, Provider<NpvEventLogger> loggerProvider, Provider<PlayerStateSubscriber> busProvider) {
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsDisabled && helperProvider == null) {
            throw new AssertionError();
        }
        this.helperProvider = helperProvider;
        if (!assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
        if (!assertionsDisabled && busProvider == null) {
            throw new AssertionError();
        }
        this.busProvider = busProvider;
    }

    public static Factory<ContextMenuPresenter2> create(Provider<ContextMenuView> viewProvider, Provider<ContextMenuHelper2> helperProvider, Provider<NpvEventLogger> loggerProvider, Provider<PlayerStateSubscriber> busProvider) {
        return new ContextMenuPresenterFactory(viewProvider, helperProvider, loggerProvider, busProvider);
    }

    /**
     * The now playing graph's form: each get() makes a ContextMenuPresenter in the given context
     * that closes through the menu's items and loads images with the app's Picasso (the flags are
     * not read).
     */
    public static javax.inject.Provider<ContextMenuPresenter> create(final Provider<android.content.Context> contextProvider, final Provider<ContextMenuItems> itemsProvider, Provider flagsProvider) {
        // The Context and item providers are read when this provider's get() runs, not when
        // create() runs. Picasso is looked up again on each call.
        return new javax.inject.Provider<ContextMenuPresenter>() {
            @Override
            public ContextMenuPresenter get() {
                return new ContextMenuPresenter(contextProvider.get(), itemsProvider.get(), ServiceLocator.get(PicassoProvider.class).getPicasso());
            }
        };
    }

    @Override
    public final ContextMenuPresenter2 get() {
        // Provider reads follow the constructor's parameter order: view, helper, logger,
        // subscriber.
        return new ContextMenuPresenter2(this.viewProvider.get(), this.helperProvider.get(), this.loggerProvider.get(), this.busProvider.get());
    }
}
