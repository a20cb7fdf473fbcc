/*
 * Maps a pager position to at most one swipe interaction event. SwipeInteractionCombiner builds
 * the event from the position and the first annotation list, current annotation and player state.
 */
package unnamed;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class LoggingStreamMapper implements Func1 {
    private Observable annotationSet;
    private Observable playerAnnotation;
    private LyricsLoggingController controller;

    public LoggingStreamMapper(LyricsLoggingController controller, Observable annotationSet, Observable playerAnnotation) {
        this.controller = controller;
        this.annotationSet = annotationSet;
        this.playerAnnotation = playerAnnotation;
    }

    @Override
    public final Object call(Object x) {
        Integer n = (Integer) x;
        // The zip order must match the parameters of SwipeInteractionCombiner.call; because each
        // source is cut to one item, nothing is emitted if any of them completes empty.
        return Observable.zip((Observable) ScalarSynchronousObservable.create(n), LyricsLoggingController.extractAnnotations(this.annotationSet).take(1), LyricsLoggingController.extractAnnotation(this.playerAnnotation).take(1), this.controller.playerState.take(1), this.controller.swipeFactory);
    }
}
