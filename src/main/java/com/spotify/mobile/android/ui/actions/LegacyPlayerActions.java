package com.spotify.mobile.android.ui.actions;

public class LegacyPlayerActions {
}
