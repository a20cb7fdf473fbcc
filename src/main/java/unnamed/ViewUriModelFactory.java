package unnamed;

import com.spotify.base.java.logging.Logger;

/**
 * Notes actions that reach a hubs config without an event handler, with the page they happened
 * on, so that such a page can be found.
 */
public final class ViewUriModelFactory implements HubsActionListener {

    private final FeatureContext featureContext;

    public ViewUriModelFactory(FeatureContext featureContext) {
        this.featureContext = Preconditions2.checkNotNull(featureContext);
    }

    @Override
    public void onAction(HubsTarget target, int position, HubsItemEvent event) {
        Logger.debug("Unhandled hubs action at %d on %s: %s", position, featureContext.getViewUri(),
                target == null ? null : target.uri());
    }
}
