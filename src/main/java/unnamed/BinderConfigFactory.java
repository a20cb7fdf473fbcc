package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

/**
 * The binder config of the hubs search page: default images, the page's click handler, the
 * context menu actions plus "retry" (searches the page's query again), the graph's component
 * extension, and list rows for components without a binder of their own.
 */
public final class BinderConfigFactory implements pqq<BinderConfig> {
    private final Provider<Context> contextProvider;
    private final Provider<FeatureIdentifier> identifierProvider;
    private final Provider<FeatureContext> featureContextProvider;
    private final Provider<CurationPageSource> curationPageSourceProvider;
    private final Provider<BaseListenerHandler> clickHandlerProvider;
    private final Provider<RetryCommandHandler> retryCommandHandlerProvider;
    private final Provider<HubsComponentExtension> componentExtensionProvider;
    private final Provider<HubsInteractionLogger> interactionLoggerProvider;

    private BinderConfigFactory(Provider<Context> contextProvider, Provider<FeatureIdentifier> identifierProvider,
            Provider<FeatureContext> featureContextProvider, Provider<CurationPageSource> curationPageSourceProvider,
            Provider<BaseListenerHandler> clickHandlerProvider, Provider<RetryCommandHandler> retryCommandHandlerProvider,
            Provider<HubsComponentExtension> componentExtensionProvider, Provider<HubsInteractionLogger> interactionLoggerProvider) {
        this.contextProvider = Preconditions2.checkNotNull(contextProvider);
        this.identifierProvider = Preconditions2.checkNotNull(identifierProvider);
        this.featureContextProvider = Preconditions2.checkNotNull(featureContextProvider);
        this.curationPageSourceProvider = Preconditions2.checkNotNull(curationPageSourceProvider);
        this.clickHandlerProvider = Preconditions2.checkNotNull(clickHandlerProvider);
        this.retryCommandHandlerProvider = Preconditions2.checkNotNull(retryCommandHandlerProvider);
        this.componentExtensionProvider = Preconditions2.checkNotNull(componentExtensionProvider);
        this.interactionLoggerProvider = Preconditions2.checkNotNull(interactionLoggerProvider);
    }

    public static pqq<BinderConfig> create(Provider<Context> contextProvider, Provider<FeatureIdentifier> identifierProvider,
            Provider<FeatureContext> featureContextProvider, Provider<CurationPageSource> curationPageSourceProvider,
            Provider<BaseListenerHandler> clickHandlerProvider, Provider<RetryCommandHandler> retryCommandHandlerProvider,
            Provider<HubsComponentExtension> componentExtensionProvider, Provider<HubsInteractionLogger> interactionLoggerProvider) {
        return new BinderConfigFactory(contextProvider, identifierProvider, featureContextProvider, curationPageSourceProvider,
                clickHandlerProvider, retryCommandHandlerProvider, componentExtensionProvider, interactionLoggerProvider);
    }

    @Override
    public BinderConfig get() {
        Context context = contextProvider.get();
        FeatureContext featureContext = featureContextProvider.get();
        HubsDefaultImageDelegate images = new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.STANDARD);
        return GlueHubsFactory.create(context, featureContext)
                .withImageDelegate(images)
                .withCommandHandler(clickHandlerProvider.get(), identifierProvider.get())
                .builder
                .withCommandHandlers(ContextMenuActions.createImmutableActions(context, curationPageSourceProvider.get(), featureContext,
                        interactionLoggerProvider.get()).put("retry", retryCommandHandlerProvider.get()).build())
                .withComponentExtension(componentExtensionProvider.get())
                .withDefaultComponentFactory(new ListItemFactory())
                .build();
    }
}
