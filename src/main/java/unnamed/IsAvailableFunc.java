/*
 * True only when the event's type is AdSlotEvent.Event.AVAILABLE; a null event throws
 * NullPointerException on getEvent().
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;
import rx.functions.Func1;

final class IsAvailableFunc implements Func1<AdSlotEvent, Boolean>
    {
        @Override
        public final Boolean call(final AdSlotEvent adSlotEvent) {
            return adSlotEvent.getEvent() == AdSlotEvent.Event.AVAILABLE;
        }
    }
