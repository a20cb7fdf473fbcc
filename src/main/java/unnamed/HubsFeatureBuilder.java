package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * General purpose hub builder for feature-oriented UI elements.
 */
public final class HubsFeatureBuilder {

    private final Context context;
    private final BinderConfigBuilder hubs;
    private final FeatureContext viewUriProvider;

    HubsFeatureBuilder(Context context,
                       BinderConfigBuilder hubs,
                       FeatureContext viewUriProvider) {
        this.context = Preconditions2.checkNotNull(context);
        this.hubs = Preconditions2.checkNotNull(hubs);
        this.viewUriProvider = Preconditions2.checkNotNull(viewUriProvider);
    }

    /**
     * Builds the actual hubs binding.
     */
    public final HubsSession build() {
        // No feature id is given here, so the session keeps InteractionLogger.NONE and events go
        // to a DefaultEventHandler.
        return new HubsSession(
                context,
                hubs.setEventHandler(new DefaultEventHandler(context, viewUriProvider)),
                viewUriProvider);
    }

    /**
     * Builds the actual hubs binding with an event handler for the given feature.
     *
     * @param featureId       Feature to set as the source of all events
     */
    public final HubsSession forFeature(FeatureIdentifier featureId) {
        // Shortcut for forFeatureWithSource, using a HubsEventHandler built from the same feature
        // id.
        return forFeatureWithSource(new HubsEventHandler(context, featureId, viewUriProvider), featureId);
    }

    /**
     * Builds the actual hubs binding with the given event handler. Adds a source for full event reporting
     * @param eventHandler custom event handler
     * @param featureId featureId for event source
     */
    public final HubsSession forFeatureWithSource(HubsEventHandler eventHandler,
                                                  FeatureIdentifier featureId) {
        // The feature id is checked before the logger is built, because both the logger and the
        // event source depend on it.
        Preconditions2.checkNotNull(featureId);
        // EventLogger4 is resolved from ServiceLocator when the session is built, not when this
        // builder is constructed.
        InteractionLogger eventLogger = new FeatureInteractionLogger(
                ServiceLocator.get(EventLogger4.class),
                featureId,
                viewUriProvider);

        // Unlike build(), this session carries the feature logger, which the context menu actions
        // use.
        return new HubsSession(
                context,
                hubs.setEventHandler(eventHandler),
                viewUriProvider,
                eventLogger);
    }

    /**
     * Sends the clicks on the page's items to the navigation handler, which runs their commands
     * for the given feature; the rest of the config is set on the returned builder.
     */
    public final BinderConfigBuilder withNavigation(final AbstractNavigationHandler navigationHandler,
                                                    FeatureIdentifier featureId) {
        Preconditions2.checkNotNull(navigationHandler);
        Preconditions2.checkNotNull(featureId);
        return hubs.setEventHandler(new HubsActionListener() {
            @Override
            public void onAction(HubsTarget target, int position, HubsItemEvent event) {
                navigationHandler.onTargetSelected(target, position, event);
            }
        });
    }

    /**
     * Sends the clicks on the page's items to the command handler (for the given feature); the
     * rest of the page is set on the returned page builder.
     */
    public final HubsPageBuilder withCommandHandler(HubsActionListener commandHandler, FeatureIdentifier featureId) {
        hubs.setEventHandler(Preconditions2.checkNotNull(commandHandler));
        return new HubsPageBuilder(context, hubs, viewUriProvider).withFeatureIdentifier(Preconditions2.checkNotNull(featureId));
    }

    /** Same as withCommandHandler. */
    public final HubsPageBuilder setCommandHandler(HubsActionListener commandHandler, FeatureIdentifier featureId) {
        return withCommandHandler(commandHandler, featureId);
    }

    /** The page builder for the given feature (see HubsPageBuilder); the rest is set on it. */
    public final HubsPageBuilder withFeatureIdentifier(FeatureIdentifier featureId) {
        return new HubsPageBuilder(context, hubs, viewUriProvider).withFeatureIdentifier(featureId);
    }
}
