package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * The event handler of hubs pages that name no feature: a click opens the target's link and is
 * logged against the page's view URI.
 */
public class DefaultEventHandler extends HubsEventHandler {

    public DefaultEventHandler(Context context, FeatureContext featureContext) {
        super(context, (FeatureIdentifier) null, Preconditions2.checkNotNull(featureContext));
    }
}
