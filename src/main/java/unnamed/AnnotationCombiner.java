/*
 * Combines a playback state with a list of timed items, which must be in ascending timestamp
 * order, and emits player states starting at the item that is current for the playback position.
 * At normal speed it emits every item from there to the end, so each one can be played in turn;
 * otherwise it emits only the current item.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Func2;

public final class AnnotationCombiner<T extends TimedItem> implements Func2<PlaybackState2, List<T>, List<AnnotationPlayerState<T>>> {
    @Override
    public final List<AnnotationPlayerState<T>> call(PlaybackState2 playbackState, List<T> items) {
        // Normal speed means playing, not paused, and a speed of exactly 1.0.
        boolean isPlayingAtNormalSpeed = true;
        if (!playbackState.isPlaying() || playbackState.isPaused() || playbackState.getPlaybackSpeed() != 1.0d) {
            isPlayingAtNormalSpeed = false;
        }
        int position = (int) playbackState.getPositionMillis();
        // Find the last item that starts at or before the position
        int now;
        // Example: with timestamps 0, 5000 and 9000, position 6000 stops at index 2 and steps back
        // to 1, while position 5000 stops at 1.
        for (now = 0; now < items.size(); now++) {
            if (((TimedItem) items.get(now)).getTimestampMillis() == position) {
                break;
            }
            if (((TimedItem) items.get(now)).getTimestampMillis() > position) {
                now--;
                break;
            }
        }
        // A position past every timestamp leaves the index at size, so the last item is chosen.
        if (now >= items.size()) {
            now = items.size() - 1;
        }
        // The position is before the first timestamp, so start from the first item.
        if (now < 0) {
            now = 0;
        }
        int endIndex;
        if (isPlayingAtNormalSpeed) {
            endIndex = items.size();
        } else {
            endIndex = now + 1;
        }
        Logger.debug("Annotations Player: Target annotation for position(%s) is at index: %s", Integer.valueOf(position), Integer.valueOf(now));
        List<AnnotationPlayerState<T>> list = new ArrayList(endIndex - now);
        // Only the first item starts partway through, and every later item starts at 0. For
        // example, position 6000 against the item at 5000 gives an offset of 1000.
        for (long currentPosition = position == 0 ? 0 : position - ((TimedItem) items.get(now)).getTimestampMillis(); now < endIndex; currentPosition = 0) {
            long duration;
            long timestampMillis = ((TimedItem) items.get(now)).getTimestampMillis();
            if (now + 1 < items.size()) {
                // An item lasts until the next item's timestamp; the last item lasts until the end
                // of the track.
                duration = ((TimedItem) items.get(now + 1)).getTimestampMillis();
            } else {
                duration = playbackState.getDurationMillis();
            }
            list.add(new AnnotationPlayerState((TimedItem) items.get(now), currentPosition, duration - timestampMillis, isPlayingAtNormalSpeed));
            now++;
        }
        return list;
    }
}
