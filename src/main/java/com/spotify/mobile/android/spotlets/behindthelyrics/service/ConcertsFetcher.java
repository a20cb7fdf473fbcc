package com.spotify.mobile.android.spotlets.behindthelyrics.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.common.base.Optional;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;
import com.spotify.mobile.android.spotlets.eventshub.model.SourceType;

import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import unnamed.ConcertArtistsSource;
import unnamed.ConcertsFetchers;
import unnamed.EventsHubPresenter;

/**
 * Keeps the list of artists with concerts near the user fresh for the now playing concert card:
 * when started, and only when the stored list is missing or stale, it fetches the concerts near
 * the user's place and stores the artists playing them. Then it stops itself.
 */
public class ConcertsFetcher extends Service {
    /** The concerts near the user's place (one model). */
    public Observable<EventsHubModel> events;
    /** Where the artists with concerts are kept. */
    public ConcertArtistsSource artists;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static Intent createIntent(Context context) {
        return new Intent(context, ConcertsFetcher.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ConcertsFetchers.create(this).inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Subscription subscription = refresh().subscribe(new Action1<Object>() {
            @Override
            public void call(Object ignored) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not refresh the artists with concerts");
                stopSelf(startId);
            }
        }, new Action0() {
            @Override
            public void call() {
                stopSelf(startId);
            }
        });
        this.subscriptions.add(subscription);
        return START_NOT_STICKY;
    }

    /** Completes once the stored artists are fresh: at once when they are, else after storing new ones. */
    Observable<Object> refresh() {
        return this.artists.getArtists().toObservable().flatMap(new Func1<Optional<Set<String>>, Observable<Object>>() {
            @Override
            public Observable<Object> call(Optional<Set<String>> stored) {
                if (stored.isPresent()) {
                    return Observable.empty();
                }
                return events.take(1).flatMap(new Func1<EventsHubModel, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(EventsHubModel model) {
                        // The hub's concerts further away (its bottom section) are not near the user.
                        model.getEvents().removeAll(EventsHubPresenter.filterBySource(model.getEvents(), SourceType.BOTTOM));
                        return artists.storeEvents(model).toObservable();
                    }
                });
            }
        });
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
