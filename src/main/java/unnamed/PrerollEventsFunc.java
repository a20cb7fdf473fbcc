/*
 * Ignores its Boolean input and returns the observable from the manager's slotApi.subscribe for
 * the PREROLL slot id, so a true or a false value leads to the same stream of slot events.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;
import rx.Observable;
import rx.functions.Func1;

final class PrerollEventsFunc implements Func1<Boolean, Observable<? extends AdSlotEvent>>
    {
        private AdSlotManager2 adSlotManager;
        
        PrerollEventsFunc(final AdSlotManager2 adSlotManager) {
            this.adSlotManager = adSlotManager;
        }
        
        @Override
        public final Observable<? extends AdSlotEvent> call(final Boolean value) {
            return this.adSlotManager.slotApi.subscribe(AdSlot.PREROLL.getSlotId());
        }
    }
