package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.spotlets.ads.api.SlotApi;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.model.AdSlotEvent;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The app-wide manager of the core's ad slots (sp://ads/v1/slots/SLOT): sends intents to slots
 * (fetch, clear, enable, disable, release) and follows their events. Ads that become available in
 * the screensaver slot are handed to the registered screensaver listeners.
 */
public class AdSlotManager implements SlotApi {
    static final String SLOTS = "sp://ads/v1/slots/";

    private final ObjectMapperFactory mapperFactory;
    private final RxResolver store;
    private final RxTypedResolver<AdSlotEvent> slotStore;
    private final List<ScreensaverAdListener> screensaverListeners = new CopyOnWriteArrayList<ScreensaverAdListener>();
    private Subscription screensaverSubscription;
    private Ad lastAd;

    public AdSlotManager(Context context, ObjectMapperFactory mapperFactory, RxResolver store,
            RxTypedResolver<AdSlotEvent> slotStore) {
        this.mapperFactory = mapperFactory;
        this.store = store;
        this.slotStore = slotStore;
    }

    @Override
    public Observable<Response> sendIntent(final String slotId, final Intent intent) {
        return store.resolve(new Request(Request.POST, SLOTS + slotId + "/" + intent.path()));
    }

    /** Whether the core took the intent: a 2xx answer whose body doesn't say "accepted": false. */
    final boolean accepted(Response response) {
        if (response.getStatus() / 100 != 2) {
            return false;
        }
        byte[] body = response.getBody();
        if (body == null || body.length == 0) {
            return true;
        }
        try {
            JsonNode node = mapperFactory.get().readTree(body);
            return node.path("accepted").asBoolean(true);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Observable<AdSlotEvent> observeSlot(String slotId) {
        return slotStore.resolve(new Request(Request.SUB, SLOTS + slotId));
    }

    @Override
    public Observable<AdSlotEvent> subscribe(String slotId) {
        return observeSlot(slotId).filter(new Func1<AdSlotEvent, Boolean>() {
            @Override
            public Boolean call(AdSlotEvent event) {
                return event.getEvent() != null;
            }
        });
    }

    /** Asks the core to drop the slot's ad. */
    public void clearSlot(AdSlot slot) {
        fire(slot, Intent.CLEAR);
    }

    public void enableSlot(AdSlot slot) {
        fire(slot, Intent.ENABLE);
    }

    public void disableSlot(AdSlot slot) {
        fire(slot, Intent.DISABLE);
    }

    /** Tells the core that the slot's ad has been used, so the slot is free for the next one. */
    public void releaseSlot(AdSlot slot) {
        fire(slot, Intent.RELEASE);
    }

    /** Asks the core to fill the slot. */
    public void fetchSlot(AdSlot slot) {
        fire(slot, Intent.FETCH);
    }

    private void fire(final AdSlot slot, final Intent intent) {
        sendIntent(slot.getSlotId(), intent).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                Logger.debug("Ads slot %s %s: %s", slot.getSlotId(), intent.path(), accepted(response));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Ads slot %s %s failed", slot.getSlotId(), intent.path());
            }
        });
    }

    /**
     * Registers a listener for screensaver ads; the first one starts following the screensaver
     * slot and asks the core to fill it.
     */
    public synchronized void addScreensaverAdListener(ScreensaverAdListener listener) {
        screensaverListeners.add(listener);
        if (screensaverSubscription == null) {
            screensaverSubscription = subscribe(AdSlot.MOBILE_SCREENSAVER.getSlotId())
                    .filter(new Func1<AdSlotEvent, Boolean>() {
                        @Override
                        public Boolean call(AdSlotEvent event) {
                            return event.getEvent() == AdSlotEvent.Event.AVAILABLE && event.getAd() != null;
                        }
                    })
                    .map(new Func1<AdSlotEvent, Ad>() {
                        @Override
                        public Ad call(AdSlotEvent event) {
                            return event.getAd();
                        }
                    })
                    .subscribe(new AdCallbackAction(this), new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            Logger.error(error, "Ads screensaver slot failed");
                        }
                    });
            fetchSlot(AdSlot.MOBILE_SCREENSAVER);
        }
    }

    public synchronized void removeScreensaverAdListener(ScreensaverAdListener listener) {
        screensaverListeners.remove(listener);
        if (screensaverListeners.isEmpty() && screensaverSubscription != null) {
            screensaverSubscription.unsubscribe();
            screensaverSubscription = null;
        }
    }

    /** An ad became available for the screensaver: every listener gets it. */
    public void handleAd(Ad ad) {
        lastAd = ad;
        for (ScreensaverAdListener listener : screensaverListeners) {
            listener.onAdReady(ad);
        }
    }

    /** The last ad handed to the listeners, or null. */
    public Ad lastAd() {
        return lastAd;
    }
}
