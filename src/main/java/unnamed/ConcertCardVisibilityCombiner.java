package unnamed;

/** The concert card is in view when its page is shown and it belongs to the track. */
final class ConcertCardVisibilityCombiner implements Combiner<Boolean, Boolean, Boolean> {
    @Override
    public Boolean call(Boolean pageShown, Boolean sameTrack) {
        return Boolean.TRUE.equals(pageShown) && Boolean.TRUE.equals(sameTrack);
    }
}
