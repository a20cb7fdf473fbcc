/*
 * Describes where a track's video comes from: either a manifest id or a VideoFlatFile, and each
 * non-private constructor leaves the other field null. forTrack reads the track's metadata to pick
 * one kind, and VideoPlaybackFactory calls hasManifestId to tell the two kinds apart. equals and
 * hashCode cover both fields null-safely, so two configs for the same source compare equal and
 * hash alike.
 */
package unnamed;

public final class PlaybackConfig2 {
    public final String manifestId;
    public final VideoFlatFile videoFlatFile;

    private PlaybackConfig2(String str) {
        this(str, null);
    }

    /**
     * The byte argument is ignored; it builds a manifest-only config with videoFlatFile null.
     */
    PlaybackConfig2(String str, byte b) {
        this(str);
    }

    private PlaybackConfig2(String str, VideoFlatFile videoFlatFile2) {
        this.manifestId = str;
        this.videoFlatFile = videoFlatFile2;
    }

    private PlaybackConfig2(VideoFlatFile videoFlatFile2) {
        this(null, videoFlatFile2);
    }

    /**
     * The byte argument is ignored; it builds a flat-file config with manifestId null.
     */
    public PlaybackConfig2(VideoFlatFile videoFlatFile2, byte b) {
        this(videoFlatFile2);
    }

    /**
     * The video source of a player track: its flat file ("video_url" metadata, played as MP4), or
     * else its manifest id ("media.manifest_id"); null when the track has neither.
     */
    public static PlaybackConfig2 forTrack(com.spotify.mobile.android.cosmos.player.v2.PlayerTrack track) {
        String url = track.metadata().get("video_url");
        // An empty url counts as missing, and when both keys are present the flat file wins over
        // the manifest id.
        if (url != null && !url.isEmpty()) {
            // The file gets bitrate 0, null encryption and adaptive false; the fourth argument is
            // the mime type.
            return new PlaybackConfig2(new VideoFlatFile(url, 0, null, "video/mp4", false), (byte) 0);
        }
        String manifestId = track.metadata().get("media.manifest_id");
        return manifestId != null && !manifestId.isEmpty() ? new PlaybackConfig2(manifestId, (byte) 0) : null;
    }

    /**
     * True exactly when manifestId is non-null; forTrack never stores an empty one.
     */
    public final boolean hasManifestId() {
        if (this.manifestId != null) {
            return true;
        }
        return false;
    }

    /**
     * Hex of the url's String.hashCode, e.g. url "a" hashes to 97 and gives "61"; null when there
     * is no flat file or url.
     */
    public final String getVideoFlatFileHash() {
        if (this.videoFlatFile == null || this.videoFlatFile.url == null) {
            return null;
        }
        return Integer.toHexString(this.videoFlatFile.url.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackConfig2 playbackConfig2 = (PlaybackConfig2) obj;
        // Null-safe: two null manifest ids count as equal, while null and non-null differ.
        if (this.manifestId != null) {
            if (!this.manifestId.equals(playbackConfig2.manifestId)) {
                return false;
            }
        } else if (playbackConfig2.manifestId != null) {
            return false;
        }
        if (this.videoFlatFile != null) {
            if (this.videoFlatFile.equals(playbackConfig2.videoFlatFile)) {
                return true;
            }
        } else if (playbackConfig2.videoFlatFile == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.manifestId != null) {
            i = this.manifestId.hashCode();
        } else {
            i = 0;
        }
        // The manifest hash is multiplied by 31 and the file hash added; a null field contributes
        // 0, which matches equals treating two nulls as equal.
        int i3 = i * 31;
        if (this.videoFlatFile != null) {
            i2 = this.videoFlatFile.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return "PlaybackConfig{mManifestId='" + this.manifestId + '\'' + ", mVideoFlatFile=" + this.videoFlatFile + '}';
    }
}
