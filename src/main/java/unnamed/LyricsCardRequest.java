package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;

/** The behind-the-lyrics card that shows one track's cards as playback reaches them. */
public interface LyricsCardRequest {
    /** The track's cards have arrived. */
    void onAnnotationSet(TrackAnnotationSet annotationSet);

    /** The card to show now, how far into it playback is and how long it lasts (ms). */
    void showAnnotation(AnnotationPlayerState<TrackAnnotation> state);

    void onAnnotationsError(Throwable error);
}
