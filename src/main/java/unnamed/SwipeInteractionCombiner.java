/*
 * Builds an InteractionEvent2 of type "swipe" from a pager position, the annotation list, the
 * current annotation and the player state.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;

import java.util.List;
import rx.functions.Func4;

public final class SwipeInteractionCombiner implements Func4 {
    private final String section;

    public SwipeInteractionCombiner(String str) {
        this.section = str;
    }

    @Override
    public final Object call(Object position, Object annotations, Object annotation, Object state) {
        int intValue = ((Integer) position).intValue();
        // Position 0 gives "show-genius", and any other position, such as 2, gives "hide-genius";
        // the index is -1 if the annotation is missing, and a missing track throws
        // NullPointerException.
        return new InteractionEvent2(Preconditions.checkNotNull(((PlayerState) state).track()).uri(), "com.spotify.feature.genius", this.section, ((List) annotations).indexOf((TrackAnnotation) annotation), ((PlayerState) state).contextUri(), "swipe", intValue == 0 ? "show-genius" : "hide-genius", Clock.now(), Preconditions.checkNotNull(((PlayerState) state).track()).uid());
    }
}
