package com.spotify.mobile.android.spotlets.smartdevicelink.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.media.MediaServiceConsumer;

import unnamed.BinderCallback;
import unnamed.MediaController;
import unnamed.MediaServiceBinder;
import unnamed.ModelTools;
import unnamed.NowPlayingSource;
import unnamed.SdlManager;
import unnamed.SdlPlaybackPresenter;

/**
 * Runs while a head unit is connected: binds the media service and, once it is bound, starts the
 * head-unit presenter, which plays and controls music on the head unit. Stops itself when the
 * head unit's session ends.
 */
public class SmartDeviceLinkService extends Service {
    static final String APP_NAME = "Music";
    static final String APP_ID = "584421907";

    SdlPlaybackPresenter presenter;
    SmartDeviceLinkStateListener$SmartDeviceLinkState state = SmartDeviceLinkStateListener$SmartDeviceLinkState.INACTIVE;
    private final MediaServiceConsumer consumer = new MediaServiceConsumer(new BinderCallback() {
        @Override
        public void onBinderConnected(MediaServiceBinder binder) {
            if (presenter == null) {
                SdlManager manager = new SdlManager(SmartDeviceLinkService.this, APP_NAME, APP_ID);
                presenter = new SdlPlaybackPresenter(SmartDeviceLinkService.this, stateListener,
                        new MediaController(SmartDeviceLinkService.this, manager), binder, new NowPlayingSource(),
                        new ModelTools(SmartDeviceLinkService.this));
            }
        }

        @Override
        public void onBinderDisconnected() {
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        consumer.bind(this, getClass().getSimpleName());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    final SmartDeviceLinkStateListener stateListener = new SmartDeviceLinkStateListener() {
        @Override
        public void onStateChanged(SmartDeviceLinkStateListener$SmartDeviceLinkState newState, String make) {
            Logger.debug("Head unit %s is now %s", make, newState);
            state = newState;
        }

        /** The head unit's session is over: the service is no longer needed. */
        @Override
        public void onDestroy() {
            presenter = null;
            stopSelf();
        }
    };

    @Override
    public void onDestroy() {
        consumer.unbind();
        super.onDestroy();
    }
}
