/*
 * Builds a banner-format AdEvent for the promoted-track banner from the caller's event name, ids
 * and JSON payload, adding a fixed "promoted_song_banner" string and zero.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.Format;

public final class BannerEventFactory {

    public static AdEvent createBannerEvent(String event, String lineId,
                                            String creativeId, String requestId,
                                            String eventPayload) {
        return new AdEvent(requestId,
                lineId,
                creativeId,
                Format.BANNER.getName(),
                null,
                event,
                eventPayload,
                "promoted_song_banner",
                0l);
    }
}
