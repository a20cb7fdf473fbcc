package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

import java.util.EnumMap;
import java.util.Map;

import rx.Observable;

/**
 * The app-wide view of the slots' events: one subscription to the core per slot, shared by all
 * readers, each of which gets the latest event first.
 */
public final class AdSlotStore {
    private final AdSlotSource source;
    private final Map<AdSlot, Observable<AdSlotEvent>> slots = new EnumMap<AdSlot, Observable<AdSlotEvent>>(AdSlot.class);

    public AdSlotStore(AdSlotSource source) {
        this.source = source;
    }

    public synchronized Observable<AdSlotEvent> events(AdSlot slot) {
        Observable<AdSlotEvent> events = slots.get(slot);
        if (events == null) {
            events = source.slotEvents(slot.getSlotId()).replay(1).refCount();
            slots.put(slot, events);
        }
        return events;
    }
}
