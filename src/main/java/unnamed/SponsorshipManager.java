/*
 * Keeps the current sponsorships list fetched over the Hermes route and refreshes it on a timer: a
 * successful fetch schedules the next one after the response's TTL, an error after 1800 seconds.
 * The refresh cycle begins with the first fetchSponsorships call and stops with cancelRefresh.
 * getSponsorship answers only while enabled is true and checks each sponsorship's time window
 * against server time estimated by ServerTimeTracker. Ad data for a single sponsorship is fetched
 * separately through the same fetcher.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.spotlets.ads.model.Sponsorship;
import com.spotify.mobile.android.spotlets.ads.model.SponsorshipAdData;
import com.spotify.mobile.android.spotlets.ads.model.Sponsorships;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The SponsorshipManager takes care of fetching the sponsorships data from Hermes and periodically
 * refreshing them, according to the server TTL.
 */
public class SponsorshipManager {
    public final Context context;
    private final SponsorshipFetcher fetcher;
    private final RefreshScheduler scheduler;
    /**
     * The same Runnable instance is the key for scheduling and for cancel, which lets
     * cancelRefresh find the pending refresh.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            SponsorshipManager.this.fetchSponsorships();
        }
    };
    public Sponsorships sponsorships;
    public SponsorshipAdData sponsorshipAdData;

    public final ServerTimeTracker serverTime;
    /**
     * Starts false, and getSponsorship returns null while it stays false.
     */
    public boolean enabled;

    public SponsorshipManager(Context context) {
        this.context = context;
        ServiceLocator.get(ArtworkModule.class);
        scheduler = ArtworkModule.createScheduler();
        ServiceLocator.get(SponsorshipStore.class);
        fetcher = SponsorshipStore.getFetcher(context);

        serverTime = new ServerTimeTracker();
        enabled = false;
    }

    /**
     * Cancels any pending refresh and schedules the next one after the given delay.
     */
    private void scheduleRefresh(long delaySeconds) {
        // Cancelling first leaves at most one pending refresh for this task.
        cancelRefresh();
        RefreshScheduler scheduler = this.scheduler;
        Runnable task = refreshTask;
        TimeUnit unit = TimeUnit.SECONDS;
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(scheduler, task);
        ScheduledFuture<?> future = scheduler.executor.schedule(scheduledRunnable, delaySeconds, unit);
        // The future is stored under the task so scheduler.cancel(refreshTask) can find it later.
        scheduler.scheduledTasks.put(task, future);
    }

    /**
     * Whether the flags enable sponsorships.
     */
    public static boolean isEnabled(Flags flags) {
        // Null flags count as disabled.
        return flags != null && flags.get(FeatureFlagKeys.SPONSORSHIPS);
    }

    public Sponsorship getSponsorship(String contextUri) {
        if (!enabled) {
            Logger.debug("Sponsorships are not enabled : %s", contextUri);
        } else {
            Sponsorship sponsorship = sponsorships != null ? sponsorships.getSponsorship(contextUri) : null;

            ServerTimeTracker serverTime = this.serverTime;
            boolean isActive = false;
            if (sponsorship != null) {
                // Server time at sync plus seconds elapsed since then: synced at 1000 with a local
                // stamp of 50, an elapsed time of 80 gives 1030.
                long currentTime = serverTime.serverTimeSeconds + Clock.elapsedRealtimeMillis() / 1000L
                        - serverTime.localTimeAtSync;
                // Start is inclusive and end exclusive, and an end of 0 means open-ended: with
                // start 1000 and end 1030, the sponsorship is active at 1029 but not at 1030.
                isActive = sponsorship.getStartTimeSeconds() <= currentTime
                        && (sponsorship.getEndTimeSeconds() == 0 || sponsorship.getEndTimeSeconds() > currentTime);
            }
            if (isActive) {
                Logger.debug("Sponsorship is active : %s", contextUri);
                return sponsorship;
            }
        }

        return null;
    }

    public void fetchSponsorships() {
        SponsorshipFetcher fetcher = this.fetcher;
        SponsorshipCallback<Sponsorships> callback = new SponsorshipCallback<Sponsorships>() {
            @Override
            public void onSuccess(Response response, Sponsorships sponsorships) {
                Logger.debug("Ads Sponsorships data received : %s", sponsorships);
                // Carries display state over from the previous list, which is still null on the
                // first fetch.
                sponsorships.preserveDisplayState(SponsorshipManager.this.sponsorships);
                SponsorshipManager.this.sponsorships = sponsorships;
                try {
                    // A missing or non-numeric MC-TTL header throws NumberFormatException, leaving
                    // the parsed object's own TTL in place for the scheduling below.
                    SponsorshipManager.this.sponsorships.setTTLSeconds(
                            Long.parseLong(response.getHeaders().get("MC-TTL")));
                } catch (NumberFormatException e) {
                    Logger.debug("Ads Caught a NumberFormatException when parsing sponsorships data ttl : %s",
                            e.getMessage());
                }
                scheduleRefresh(SponsorshipManager.this.sponsorships.getTTLSeconds());
            }

            @Override
            public void onError(Throwable e, ParsingCallbackReceiver.ErrorCause cause) {
                Logger.error(e, "Ads Exception when fetching Hermes Sponsorship content: %s", cause.name());
                // After an error the next attempt comes in 30 minutes.
                scheduleRefresh(1800L);
            }
        };
        Logger.debug("Ads Sponsorship data requested");
        // Only one sponsorships request at a time.
        if (!fetcher.requestPending) {
            // Marked pending before the request is built, so a repeated call skips the request
            // while this flag stays set.
            fetcher.requestPending = true;
            synchronized (fetcher.lock) {
                // The request count is changed only under the fetcher's lock.
                fetcher.requestCount++;
            }
            Request request = RequestBuilder.get("hm://sponsoredplaylist/v1/sponsored").build();
            // A false result from resolve is only logged.
            if (!fetcher.getResolver().resolve(request, new SponsorshipsResponseReceiver(fetcher,
                    fetcher.getHandler(), Sponsorships.class, callback))) {
                Logger.debug("Ads Failed Result when fetching Hermes Sponsorships");
            }
        }
    }

    public void fetchSponsorshipAdData(String id, SponsorshipCallback<SponsorshipAdData> callback) {
        SponsorshipFetcher fetcher = this.fetcher;
        // For a null or empty id nothing is requested and the callback is not called.
        if (id != null && id.length() != 0) {
            synchronized (fetcher.lock) {
                fetcher.requestCount++;
            }
            // The route is the base path plus "/" and the id, e.g. ".../sponsored/abc" for id
            // "abc".
            Request request = RequestBuilder.get(String.format("%s/%s", "hm://sponsoredplaylist/v1/sponsored", id))
                    .build();
            if (!fetcher.getResolver().resolve(request, new SponsorshipAdDataResponseReceiver(fetcher,
                    fetcher.getHandler(), SponsorshipAdData.class, callback))) {
                Logger.debug("Ads Failed Result when fetching Hermes Sponsorships");
            }
        }
    }

    public void cancelRefresh() {
        scheduler.cancel(refreshTask);
    }

    public boolean hasSponsorship(String contextUri) {
        // Empty or null URIs return false without a lookup.
        return !TextUtils.isEmpty(contextUri) && getSponsorship(contextUri) != null;
    }
}
