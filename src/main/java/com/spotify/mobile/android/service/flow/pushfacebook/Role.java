package com.spotify.mobile.android.service.flow.pushfacebook;

/**
 * How the Facebook signup screen goes on once the user's details are in: PROMPT asks first (retry
 * and second button shown), AUTOMATIC goes on at once showing a spinner, COUNTDOWN goes on after a
 * short countdown that the user may cancel.
 */
public enum Role {
    PROMPT,
    AUTOMATIC,
    COUNTDOWN
}
