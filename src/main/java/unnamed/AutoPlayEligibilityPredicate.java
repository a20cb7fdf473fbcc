/*
 * Decides whether a player state's context may lead into autoplay: entity URIs matching any of
 * three no-autoplay patterns are rejected, otherwise the context metadata's autoplay_candidate
 * entry decides, and its absence means eligible.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.Map;
import rx.functions.Func1;

public final class AutoPlayEligibilityPredicate implements Func1 {
    @Override
    public final Object call(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        if (ViewUris.NO_AUTOPLAY_CONTEXT.matches(playerState.entityUri()) ||
                ViewUris.NO_AUTOPLAY_ENTITY.matches(playerState.entityUri()) || ViewUris.NO_AUTOPLAY_VIEW.matches(playerState.entityUri())) {
            return Boolean.valueOf(false);
        }
        Map contextMetadata = playerState.contextMetadata();
        if (!contextMetadata.containsKey("autoplay_candidate")) {
            return Boolean.valueOf(true);
        }
        // Boolean.valueOf ignores case, so only "true" in any case keeps it eligible; a null value
        // or any other text rejects it.
        if (!Boolean.valueOf((String) contextMetadata.get("autoplay_candidate")).booleanValue()) {
            Logger.debug("%s marked as NOT eligible for autoplay", playerState.entityUri());
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }
}
