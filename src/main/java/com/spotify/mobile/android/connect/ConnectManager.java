package com.spotify.mobile.android.connect;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The Connect device manager: which devices can play, which one plays now, its volume and the
 * state of the connection. This is the manager of an app that plays locally only: it knows no
 * remote devices, so discovery finds none, nothing is ever active remotely, and the remote volume
 * is just remembered. Transfers to an unknown device are ignored.
 *
 * Devices are the Connect model's device values (GaiaDevice); they are typed Object here so that
 * the manager does not depend on the device model.
 */
public class ConnectManager {

    /** The state of the connection to a playing device. */
    public enum ConnectState {
        /** No remote device can be reached. */
        NOT_AVAILABLE,
        /** Remote devices can be reached; playback is local. */
        AVAILABLE,
        CONNECTING,
        CONNECTED,
        /** Playing on a remote device. */
        CONNECTED_REMOTE
    }

    private final BehaviorSubject<List<Object>> devices =
            BehaviorSubject.create(Collections.<Object>emptyList());
    private final BehaviorSubject<Object> activeDevice = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> active = BehaviorSubject.create(Boolean.FALSE);
    private final BehaviorSubject<Float> volume = BehaviorSubject.create(1f);
    private volatile ConnectState state = ConnectState.NOT_AVAILABLE;

    public ConnectManager() {
    }

    public ConnectState getConnectState() {
        return state;
    }

    /** Whether a remote device is playing. */
    public boolean isActive() {
        return active.getValue();
    }

    public Observable<Boolean> observeActive() {
        return active.distinctUntilChanged();
    }

    /** The device playing now, when one is active. */
    public Object activeDevice() {
        return activeDevice.getValue();
    }

    public Observable<Object> observeActiveDevice() {
        return activeDevice.asObservable();
    }

    /** The devices that can play: none known to a local-only manager. */
    public Observable<List<Object>> getDevices() {
        return devices.asObservable();
    }

    public float getVolume() {
        return volume.getValue();
    }

    public Observable<Float> observeVolume() {
        return volume.distinctUntilChanged();
    }

    /** Sets the volume of the playing device (0 to 1). */
    public void setRemoteVolume(float value) {
        volume.onNext(Math.max(0f, Math.min(1f, value)));
    }

    /** Looks for devices again; a local-only manager finds none. */
    public void startDiscovery() {
        devices.onNext(Collections.<Object>emptyList());
    }

    public void refresh() {
        startDiscovery();
    }

    /** Moves playback to the device; ignored for a device the manager does not know. */
    public void transferToDevice(String deviceIdentifier) {
    }

    /** Moves playback back to this device. */
    public void disconnect() {
        active.onNext(Boolean.FALSE);
        state = ConnectState.NOT_AVAILABLE;
    }
}
