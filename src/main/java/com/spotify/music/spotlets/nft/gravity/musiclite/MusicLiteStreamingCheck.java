package com.spotify.music.spotlets.nft.gravity.musiclite;

import android.content.Context;
import android.content.DialogInterface;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;
import unnamed.CellTracker;
import unnamed.DialogBuilder;
import unnamed.LifecycleBase;
import unnamed.R;

/**
 * Music Lite's check before playback that would stream: a page asks it (requestConfirmation)
 * instead of playing. While its source says no confirmation is needed the page's onConfirmed runs
 * at once; otherwise a dialog asks the user, and onConfirmed runs only when they agree. The check
 * follows its page's lifecycle: it listens to the source while the page is started.
 */
public class MusicLiteStreamingCheck extends LifecycleBase {
    /** What to do once streaming is confirmed (the page's forced playback). */
    public Action0 onConfirmed;

    private final Context context;
    private final Observable<Boolean> confirmationNeeded;
    private Subscription subscription = Subscriptions.unsubscribed();
    /** The source's latest answer; until it has one, the user is asked. */
    private boolean needsConfirmation = true;

    public MusicLiteStreamingCheck(Context context, CellTracker lifecycle, Observable<Boolean> confirmationNeeded) {
        this.context = context;
        this.confirmationNeeded = confirmationNeeded;
        lifecycle.register(this);
    }

    @Override
    public void onStart() {
        subscription.unsubscribe();
        subscription = confirmationNeeded.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean needed) {
                needsConfirmation = needed == null || needed.booleanValue();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                needsConfirmation = true;
            }
        });
    }

    @Override
    public void onStop() {
        subscription.unsubscribe();
    }

    /** True while playback that streams must be confirmed by the user first. */
    public boolean needsConfirmation() {
        return needsConfirmation;
    }

    /** Confirms at once when allowed, else asks the user. */
    public void requestConfirmation() {
        if (!needsConfirmation) {
            confirm();
            return;
        }
        new DialogBuilder(context, R.style.Theme_Dialog)
                .setTitle(R.string.music_lite_streaming_title)
                .setMessage(R.string.music_lite_streaming_text)
                .setPositiveButton(R.string.music_lite_streaming_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .build().show();
    }

    private void confirm() {
        if (onConfirmed != null) {
            onConfirmed.call();
        }
    }
}
