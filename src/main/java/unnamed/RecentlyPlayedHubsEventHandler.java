/*
 * Item-event handler for the hubs fragment that first offers tempo links to the fragment's
 * navigator and otherwise defers to the generic hubs handling.
 */
package unnamed;

import android.content.Context;

@Deprecated
final class RecentlyPlayedHubsEventHandler extends HubsEventHandler {

    private RecentlyPlayedHubFragment fragment;

    public RecentlyPlayedHubsEventHandler(RecentlyPlayedHubFragment fragment, Context context) {
        super(context, fragment.getFeatureIdentifier(), fragment.getViewUri().getUriString());
        this.fragment = fragment;
    }

    @Override
    public final void onItemEvent(HubsTarget hubsTarget, int position, HubsItemEvent hubsItemEvent) {
        boolean handled = false;
        String uri = hubsTarget.uri();
        // Only position -1 is tried as a tempo link; the short-circuit means handleTempoLink is
        // never called for other positions. A handled link is logged as "navigate", and a target
        // with a null URI is dropped.
        if (position == -1 && fragment.navigator.handleTempoLink(uri)) {
            handled = true;
        }
        if (handled) {
            logInteraction(uri, hubsItemEvent, "navigate");
        } else if (uri != null) {
            super.onItemEvent(hubsTarget, position, hubsItemEvent);
        }
    }
}
