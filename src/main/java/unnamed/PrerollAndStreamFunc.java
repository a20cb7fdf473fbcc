/*
 * On true, sends FETCH intents for the PREROLL and STREAM slots through the manager's slot handler
 * and zips the two replies with SlotRequestCombiner; on false it emits a single false at once
 * without contacting the slot API.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.api.SlotApi;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PrerollAndStreamFunc implements Func1<Boolean, Observable<? extends Boolean>>
    {
        private AdSlotManager2 adSlotManager;
        
        PrerollAndStreamFunc(final AdSlotManager2 adSlotManager) {
            this.adSlotManager = adSlotManager;
        }
        
        @Override
        public final Observable<? extends Boolean> call(final Boolean enabled) {
            // Unboxing a null flag throws NullPointerException; zip emits only after both intent
            // observables have each emitted.
            if (enabled) {
                final AdSlotHandler slotHandler = this.adSlotManager.slotHandler;
                return Observable.zip(slotHandler.slotApi.sendIntent(AdSlot.PREROLL.getSlotId(), SlotApi.Intent.FETCH), slotHandler.slotApi.sendIntent(AdSlot.STREAM.getSlotId(), SlotApi.Intent.FETCH), new AdSlotHandler.SlotRequestCombiner());
            }
            return ScalarSynchronousObservable.create(false);
        }
    }
