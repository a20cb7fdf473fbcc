package unnamed;

public interface ConcertCardView {
    /**
     * Returns whatever subscribing to the concert stream yields, so the caller can hold and end
     * it.
     */
    rlu bindConcert(rlh<ConcertCardViewModel> concert, ConcertCardEvents events);
}
