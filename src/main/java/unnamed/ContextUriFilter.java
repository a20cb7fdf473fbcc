/*
 * Passes a player state only when its context URI equals the stored URI; TextUtils.equals counts
 * two nulls as equal, so a null stored URI matches states with no context. PlayerStateFactory
 * applies it as a filter.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class ContextUriFilter
    implements Func1 {
    private String contextUri;

    ContextUriFilter(String s) {
        contextUri = s;
    }

    @Override
    public final Object call(Object obj) {
        PlayerState pstate = (PlayerState) obj;
        return Boolean.valueOf(TextUtils.equals(contextUri, pstate.contextUri()));
    }
}
