package com.spotify.mobile.android.spotlets.connect.view;

import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.spotlets.connect.Tech;

import java.util.EnumSet;

import unnamed.ConnectClickListener;

/** Drives a connect button from the Connect state; a click opens the device picker. */
public interface ConnectButtonPresenter extends ConnectClickListener {
    void onConnectStateChanged(ConnectManager.ConnectState connectState, GaiaDevice activeDevice,
                               GaiaDevice localDevice, EnumSet<Tech> techs);

    void setActive(boolean active);

    boolean isShowing();
}
