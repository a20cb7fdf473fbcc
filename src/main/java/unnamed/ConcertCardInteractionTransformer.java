package unnamed;

import rx.Observable;
import rx.functions.Func2;

/**
 * Turns the card index changes of the lyrics overlay into interaction events of the concert card:
 * each move to another card (after the first index, which only says where the overlay opened) is
 * logged as a "swipe" on the concert last shown, with the new index as its value. Nothing is
 * logged before a concert has arrived.
 */
public final class ConcertCardInteractionTransformer implements Observable.Transformer<Integer, Event2> {
    private final ConcertCardEvents events;
    private final Observable<ConcertCardViewModel> concerts;

    public ConcertCardInteractionTransformer(ConcertCardEvents events, Observable<ConcertCardViewModel> concerts) {
        this.events = Preconditions2.checkNotNull(events);
        this.concerts = Preconditions2.checkNotNull(concerts);
    }

    @Override
    public Observable<Event2> call(Observable<Integer> cardIndex) {
        return cardIndex.distinctUntilChanged().skip(1)
                .withLatestFrom(this.concerts, new Func2<Integer, ConcertCardViewModel, Event2>() {
                    @Override
                    public Event2 call(Integer index, ConcertCardViewModel concert) {
                        return new InteractionEvent(concert.getUri(), concert.getUri(), "concert-card", "card",
                                "swipe", String.valueOf(index));
                    }
                });
    }
}
