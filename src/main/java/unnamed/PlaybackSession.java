/*
 * Holds the state of one playback: its track and playback id, the ad flag, and mutable
 * package-visible fields for streams, subtitle tracks, position, session state and listener. The
 * fields without a constructor argument start as null or zero and are filled in by package code.
 */
package unnamed;

import com.spotify.mobile.android.video.model.TrackWithPlayOrigin;

import java.util.Map;

public final class PlaybackSession {
     public final String playbackId;
     public final TrackWithPlayOrigin track;
     final boolean isAdPlayback;
     boolean started;
     StreamInfo[] streams;
     Map<String, TrackInfo> subtitleTracks;
     long position;
     ScaleContext playbackSessionState;
     SessionListener listener;

     /**
      * An empty session: null id and track, not an ad, not started.
      */
     public PlaybackSession() {
          this.playbackId = null;
          this.track = null;
          this.isAdPlayback = false;
          this.started = false;
     }

     /**
      * The playback id is taken from the track, and a session built this way starts as started.
      */
     public PlaybackSession(TrackWithPlayOrigin trackWithPlayOrigin, boolean isAdPlayback) {
          this.playbackId = trackWithPlayOrigin.playbackId;
          this.track = trackWithPlayOrigin;
          this.isAdPlayback = isAdPlayback;
          this.started = true;
     }

     public final StreamInfo getPrimaryStream() {
          boolean z;
          // The first stream is returned only when the array is non-null and non-empty and its
          // first slot is non-null; otherwise the result is null.
          if (this.streams == null || this.streams.length <= 0 || this.streams[0] == null) {
               z = false;
          } else {
               z = true;
          }
          if (!z) {
               return null;
          }
          return this.streams[0];
     }
}
