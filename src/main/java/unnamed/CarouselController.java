package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.paste.widgets.carousel.CarouselView;

/**
 * Keeps a track carousel in step with the player: {@link #setTracks} shows the queue (previous
 * tracks, the current track, next tracks) with the current track centered, and paging the carousel
 * to the next or the previous track asks the callbacks to skip. When skipping a way is not allowed
 * ({@link #hasNext}, {@link #hasPrevious}) the carousel springs back to the current track.
 */
public class CarouselController {

    /** An adapter that shows the tracks of a queue, in the order previous, current, next. */
    public interface TrackAdapter {
        void setTracks(PlayerTrack[] reverse, PlayerTrack current, PlayerTrack[] future);
    }

    private final CarouselView carousel;
    private final CarouselCallbacks callbacks;
    public boolean hasPrevious = true;
    public boolean hasNext = true;
    /** The player does not allow moving to the previous track: the carousel springs back as without one. */
    public boolean previousPeekDisabled;
    /** The player does not allow moving to the next track: the carousel springs back as without one. */
    public boolean nextPeekDisabled;
    private int currentIndex = RecyclerView.NO_POSITION;
    private boolean updating;

    public CarouselController(CarouselView carousel, CarouselCallbacks callbacks) {
        this.carousel = carousel;
        this.callbacks = callbacks;
        carousel.addScrollListener(new ScrollListener2() {
            @Override
            public void onScrolled(int prevIndex, int curIndex, float progress) {
            }

            @Override
            public void onPageSelected(int position) {
                onPageSettled(position);
            }
        });
    }

    public void setTracks(PlayerTrack[] reverse, PlayerTrack current, PlayerTrack[] future) {
        setTracks(reverse, current, future, null);
    }

    /**
     * Shows the tracks; with a handler the current track is centered once the adapter has laid out
     * the new tracks (posted), otherwise at once.
     */
    public void setTracks(PlayerTrack[] reverse, PlayerTrack current, PlayerTrack[] future, Handler handler) {
        PlayerTrack[] before = reverse == null ? new PlayerTrack[0] : reverse;
        PlayerTrack[] after = future == null ? new PlayerTrack[0] : future;
        RecyclerView.Adapter<?> adapter = carousel.getAdapter();
        if (adapter instanceof TrackAdapter) {
            ((TrackAdapter) adapter).setTracks(before, current, after);
        }
        currentIndex = current == null ? RecyclerView.NO_POSITION : before.length;
        if (currentIndex == RecyclerView.NO_POSITION) {
            return;
        }
        Runnable center = new Runnable() {
            @Override
            public void run() {
                updating = true;
                carousel.scrollToPosition(currentIndex);
                updating = false;
            }
        };
        if (handler != null) {
            handler.post(center);
        } else {
            center.run();
        }
    }

    /** The index of the current track in the carousel, or NO_POSITION. */
    public int getCurrentIndex() {
        return currentIndex;
    }

    void onPageSettled(int position) {
        if (updating || currentIndex == RecyclerView.NO_POSITION || position == currentIndex) {
            return;
        }
        if (position > currentIndex && hasNext && !nextPeekDisabled) {
            currentIndex = position;
            callbacks.onNext();
        } else if (position < currentIndex && hasPrevious && !previousPeekDisabled) {
            currentIndex = position;
            callbacks.onPrevious();
        } else {
            carousel.smoothScrollToPosition(currentIndex);
        }
    }
}
