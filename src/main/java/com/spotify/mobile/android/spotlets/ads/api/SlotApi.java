package com.spotify.mobile.android.spotlets.ads.api;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

import rx.Observable;

/**
 * The core's ad slots as the app sees them: intents sent to a slot (fetch an ad into it, clear it,
 * ...) and the events of a slot (an ad became available, played, was discarded).
 */
public interface SlotApi {

    /** What the app asks of a slot. */
    enum Intent {
        FETCH("fetch"),
        CLEAR("clear"),
        ENABLE("enable"),
        DISABLE("disable"),
        RELEASE("release"),
        PLAY("play");

        private final String path;

        Intent(String path) {
            this.path = path;
        }

        public String path() {
            return path;
        }
    }

    /** Sends the intent; emits the core's answer ({"accepted": bool}), then completes. */
    Observable<Response> sendIntent(String slotId, Intent intent);

    /** The slot's current event now and each later one (an empty event while the slot is empty). */
    Observable<AdSlotEvent> observeSlot(String slotId);

    /** The slot's events from now on, without the empty ones. */
    Observable<AdSlotEvent> subscribe(String slotId);
}
