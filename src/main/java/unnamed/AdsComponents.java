/*
 * Immutable bundle that hands an AdSlotManager2, CollectionActions, a PlayerState observable and
 * Android Resources to its users as public final fields.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.Observable;

public final class AdsComponents {
    public final AdSlotManager2 adSlotManager;
    public final CollectionActions sessionState;
    public final Observable<PlayerState> playerState;
    public final Resources resources;

    /**
     * Stores each argument as given, with no null checks.
     */
    public AdsComponents(final AdSlotManager2 adSlotManager, final CollectionActions sessionState, final Observable<PlayerState> playerState, final Resources resources) {
        this.adSlotManager = adSlotManager;
        this.sessionState = sessionState;
        this.playerState = playerState;
        this.resources = resources;
    }
}
