/*
 * Same test as IsAvailableFunc, true only for an AVAILABLE event, but first logs the event's name
 * on every call, whatever its type.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;
import rx.functions.Func1;

final class LogAvailableFunc implements Func1<AdSlotEvent, Boolean>
    {
        @Override
        public final Boolean call(final AdSlotEvent adSlotEvent) {
            Logger.log("PTB ad slot event available: %s", adSlotEvent.getEvent().getName());
            return adSlotEvent.getEvent() == AdSlotEvent.Event.AVAILABLE;
        }
    }
