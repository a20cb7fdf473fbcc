/*
 * Serializable value that carries the confirmed name, email and birth date from the confirmation
 * screen to the confirmation service in an intent extra. Its three strings are final and set once
 * in the constructor.
 */
package com.spotify.mobile.android.service.flow.signup.confirmation;

import java.io.Serializable;

/** The details a user confirms after signing up: name, email and birth date. */
public final class UserDetailsConfirmationRequest implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay the
     * same.
     */
    private static final long serialVersionUID = 1L;

    public final String name;
    public final String email;
    public final String birthDate;

    public UserDetailsConfirmationRequest(String name, String email, String birthDate) {
        this.name = name;
        this.email = email;
        this.birthDate = birthDate;
    }

    @Override
    public String toString() {
        return "UserDetailsConfirmationRequest{" + name + ", " + birthDate + "}";
    }
}
