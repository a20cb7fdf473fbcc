/*
 * Bundles the context, player and legacy player actions a playback strategy may need. The context
 * is held weakly, so users must check get() for null.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;

import java.lang.ref.WeakReference;

/**
 * Holds dependencies that may be used in an auto trial playback strategy.
 */
public final class AutoTrialPlayerDependencies {

    public final WeakReference<Context> contextRef;
    public final Player player;
    public final LegacyPlayerActions legacyActions;

    public AutoTrialPlayerDependencies(Context context, Player player,
                                        LegacyPlayerActions legacyActions) {

        this.contextRef = new WeakReference<>(context);
        this.player = player;
        this.legacyActions = legacyActions;
    }
}
