package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * Handles clicks on the components of a hubs page: by default a click opens the target's uri and
 * logs the navigation. Pages override one of the steps (onItemClicked, handleEvent, onItemEvent,
 * handleClick, called in that order) to handle some targets themselves, and call the super method
 * for the rest.
 */
public class HubsEventHandler implements HubsActionListener {
    protected final Context context;
    protected final FeatureIdentifier featureIdentifier;
    private final String mViewUri;
    private final FeatureContext mFeatureContext;

    public HubsEventHandler(Context context, FeatureIdentifier featureIdentifier, FeatureContext featureContext) {
        this.context = context;
        this.featureIdentifier = featureIdentifier;
        this.mFeatureContext = featureContext;
        this.mViewUri = null;
    }

    public HubsEventHandler(Context context, FeatureIdentifier featureIdentifier, String viewUri) {
        this.context = context;
        this.featureIdentifier = featureIdentifier;
        this.mFeatureContext = null;
        this.mViewUri = viewUri;
    }

    /** The uri of the page the events happen on. */
    protected String getPageUri() {
        if (mViewUri != null) {
            return mViewUri;
        }
        return mFeatureContext != null && mFeatureContext.getViewUri() != null ? mFeatureContext.getViewUri().toString() : "";
    }

    @Override
    public void onAction(HubsTarget target, int position, HubsItemEvent event) {
        onItemClicked(target, position, event);
    }

    public void onItemClicked(HubsTarget target, int position, HubsItemEvent event) {
        handleEvent(target, position, event);
    }

    public void handleEvent(HubsTarget target, int position, HubsItemEvent event) {
        onItemEvent(target, position, event);
    }

    public void onItemEvent(HubsTarget target, int position, HubsItemEvent event) {
        handleClick(target, position, event);
    }

    /** Opens the target's uri; false when there is nothing to open. */
    public boolean handleClick(HubsTarget target, int position, HubsItemEvent event) {
        String uri = target.uri();
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        context.startActivity(IntentFactory2.create(context, uri).intent);
        logInteraction(uri, event, "navigate-forward");
        return true;
    }

    /** Logs that the user acted on the item (what they meant: navigate, play …). */
    protected void logInteraction(String uri, HubsItemEvent event, String userIntent) {
        EventLogger logger = ServiceLocator.get(EventLogger.class);
        if (logger == null) {
            return;
        }
        String section = event != null && event.model != null ? event.model.componentId().id() : null;
        long position = event != null ? event.position : -1L;
        logger.sendOpEvent(uri, "hit", userIntent, getPageUri(), section, position);
    }
}
