package unnamed;

import rx.internal.util.ScalarSynchronousObservable;

/**
 * Maps one pager position to a stream of swipe events.
 */
public final class LoggingStreamMapper implements rmp<Integer, rlh<LoggableEvent>> {
    private rlh annotationSet;
    private rlh playerAnnotation;
    private LyricsLoggingController controller;

    public LoggingStreamMapper(LyricsLoggingController controller, rlh annotationSet, rlh playerAnnotation) {
        this.controller = controller;
        this.annotationSet = annotationSet;
        this.playerAnnotation = playerAnnotation;
    }

    @Override
    public final Object call(Object x) {
        Integer n = (Integer) x;
        // The argument order must match SwipeInteractionCombiner.a(position, annotations,
        // annotation, state). The position comes first.
        return rlh.b((rlh) ScalarSynchronousObservable.d(n), LyricsLoggingController.extractAnnotations(this.annotationSet).c(1), LyricsLoggingController.extractAnnotation(this.playerAnnotation).c(1), this.controller.playerState.c(1), this.controller.swipeFactory);
    }
}
