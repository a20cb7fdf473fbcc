package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;

import rx.Observable;

/** The behind-the-lyrics service: which tracks have cards, and the cards of one track. */
public interface AnnotationService {
    Observable<TracksAndResources> fetchEnabledTracks();

    /** The cards of the track with this id (the part of its URI after the last ':'). */
    Observable<TrackAnnotationSet> fetchTrackAnnotations(String trackId);
}
