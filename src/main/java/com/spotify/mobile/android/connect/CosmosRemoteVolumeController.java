package com.spotify.mobile.android.connect;

import android.app.Application;

import com.spotify.cosmos.android.Cosmos;

import rx.Observable;

/**
 * The playing remote device's volume through the core (the same Connect state the ConnectManager
 * keeps): read it, follow it, set it, or step it up and down.
 */
public class CosmosRemoteVolumeController {
    /** One press of a volume key. */
    public static final float STEP = 0.05f;

    private final ConnectManager connectManager;

    public CosmosRemoteVolumeController(Application application) {
        this(new ConnectManager(Cosmos.getRouter(application)));
    }

    public CosmosRemoteVolumeController(ConnectManager connectManager) {
        this.connectManager = connectManager;
    }

    public float getVolume() {
        return connectManager.getVolume();
    }

    public Observable<Float> observeVolume() {
        return connectManager.observeVolume();
    }

    public void setVolume(float volume) {
        connectManager.setRemoteVolume(volume);
    }

    public void increaseVolume() {
        setVolume(getVolume() + STEP);
    }

    public void decreaseVolume() {
        setVolume(getVolume() - STEP);
    }
}
