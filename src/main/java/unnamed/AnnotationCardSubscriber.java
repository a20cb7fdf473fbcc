package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;

import rx.Subscriber;

/** Shows each card state on the card as it comes; an error is shown on the card and logged. */
final class AnnotationCardSubscriber extends Subscriber<AnnotationPlayerState<TrackAnnotation>> {
    private final LyricsCardRequest card;
    private final TrackLoader trackLoader;

    AnnotationCardSubscriber(LyricsCardRequest card, TrackLoader trackLoader) {
        this.card = card;
        this.trackLoader = trackLoader;
    }

    @Override
    public void onNext(AnnotationPlayerState<TrackAnnotation> state) {
        card.showAnnotation(state);
    }

    @Override
    public void onCompleted() {
        Logger.debug("Annotations done");
    }

    @Override
    public void onError(Throwable error) {
        Logger.error(error, "Annotations failed");
        card.onAnnotationsError(error);
    }
}
