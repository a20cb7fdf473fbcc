/*
 * Local broadcast receiver that, between start() and stop(), listens for autoplay notifications
 * and keeps the radio seed bundle they carry for later use. The bundle is serialized to JSON with
 * the wrapped RadioSeedCache's mapper and written under RadioSeedCache.SEED_KEY, replacing
 * whatever was stored there. Intents without a bundle and serialization failures are only logged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService;
import com.spotify.mobile.android.spotlets.player.autoplay.RadioSeedBundle;
import android.support.v4.content.LocalBroadcastManager;

public final class AutoPlayNotificationReceiver extends BroadcastReceiver implements SignalCallback {
    public final LocalBroadcastManager broadcastManager;
    private final RadioSeedCache cache;

    public AutoPlayNotificationReceiver(LocalBroadcastManager localBroadcastManager, Cache<Object> cache, ObjectMapperFactory objectMapperFactory) {
        broadcastManager = localBroadcastManager;
        // FAIL_ON_UNKNOWN_PROPERTIES matters only when this mapper deserializes; with it off,
        // extra JSON fields are skipped instead of throwing.
        this.cache = new RadioSeedCache(cache, objectMapperFactory.newBuilder().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).build());
    }

    @Override
    public final void stop() {
        broadcastManager.unregisterReceiver(this);
    }

    @Override
    public final void start() {
        broadcastManager.registerReceiver(this, AutoPlayNotificationService.INTENT_FILTER);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Such intents are ignored, leaving any cached seed untouched.
        if (!AutoPlayNotificationService.hasRadioSeedBundle(intent)) {
            Logger.debug("Received an autoplay notification without a radio seed bundle", new Object[0]);
            return;
        }
        Logger.debug("Autoplay notification received while in background", new Object[0]);
        try {
            RadioSeedCache objet = cache;
            RadioSeedBundle b = AutoPlayNotificationService.getRadioSeedBundle(intent);
            String writeValueAsString = objet.objectMapper.writeValueAsString(b);
            // A serialization failure is caught below, so the previously stored seed stays and the
            // receiver does not throw.
            objet.cache.edit().putString(RadioSeedCache.SEED_KEY, writeValueAsString).commit();
            Logger.debug("Autoplay notification cached for later use", new Object[0]);
        } catch (JsonProcessingException e) {
            Logger.error(e, "Failed to write seed in cache", new Object[0]);
        }
    }
}
