/*
 * Turns the latest annotation list, the current annotation and the player state into one
 * ImpressionEvent2 for the section fixed at construction.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;
import com.spotify.mobile.android.spotlets.behindthelyrics.presenter.CardType;

import java.util.List;
import rx.functions.Func3;

public final class ImpressionCombiner implements Func3 {
    private final String section;

    public ImpressionCombiner(String str) {
        this.section = str;
    }

    @Override
    public final Object call(Object x, Object y, Object z) {
        List annotations = (List) x;
        TrackAnnotation currentAnnotation = (TrackAnnotation) y;
        PlayerState playerState = (PlayerState) z;
        // Throws NullPointerException when the player state has no track, and the stream in
        // LyricsLoggingController then passes it to errorLogger.
        PlayerTrack playerTrack = Preconditions.checkNotNull(playerState.track());
        // The index is -1 if the current annotation is not in the list; the impression type is
        // "page" only for CardType.a and "item" for every other card type.
        return new ImpressionEvent2("com.spotify.feature.genius", playerTrack.uri(), this.section, CardType.fromContentType(currentAnnotation.getContentType()) == CardType.a ? "page" : "item", "card", playerState.contextUri(), annotations.indexOf(currentAnnotation), Clock.now(), playerTrack.uid());
    }
}
