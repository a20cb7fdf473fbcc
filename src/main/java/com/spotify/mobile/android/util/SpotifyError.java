package com.spotify.mobile.android.util;

import android.content.Context;

import unnamed.R;

/** Why a login or signup failed, with the message shown to the user. */
public enum SpotifyError {
    NO_CONNECTION(R.string.error_no_connection),
    AUTHENTICATION_FAILED(R.string.error_authentication_failed),
    OFFLINE_MODE(R.string.error_offline_mode),
    ACCOUNT_EXISTS(R.string.error_account_exists),
    GENERIC(R.string.error_generic);

    private final int message;

    SpotifyError(int message) {
        this.message = message;
    }

    public final String getMessage(Context context) {
        return context.getString(message);
    }
}
