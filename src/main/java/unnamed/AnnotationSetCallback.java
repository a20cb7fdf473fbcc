/*
 * Forwards each TrackAnnotationSet an rx source emits to the card's onAnnotationSet, one call per
 * emission, with no filtering or threading of its own.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import rx.functions.Action1;

/** Hands each arriving set of cards to the card. */
final class AnnotationSetCallback implements Action1<TrackAnnotationSet> {
    private final LyricsCardRequest card;

    AnnotationSetCallback(LyricsCardRequest card) {
        this.card = card;
    }

    @Override
    public void call(TrackAnnotationSet annotationSet) {
        card.onAnnotationSet(annotationSet);
    }
}
