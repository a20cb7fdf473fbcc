package com.spotify.mobile.android.spotlets.player.autoplay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;

import java.io.IOException;

import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.Cache;
import unnamed.Clock;
import unnamed.EventLogger3;
import unnamed.HostActivity;
import unnamed.MusicApplication;
import unnamed.ObjectMapperFactory;
import unnamed.PreferencesProvider2;
import unnamed.RadioSeedCache;
import unnamed.ServiceLocator;

/**
 * Tells the user that autoplay continued the music; in its plainest form it shows its title. The
 * app opens it when it is back with a seed that autoplay announced meanwhile (showCachedSeed).
 */
public class AutoplayNotificationDialogActivity extends HostActivity {
    public Clock clock;
    public EventLogger3 eventLogger;

    /**
     * Opens the note for the seed that waits in the cache (RadioSeedCache), once: the seed leaves
     * the cache. False when none waits.
     */
    public static boolean showCachedSeed(Activity activity) {
        Cache<Object> cache = ServiceLocator.get(PreferencesProvider2.class).getCache(activity);
        String json = cache.getString(RadioSeedCache.SEED_KEY, null);
        if (json == null) {
            return false;
        }
        cache.edit().remove(RadioSeedCache.SEED_KEY).commit();
        RadioSeedBundle bundle;
        try {
            bundle = new ObjectMapperFactory().get().readValue(json, RadioSeedBundle.class);
        } catch (IOException e) {
            Logger.error(e, "Autoplay: unreadable cached seed");
            return false;
        }
        activity.startActivity(new Intent(activity, AutoplayNotificationDialogActivity.class)
                .putExtra(AutoPlayNotificationService.EXTRA_RADIO_SEED_BUNDLE, bundle));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
