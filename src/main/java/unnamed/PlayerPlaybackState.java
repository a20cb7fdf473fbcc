/*
 * Immutable snapshot of playback that PlaybackStateBase.fromPlayerState builds, exposing position,
 * speed, play and pause flags and duration through getters. Equality compares all five values,
 * including position, so two snapshots taken a moment apart during playback usually differ.
 */
package unnamed;

final class PlayerPlaybackState extends PlaybackStateBase {
    private final long currentPosition;
    private final double playbackSpeed;
    private final boolean playing;
    private final boolean paused;
    private final long duration;

    PlayerPlaybackState(long currentPosition, double playbackSpeed, boolean playing, boolean paused, long duration) {
        this.currentPosition = currentPosition;
        this.playbackSpeed = playbackSpeed;
        this.playing = playing;
        this.paused = paused;
        this.duration = duration;
    }

    @Override
    public final long getPosition() {
        return this.currentPosition;
    }

    @Override
    public final double getSpeed() {
        return this.playbackSpeed;
    }

    @Override
    public final boolean isPlaying() {
        return this.playing;
    }

    @Override
    public final boolean isPaused() {
        return this.paused;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PlaybackStateBase can equal this one, and its values are read through the getters
        // rather than fields.
        if (!(o instanceof PlaybackStateBase)) {
            return false;
        }
        PlaybackStateBase that = (PlaybackStateBase) o;
        // Speeds are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
        return this.currentPosition == that.getPosition() && Double.doubleToLongBits(this.playbackSpeed) == Double.doubleToLongBits(that.getSpeed()) && this.playing == that.isPlaying() && this.paused == that.isPaused() && this.duration == that.getDuration();
    }

    @Override
    public final int hashCode() {
        // Each long, and the speed's bit pattern, is folded to 32 bits by XOR of its high and low
        // halves, then mixed in by multiplying by 1000003 and XOR; each boolean adds one of two
        // constants.
        int hash = (int) ((int) (1000003L ^ ((this.currentPosition >>> 32) ^ this.currentPosition)) * 1000003 ^ ((Double.doubleToLongBits(this.playbackSpeed) >>> 32) ^ Double.doubleToLongBits(this.playbackSpeed)));
        hash = (hash * 1000003) ^ (this.playing ? 1231 : 1237);
        hash = (hash * 1000003) ^ (this.paused ? 1231 : 1237);
        return (int) ((hash * 1000003) ^ ((this.duration >>> 32) ^ this.duration));
    }

    @Override
    public final String toString() {
        return "ContextPlayerPlaybackState{currentPosition=" + this.currentPosition + ", playbackSpeed=" + this.playbackSpeed + ", isPlaying=" + this.playing + ", isPaused=" + this.paused + ", duration=" + this.duration + "}";
    }
}
