/*
 * Wraps one ServiceConnection so a screen can bind and unbind the media service without double
 * calls, and get the session binder through a BinderCallback. bind goes through MediaService.bind
 * and remembers whether it succeeded. unbind releases through MediaService.unbind and tells the
 * callback. Only a MediaServiceBinder is passed on, so any other binder is ignored.
 */
package com.spotify.mobile.android.service.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import unnamed.BinderCallback;
import unnamed.MediaServiceBinder;

/** Binds the media service for a screen and hands it the session binder when it is there. */
public final class MediaServiceConsumer implements ServiceConnection {
    private final BinderCallback callback;
    private boolean bound;

    public MediaServiceConsumer(BinderCallback callback) {
        this.callback = callback;
    }

    public void bind(Context context, String tag) {
        // Repeated binds while bound do nothing; a failed bind leaves bound false, so a later call
        // tries again.
        if (!bound) {
            bound = MediaService.bind(context, this, tag);
        }
    }

    public void unbind() {
        if (bound) {
            bound = false;
            MediaService.unbind(this);
            // The callback is told here because unbinding does not lead to onServiceDisconnected,
            // which Android calls only when the service's process is lost.
            callback.onBinderDisconnected();
        }
    }

    public boolean isBound() {
        return bound;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service instanceof MediaServiceBinder) {
            callback.onBinderConnected((MediaServiceBinder) service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        callback.onBinderDisconnected();
    }
}
