/*
 * Builds the hubs BinderConfig lazily. create runs all eight providers through checkNotNull and
 * returns a factory that captures them. Each get then pulls the dependencies, chains the glue
 * builder calls and returns a new config with its own image delegate.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.music.spotlets.FeatureIdentifier;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The binder config of the hubs search page: default images, the page's click handler, the
 * context menu actions plus "retry" (searches the page's query again), the graph's component
 * extension, and list rows for components without a binder of their own.
 */
public final class BinderConfigFactory {
    private BinderConfigFactory() {
    }

    public static Factory<BinderConfig> create(Provider<Context> contextProvider, Provider<FeatureIdentifier> identifierProvider,
            Provider<FeatureContext> featureContextProvider, Provider<CurationPageSource> curationPageSourceProvider,
            Provider<BaseListenerHandler> clickHandlerProvider, Provider<RetryCommandHandler> retryCommandHandlerProvider,
            Provider<HubsComponentExtension> componentExtensionProvider, Provider<HubsInteractionLogger> interactionLoggerProvider) {
        Preconditions2.checkNotNull(contextProvider);
        Preconditions2.checkNotNull(identifierProvider);
        Preconditions2.checkNotNull(featureContextProvider);
        Preconditions2.checkNotNull(curationPageSourceProvider);
        Preconditions2.checkNotNull(clickHandlerProvider);
        Preconditions2.checkNotNull(retryCommandHandlerProvider);
        Preconditions2.checkNotNull(componentExtensionProvider);
        Preconditions2.checkNotNull(interactionLoggerProvider);
        // Each get reads the context and feature context once and shares them among the image
        // delegate, the glue factory and the context menu actions, so all three see the same
        // instances.
        return () -> {
            Context context = contextProvider.get();
            FeatureContext featureContext = featureContextProvider.get();
            HubsDefaultImageDelegate images = new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.STANDARD);
            // The image delegate and click handler are set on the glue factory before its builder
            // is taken. "retry" is then added to the context menu action map before that map is
            // built, so it sits beside those actions. The component extension and the list row
            // fallback for unbound components are set last, before the final build.
            return GlueHubsFactory.create(context, featureContext)
                    .withImageDelegate(images)
                    .withCommandHandler(clickHandlerProvider.get(), identifierProvider.get())
                    .builder
                    .withCommandHandlers(ContextMenuActions.createImmutableActions(context, curationPageSourceProvider.get(), featureContext,
                            interactionLoggerProvider.get()).put("retry", retryCommandHandlerProvider.get()).build())
                    .withComponentExtension(componentExtensionProvider.get())
                    .withDefaultComponentFactory(new ListItemFactory())
                    .build();
        };
    }
}
