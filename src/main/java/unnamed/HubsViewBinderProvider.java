/*
 * Assembles the hubs binder configuration for search. get() pulls eleven dependencies from their
 * providers, then chains them into GlueHubsFactory's builder with an image delegate, navigation,
 * command handlers, a component extension and component factories. The command handlers start from
 * ContextMenuActions.createImmutableActions and gain four keyed entries for history and retry. One
 * HubsDefaultImageDelegate instance feeds both the builder and the top-result component factory,
 * so both load images under one policy. The built value is null-checked before it is returned.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate.LoadPolicy;
import com.spotify.music.spotlets.FeatureIdentifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HubsViewBinderProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<AbstractNavigationHandler> navigationHandlerProvider;
    private final Provider<OpenItemHandler> openItemHandlerProvider;
    private final Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider;
    private final Provider<ClearRecentsHandler> clearRecentsHandlerProvider;
    private final Provider<RetryCommandHandler> retryCommandHandlerProvider;
    private final Provider<CurationPageSource> curationPageSourceProvider;
    private final Provider<HubsInteractionLogger> interactionLoggerProvider;
    private final Provider<HubsComponentExtension> componentExtensionProvider;
    /**
     * Paired with the navigation handler in withNavigation. The FeatureContext goes both to
     * GlueHubsFactory.create and to createImmutableActions.
     */
    private final Provider<FeatureIdentifier> identifierProvider;
    private final Provider<FeatureContext> featureContextProvider;

    static {
        boolean disabled = !HubsViewBinderProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * The parameter order differs from the order the fields are declared in. create() forwards its
     * arguments positionally, so callers must follow this signature's order. Each provider is
     * null-checked only when assertions are enabled.
     */
    private HubsViewBinderProvider(Provider<Context> contextProvider, Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider, Provider<CurationPageSource> curationPageSourceProvider, Provider<AbstractNavigationHandler> navigationHandlerProvider, Provider<OpenItemHandler> openItemHandlerProvider, Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider, Provider<ClearRecentsHandler> clearRecentsHandlerProvider, Provider<RetryCommandHandler> retryCommandHandlerProvider, Provider<HubsInteractionLogger> interactionLoggerProvider, Provider<HubsComponentExtension> componentExtensionProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && identifierProvider == null) {
            throw new AssertionError();
        }
        this.identifierProvider = identifierProvider;
        if (!assertionsDisabled && featureContextProvider == null) {
            throw new AssertionError();
        }
        this.featureContextProvider = featureContextProvider;
        if (!assertionsDisabled && curationPageSourceProvider == null) {
            throw new AssertionError();
        }
        this.curationPageSourceProvider = curationPageSourceProvider;
        if (!assertionsDisabled && navigationHandlerProvider == null) {
            throw new AssertionError();
        }
        this.navigationHandlerProvider = navigationHandlerProvider;
        if (!assertionsDisabled && openItemHandlerProvider == null) {
            throw new AssertionError();
        }
        this.openItemHandlerProvider = openItemHandlerProvider;
        if (!assertionsDisabled && removeRecentSearchHandlerProvider == null) {
            throw new AssertionError();
        }
        this.removeRecentSearchHandlerProvider = removeRecentSearchHandlerProvider;
        if (!assertionsDisabled && clearRecentsHandlerProvider == null) {
            throw new AssertionError();
        }
        this.clearRecentsHandlerProvider = clearRecentsHandlerProvider;
        if (!assertionsDisabled && retryCommandHandlerProvider == null) {
            throw new AssertionError();
        }
        this.retryCommandHandlerProvider = retryCommandHandlerProvider;
        if (!assertionsDisabled && interactionLoggerProvider == null) {
            throw new AssertionError();
        }
        this.interactionLoggerProvider = interactionLoggerProvider;
        if (!assertionsDisabled && componentExtensionProvider == null) {
            throw new AssertionError();
        }
        this.componentExtensionProvider = componentExtensionProvider;
    }

    public static Factory<BinderConfig> create(Provider<Context> contextProvider, Provider<FeatureIdentifier> identifierProvider, Provider<FeatureContext> featureContextProvider, Provider<CurationPageSource> curationPageSourceProvider, Provider<AbstractNavigationHandler> navigationHandlerProvider, Provider<OpenItemHandler> openItemHandlerProvider, Provider<RemoveRecentSearchHandler> removeRecentSearchHandlerProvider, Provider<ClearRecentsHandler> clearRecentsHandlerProvider, Provider<RetryCommandHandler> retryCommandHandlerProvider, Provider<HubsInteractionLogger> interactionLoggerProvider, Provider<HubsComponentExtension> componentExtensionProvider) {
        return new HubsViewBinderProvider(contextProvider, identifierProvider, featureContextProvider, curationPageSourceProvider, navigationHandlerProvider, openItemHandlerProvider, removeRecentSearchHandlerProvider, clearRecentsHandlerProvider, retryCommandHandlerProvider, interactionLoggerProvider, componentExtensionProvider);
    }

    @Override
    public final Object get() {
        // Every provider is called on each get(), in this fixed order, before any building starts.
        // A provider that throws stops construction before anything is built.
        Context context = this.contextProvider.get();
        FeatureIdentifier featureIdentifier = this.identifierProvider.get();
        FeatureContext featureContext = this.featureContextProvider.get();
        CurationPageSource curationPageSource = this.curationPageSourceProvider.get();
        // This handler and the featureIdentifier above are handed to the builder together through
        // withNavigation.
        AbstractNavigationHandler abstractNavigationHandler = this.navigationHandlerProvider.get();
        OpenItemHandler openItemHandler = this.openItemHandlerProvider.get();
        RemoveRecentSearchHandler removeRecentSearchHandler = this.removeRecentSearchHandlerProvider.get();
        ClearRecentsHandler clearRecentsHandler = this.clearRecentsHandlerProvider.get();
        RetryCommandHandler retryCommandHandler = this.retryCommandHandlerProvider.get();
        HubsInteractionLogger interactionLogger = this.interactionLoggerProvider.get();
        HubsComponentExtension componentExtension = this.componentExtensionProvider.get();
        // Built with LoadPolicy.STANDARD. The same instance is passed to withImageDelegate and to
        // ImageComponentFactory below, so both share one delegate.
        HubsDefaultImageDelegate hubsDefaultImageDelegate = new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.STANDARD);
        // the looked-up instance is not used
        ServiceLocator.get(GlueHubsFactory.class);
        // The handlers are registered under the keys openHistoryItem, removeHistoryItem,
        // clearHistory and retry, added after the context-menu actions, so a lookup by those exact
        // strings reaches them. ListItemFactory serves as the default component factory. The two
        // withComponent calls bind the given ids and names to a text factory and to an image
        // factory. The result is checked for null before it is returned.
        return Preconditions.checkNotNull(GlueHubsFactory.create(context, featureContext).withImageDelegate(hubsDefaultImageDelegate).withNavigation(abstractNavigationHandler, featureIdentifier).withCommandHandlers(ContextMenuActions.createImmutableActions(context, curationPageSource, featureContext, interactionLogger).put("openHistoryItem", openItemHandler).put("removeHistoryItem", removeRecentSearchHandler).put("clearHistory", clearRecentsHandler).put("retry", retryCommandHandler).build()).withComponentExtension(componentExtension).withDefaultComponentFactory(new ListItemFactory()).withComponent(2131951745, "search:clearSearchHistory", new TextComponentFactory()).withComponent(2131951818, "search:mftTopResultRow", new ImageComponentFactory(hubsDefaultImageDelegate)).build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
