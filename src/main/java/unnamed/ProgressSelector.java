package unnamed;

/**
 * Active states give the track id and progress. Idle or finished states all collapse to the
 * constant pair ("", 0).
 */
final class ProgressSelector implements rmp {
    ProgressSelector() {
    }

    @Override
    public final Object call(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        if (playbackState.paused || playbackState.playing) {
            return sy.a(playbackState.source.track.trackId, Float.valueOf(playbackState.progress));
        }
        return sy.a("", Float.valueOf(0.0f));
    }
}
