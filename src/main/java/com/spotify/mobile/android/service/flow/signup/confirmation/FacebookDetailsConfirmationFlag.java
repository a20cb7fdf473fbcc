package com.spotify.mobile.android.service.flow.signup.confirmation;

/**
 * How much of the Facebook details the confirmation screen fills in: FULL fills email, gender and
 * birthday as well as the name; NAME_ONLY fills only the name.
 */
public enum FacebookDetailsConfirmationFlag {
    FULL,
    NAME_ONLY
}
