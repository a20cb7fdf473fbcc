/*
 * A card that renders a stream of concert models and returns the subscription that cancels it.
 */
package unnamed;
import rx.Observable;
import rx.Subscription;

public interface ConcertCardView {
    Subscription bindConcert(Observable<ConcertCardViewModel> concert, ConcertCardEvents events);
}
