package com.spotify.mobile.android.ui.fragments;

import unnamed.ScreenFragment;

/** The cosmos test screen that a link opens (see ScreenFragment). */
public class CosmosTestFragment extends ScreenFragment {
}
