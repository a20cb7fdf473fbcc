/*
 * Operations the presenter calls on the swipe screen, plus observeSwipes, the stream of swipe
 * events it reads back. SwipeDiscoverWeeklyFragment implements this view.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;

import java.util.List;
import rx.Observable;

public interface SwipeDiscoverWeeklyView {
    void setTracks(List<SwipeSampleTrack> list);

    void setTitle(String str);

    void setSubtitle(String str);

    void setActionListener(SwipeActionListener swipeActionListener);

    void showNextCard();

    void showEmptyState();

    void swipeRight();

    void swipeLeft();

    void animateBackgroundColor(String str);

    void openUri(String str);

    void closeScreen();

    void showRetryState();

    Observable<SwipeEvent> observeSwipes();
}
