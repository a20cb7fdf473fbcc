package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Session of using hubs.
 * Basic intended use is to bind a page {@link CurationPageSource} and then register mappings
 * using the resulting HubsBinding.
 */
public final class HubsSession {

    private final Context context;
    private final BinderConfigBuilder hubs;
    private final FeatureContext viewUriProvider;
    private final InteractionLogger contextProvider;

    /**
     * Without a logger, interactions go to InteractionLogger.NONE.
     */
    HubsSession(Context context,
                BinderConfigBuilder hubs,
                FeatureContext viewUriProvider) {
        this(context, hubs, viewUriProvider, InteractionLogger.NONE);
    }

    HubsSession(Context context,
                BinderConfigBuilder hubs,
                FeatureContext viewUriProvider,
                InteractionLogger eventLogger) {
        this.context = context;
        this.hubs = hubs;
        this.viewUriProvider = viewUriProvider;
        // This logger is the one bindSource hands to the context menu actions, so it decides where
        // "context-menu" interactions are logged.
        this.contextProvider = eventLogger;
    }

    /**
     * Triggers the registering of all the basic actions required to use with a page source.
     */
    public final HubsBinding bindSource(CurationPageSource pageSource) {
        // The page source goes to ContextMenuAction2, which passes it through
        // Preconditions2.checkNotNull.
        return registerActions(
                ContextMenuActions.createActions(context, pageSource, viewUriProvider, contextProvider));
    }

    /**
     * Registers all the given actions, but also injects all the defaults the renderers expect.
     */
    public final HubsBinding registerActions(Map<String, CommandHandler> actions) {
        // The given actions are registered together with CommandHandler.DEFAULT and
        // HubsConfiguration.DEFAULT. The binding wraps whatever setConfiguration returns.
        return new HubsBinding(
                hubs.setConfiguration(
                        CommandRegistry.create(
                                actions,
                                CommandHandler.DEFAULT,
                                HubsConfiguration.DEFAULT)
                ));
    }
}
