package unnamed;

import rx.Observable;

/**
 * Turns the behind-the-lyrics pager's positions into swipe events: each change of position after
 * the first one becomes one event, made by LoggingStreamMapper from the cards and the player.
 */
final class LyricsInteractionCombiner implements Observable.Transformer<Integer, Object> {
    private final LyricsLoggingController controller;
    private final Observable annotationSets;
    private final Observable positions;

    LyricsInteractionCombiner(LyricsLoggingController controller, Observable annotationSets, Observable positions) {
        this.controller = controller;
        this.annotationSets = annotationSets;
        this.positions = positions;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Object> call(Observable<Integer> pagerPositions) {
        return pagerPositions.distinctUntilChanged().skip(1)
                .flatMap(new LoggingStreamMapper(controller, annotationSets, positions));
    }
}
