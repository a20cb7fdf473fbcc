/*
 * Picks which VideoPlayer to build for a track. A track that is not an ad, or is an ad without an
 * ad id, gets DefaultVideoPlayer. An ad with an ad id gets AdManifestVideoPlayer when the config
 * has a manifest id, and AdVideoPlayer otherwise.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;
import com.spotify.mobile.android.video.model.TrackWithPlayOrigin;

public class VideoPlaybackFactory {
    public static VideoPlayer create(Context context, PlaybackClock playbackClock,
                                     Clock clock, TrackWithPlayOrigin trackWithPlayOrigin, PlaybackConfig2 playbackConfig) {
        // The ad tracker is built on every call, but only the two ad players receive it.
        AdTracker iHateAdLog = new AdTracker(AdTrackingFacade.create(ServiceLocator.get(RxResolver.class)));
        if (!PlayerTrackUtil.isAd(trackWithPlayOrigin.track) || !PlayerTrackUtil.hasAdId(trackWithPlayOrigin.track)) {
            return new DefaultVideoPlayer(context, playbackClock, trackWithPlayOrigin, playbackConfig);
        } else if (playbackConfig.hasManifestId()) {
            return new AdManifestVideoPlayer(context, playbackClock, trackWithPlayOrigin, playbackConfig, iHateAdLog);
        } else {
            // This player gets the bare track, without its play origin or the config.
            return new AdVideoPlayer(context, playbackClock, trackWithPlayOrigin.track, iHateAdLog);
        }
    }
}
