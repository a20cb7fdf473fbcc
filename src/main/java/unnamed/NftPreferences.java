/*
 * Reads and writes Boolean flags through PreferencesProvider2 for one context and shows toasts
 * through ToastiePresenter. onPlayerStateUpdate records the times at which the player state lists
 * "mft_disallow" among its disallow-peeking-next reasons in a static queue that holds three
 * entries. Three such events within 10 seconds show one toast and empty the queue, and the first
 * event ever also shows an education toast once, guarded by SKIP_FIRST_EDUCATION. The link methods
 * act only on artist or track URIs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.common.collect.EvictingQueue;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.Queue;
import java.util.concurrent.TimeUnit;

/**
 * Class for storing Gravity preferences.
 */
public final class NftPreferences {
    static {
        // Key is created but not kept.
        CacheKey.of("NftPreferences.musicLiteEducationDialogShown");
    }

    /**
     * Flag keys for the setFlag and getFlag methods below; a flag never written reads as false.
     */
    public final static CacheKey<Object, Boolean> FAVORITES_MIX_EDUCATION_SHOWN = CacheKey.of("NftPreferences.favoritesMixEducationDialogShown");
    public static final CacheKey<Object, Boolean> NPV_TINKERBELL_EDUCATION_SHOWN = CacheKey.of("NftPreferences.npvTinkerbellEducationShown");
    public static final CacheKey<Object, Boolean> LIKE_TINKERBELL_EDUCATION_SHOWN = CacheKey.of("NftPreferences.likeTinkerbellEducationShown");
    public final static CacheKey<Object, Boolean> SKIP_FIRST_EDUCATION = CacheKey.of("nft_skip_first_education");
    private final Context applicationContext;
    /**
     * Static, so all instances share one history; EvictingQueue drops its oldest entry when a
     * fourth is added.
     */
    private static final Queue<Long> recentSkipTimes = EvictingQueue.create(3);

    public NftPreferences(Context applicationContext) {
        // A null context is rejected here, so every later ServiceLocator and toast call has a
        // context.
        this.applicationContext = Preconditions2.checkNotNull(applicationContext);
    }

    /**
     * now must be in milliseconds on a consistent clock, because it is compared against ten
     * seconds converted to millis.
     */
    public final void onPlayerStateUpdate(PlayerState playerState, long now) {
        if (playerState != null && playerState.restrictions().disallowPeekingNextReasons().contains("mft_disallow")) {
            recentSkipTimes.add(Long.valueOf(now));

            // Example: events at 0, 4000 and 9000 give 9000 − 0 < 10000, so the toast shows and
            // the queue clears; events at 0, 6000 and 11000 do not, but a fourth at 12000 evicts 0
            // and 12000 − 6000 triggers it.
            if (recentSkipTimes.size() == 3 &&
                TimeUnit.SECONDS.toMillis(10) > now -
                    recentSkipTimes.peek().longValue()) {
                ServiceLocator.get(ToastiePresenter.class).show(
                    ToastieConfiguration.builder(applicationContext.getString(2131363797), 3000,
                        1).setTextColor(2131820981).setType(2131820609).build());
                recentSkipTimes.clear();
            }
            // Runs apart from the burst check, so one event can show both toasts; setting the flag
            // afterwards keeps this one-time message from repeating.
            if (!getFlag(SKIP_FIRST_EDUCATION)) {
                ServiceLocator.get(ToastiePresenter.class).show(
                    ToastieConfiguration.builder(applicationContext.getString(2131363798), 3000,
                        1).setTextColor(2131820981).setType(2131820609).build());

                setFlag(SKIP_FIRST_EDUCATION, true);
            }
        }
    }

    /**
     * Offline, this shows a 3-second toast; online, an 8-second toast whose action opens premium
     * activation and then dismisses the toast.
     */
    public final void showPlaylistLinkDialog(String playlistUri) {
        if (LinkUri.isOfTypes(playlistUri, LinkType.ARTIST, LinkType.TRACK)) {
            final ToastiePresenter toastiePresenter = ServiceLocator.get(ToastiePresenter.class);
            if (!ConnectionUtils.isConnected(applicationContext)) {
                toastiePresenter.show(ToastieConfiguration.builder(applicationContext.getString(2131363763), 3000,
                    1).setTextColor(2131820981).setType(2131820609).build());
            } else {
                toastiePresenter.show(
                    ToastieConfiguration.builder(applicationContext.getString(2131363107), 8000,
                        0).setTextColor(2131820981).setType(2131820609)
                        .setActionText(applicationContext.getString(2131363106))
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public final void onClick(View v) {
                                applicationContext.startActivity(
                                    IntentFactory2.create(applicationContext, ViewUris.PREMIUM_ACTIVATION.toString()).intent);
                                toastiePresenter.dismiss();
                            }
                        }).build());
            }
        }
    }

    public final void setFlag(CacheKey<Object, Boolean> key, boolean value) {
        ServiceLocator.get(PreferencesProvider2.class)
            .forContext(this.applicationContext).edit().putBoolean(key, value).apply();
    }

    /**
     * Reads with a default of false, so an unset key counts as not set.
     */
    public final boolean getFlag(CacheKey<Object, Boolean> key) {
        return ServiceLocator.get(PreferencesProvider2.class)
            .forContext(applicationContext).getBoolean(key, false);
    }

    /**
     * URIs of other link types produce no toast at all.
     */
    public final void showLinkUnavailableToast(String playlistUri) {
        if (LinkUri.isOfTypes(playlistUri, LinkType.ARTIST, LinkType.TRACK)) {
            ServiceLocator.get(ToastiePresenter.class)
                .show(ToastieConfiguration.builder(applicationContext.getString(2131363751), 3000,
                    1).setTextColor(2131820981).setType(2131820609).build());
        }
    }

}
