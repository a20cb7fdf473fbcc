/*
 * Holds the collaborators for promoted track ad slots and reports a closed event for a track ad.
 * The constructor wraps the playlist and context URIs and builds a user agent string once;
 * reportEventClosed formats a JSON payload and sends a banner event through the EventSender.
 * Functions in this package read the package-private fields, such as trackRepository, slotHandler,
 * slotApi and userAgent.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.ads.api.SlotApi;
import com.spotify.mobile.android.spotlets.ads.promotedcontent.track.model.Tracking;

public final class AdSlotManager2 {
    final AdSlotLoader configProvider;
    public final EventSender eventLogger;
    final AdSlotHandler slotHandler;
    final SlotApi slotApi;
    final AdStateStore stateStore;
    final FeatureFlags flags;
    public final Optional<String> playlistUri;
    final PromotedTrackApi trackRepository;
    final Optional<Uri> contextUri;
    final String userAgent;

    public AdSlotManager2(final FeatureFlags flags, final EventSender eventLogger, final ActionLauncher actionLauncher, final AdSlotHandler slotHandler, final PromotedTrackApi trackRepository, final AdStateStore stateStore, final AdSlotLoader configProvider, final SlotApi slotApi, final String playlistUri, final Uri contextUri) {
        this.flags = flags;
        this.eventLogger = eventLogger;
        this.slotHandler = slotHandler;
        this.trackRepository = trackRepository;
        this.stateStore = stateStore;
        this.configProvider = configProvider;
        this.slotApi = slotApi;
        // Optional.of throws NullPointerException for a null argument, so both URIs must be
        // non-null here.
        this.playlistUri = Optional.of(playlistUri);
        this.contextUri = Optional.of(contextUri);
        ServiceLocator.get(UserAgentInfo.class);
        // Computed once per instance from the current UserAgentInfo.
        this.userAgent = UserAgentBuilder.build(UserAgentInfo.current());
    }

    public final void reportEventClosed(final String trackUri, final Tracking tracking, final String source) {
        String playlist;
        if (this.playlistUri.isPresent()) {
            playlist = this.playlistUri.get();
        }
        else {
            playlist = "";
        }
        // Payload example: trackUri "t" with playlist "p" gives {"trackUri": "t", "playlistUri":
        // "p"}; the values are inserted unescaped.
        this.eventLogger.send(BannerEventFactory.createBannerEvent("event_closed", tracking.lineId(), tracking.creativeId(), source, String.format("{\"trackUri\": \"%s\", \"playlistUri\": \"%s\"}", trackUri, playlist)));
    }
}
