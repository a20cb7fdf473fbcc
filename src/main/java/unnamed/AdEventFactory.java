package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.Format;

/** Makes the promoted-song banner's events published by the leave-behind (same shape as BannerEventFactory's). */
public final class AdEventFactory {
    private AdEventFactory() {
    }

    public static AdEventMessage create(String event, String lineId, String creativeId, String requestId, String payload) {
        return new AdEventMessage(requestId, lineId, creativeId, Format.BANNER.getName(), event, payload,
                "promoted_song_banner");
    }
}
