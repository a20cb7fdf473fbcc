/*
 * User actions that flip shuffle and repeat, added to the shared playback actions.
 */
package unnamed;

public interface ShuffleRepeatControls extends PlaybackActions {
    void toggleShuffle();

    void toggleRepeat();
}
