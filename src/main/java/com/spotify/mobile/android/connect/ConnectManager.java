package com.spotify.mobile.android.connect;

public class ConnectManager {
}
