/*
 * Handles the search-field command: it passes the clicked view's bounds to a BoundsCallback and
 * logs a forward navigation to the search URI.
 */
package unnamed;

import android.graphics.Rect;

import com.spotify.music.libs.viewuri.ViewUris;

final class SearchEventHandler implements CommandHandler {
    private final BoundsCallback callback;
    private final InteractionLogger navigator;

    public SearchEventHandler(BoundsCallback positionCallback, InteractionLogger interactionLogger) {
        this.callback = positionCallback;
        this.navigator = interactionLogger;
    }

    @Override
    public final void onEvent(HubsEvent hubsEvent, CommandCallback commandCallback) {
        // The bounds are the Rect that SearchFieldClickListener stores under
        // "viewPositionInWindow".
        this.callback.onPositionReceived((Rect) commandCallback.data.get("viewPositionInWindow"));
        this.navigator.logInteraction(ViewUris.SEARCH.toString(), commandCallback.model, "navigate-forward");
    }
}
