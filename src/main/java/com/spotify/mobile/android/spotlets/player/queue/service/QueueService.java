/*
 * Takes a start intent holding track URIs and a context URI, builds one stream of player responses
 * from them, and passes that stream to the injected queueAdder together with the toast callback. A
 * lone album or collection-album URI is first expanded into its tracks through the adder's loader.
 * Any other input is queued as given, each URI wrapped as a track in the same context. Every start
 * request ends with stopSelf(startId) once its stream terminates, so a later request that is still
 * running keeps the service alive.
 */
package com.spotify.mobile.android.spotlets.player.queue.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.util.LinkType;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import unnamed.AddTracksToQueue;
import unnamed.AlbumTracksFunction;
import unnamed.ApplicationComponent;
import unnamed.LinkUri;
import unnamed.MusicApplication;
import unnamed.QueueAdder;
import unnamed.QueueServiceInjection;
import unnamed.ToastPresenter;
import unnamed.R;
import unnamed.ServiceModule;

/**
 * Adds tracks to the play queue: a list of track URIs, or all tracks of an album (or a collection
 * album). Started with createAddToQueueIntent; shows "added to queue" when the player took them.
 */
public class QueueService extends Service {
    public static final String ACTION_ADD_TO_QUEUE = "com.spotify.mobile.android.spotlets.player.queue.ADD_TO_QUEUE";
    public static final String EXTRA_URIS = "uris";
    public static final String EXTRA_CONTEXT_URI = "context_uri";

    public QueueAdder queueAdder;
    public Resolver resolver;

    public static Intent createAddToQueueIntent(Context context, String contextUri, String... uris) {
        Intent intent = new Intent(context, QueueService.class);
        intent.setAction(ACTION_ADD_TO_QUEUE);
        intent.putExtra(EXTRA_URIS, uris);
        intent.putExtra(EXTRA_CONTEXT_URI, contextUri);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills queueAdder and resolver from the application component. onStartCommand
        // dereferences queueAdder, so this must run first.
        QueueServiceInjection.create((ApplicationComponent) MusicApplication.component(this), new ServiceModule(this)).inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A missing intent or any other action ends only this start request. START_NOT_STICKY
        // means the system won't restart the service just to hand it a null intent.
        if (intent == null || !ACTION_ADD_TO_QUEUE.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String[] uris = intent.getStringArrayExtra(EXTRA_URIS);
        String contextUri = intent.getStringExtra(EXTRA_CONTEXT_URI);
        if (uris == null || uris.length == 0) {
            Logger.warn("QueueService: nothing to add");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Observable<Response> responses;
        LinkUri first = LinkUri.parse(uris[0]);
        // The album path needs exactly one URI. Two URIs, even two album URIs, take the else
        // branch, and each is queued as a single track entry.
        if (uris.length == 1 && (first.linkType == LinkType.ALBUM || first.linkType == LinkType.COLLECTION_ALBUM)) {
            // With switchMap, each track list the album function emits cancels the queueing
            // request made for the previous one.
            responses = new AlbumTracksFunction(this.queueAdder.loader, uris[0]).call(first)
                    .switchMap(new AddTracksToQueue(this.queueAdder));
        } else {
            List<PlayerTrack> tracks = new ArrayList<>();
            for (String uri : uris) {
                // Every URI gets the same contextUri, which may be null if the intent was built
                // without one.
                tracks.add(PlayerTrack.create(uri, contextUri, null));
            }
            responses = this.queueAdder.queueManager.addTracksToQueue(tracks);
        }
        // doOnTerminate runs on completion or on error, so the service stops for this start id in
        // both cases.
        this.queueAdder.addToQueue(responses.doOnTerminate(new Action0() {
            @Override
            public void call() {
                stopSelf(startId);
            }
        }), new Action0() {
            @Override
            public void call() {
                new ToastPresenter(QueueService.this).showToast(R.string.queue_tracks_added, 0);
            }
        });
        // If the process dies mid-request, the request is dropped rather than redelivered.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
