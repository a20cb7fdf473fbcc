/*
 * Keeps the current player context's URI and description in step with player-state updates, and on
 * a click logs an event and navigates to that URI. onNext fills the field that onContextClicked
 * reads, so until the first update arrives contextUri is null and clicks do nothing.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import java.util.Map;

public final class ContextTitlePresenter implements ContextClickListener, UpdateListener {
    private final Navigator navigator;
    private final ContextTitleView view;
    private final NpvEventLogger eventLogger;
    /**
     * Last context URI seen by onNext; null before any update or when the state returns none.
     */
    private String contextUri;

    public ContextTitlePresenter(Navigator navigator, PlayerStateSubscriber playerStateSubscriber, NpvEventLogger eventLogger, ContextTitleView view) {
        this.navigator = navigator;
        this.eventLogger = eventLogger;
        this.view = view;
        playerStateSubscriber.subscribe(this);
    }

    @Override // unnamed.ContextClickListener
    public final void onContextClicked() {
        if (this.contextUri == null) {
            return;
        }
        this.eventLogger.logEvent("navigate-to-context");
        this.navigator.navigate(this.contextUri);
    }

    @Override
    public final void onNext(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        this.contextUri = playerState.contextUri();
        Map<String, String> metadata = playerState.contextMetadata();
        String description = "";
        // Queued playback shows an empty string; otherwise the view gets the value under
        // context_description, which is null when the map lacks that key.
        if (!TrackMetadata2.hasFlag(playerState, "is_queued")) {
            description = metadata.get("context_description");
        }
        this.view.setContextDescription(description);
    }
}
