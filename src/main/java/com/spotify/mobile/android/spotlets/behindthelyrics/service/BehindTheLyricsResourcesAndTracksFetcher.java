package com.spotify.mobile.android.spotlets.behindthelyrics.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import unnamed.BehindTheLyricsFetchers;
import unnamed.LyricsCacheFactory;

/**
 * Fetches the tracks that have behind-the-lyrics cards (and the cards' resources) while the
 * feature is rolled out, and stores them for the now playing cards (see OfferFactory). Then it
 * stops itself; without the rollout nothing is fetched or stored.
 */
public class BehindTheLyricsResourcesAndTracksFetcher extends Service {
    /** The enabled tracks and resources, let through only while the feature is rolled out. */
    public Observable<TracksAndResources> tracks;
    /** Where they are stored. */
    public LyricsCacheFactory store;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static Intent createIntent(Context context) {
        return new Intent(context, BehindTheLyricsResourcesAndTracksFetcher.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BehindTheLyricsFetchers.create(this).inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        this.subscriptions.add(this.tracks.take(1).subscribe(new Action1<TracksAndResources>() {
            @Override
            public void call(TracksAndResources tracksAndResources) {
                store.store(tracksAndResources);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not fetch the behind-the-lyrics tracks");
                stopSelf(startId);
            }
        }, new Action0() {
            @Override
            public void call() {
                stopSelf(startId);
            }
        }));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        this.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
