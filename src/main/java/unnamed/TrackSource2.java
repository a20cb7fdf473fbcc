/*
 * Records which notice types were shown and, when a popup is among them, announces the radio
 * notice string through accessibility on the held view. The view reference is also the liveness
 * flag: once release() nulls it and clears the set, show calls return without recording anything.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.spotify.mobile.android.spotlets.player.notifications.PlayerNotificationType;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Shows the player's notices (popups over the player view) while the view lives; release() ends
 * it, after which notices are dropped.
 */
public final class TrackSource2 {
    private final Context context;
    private View views;
    private final Set<PlayerNotificationType> shown = EnumSet.noneOf(PlayerNotificationType.class);

    public TrackSource2(Context context, View views) {
        this.context = context;
        this.views = views;
    }

    public final void show(PlayerNotificationType type) {
        show(Collections.singleton(type));
    }

    public final void show(Set<PlayerNotificationType> types) {
        if (this.views == null) {
            return;
        }
        this.shown.addAll(types);
        if (types.contains(PlayerNotificationType.POPUP)) {
            this.views.announceForAccessibility(this.context.getString(R.string.player_radio_notice));
        }
    }

    public final Set<PlayerNotificationType> getShown() {
        // Callers get a read-only view of the live set, not a snapshot, so later show or release
        // calls change what they see.
        return Collections.unmodifiableSet(this.shown);
    }

    public final void release() {
        this.views = null;
        this.shown.clear();
    }
}
