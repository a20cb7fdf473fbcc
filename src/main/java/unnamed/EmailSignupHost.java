package unnamed;

import android.os.Bundle;

/**
 * What the email signup steps ask of the login flow: the age step once the email form is filled
 * in, and the signup itself once the age step is. The details travel as a bundle under the keys
 * of {@link EmailSignupFragment}.
 */
public interface EmailSignupHost {
    /** The email and password were accepted: go on to the age step with these details. */
    void openAgeStep(Bundle details);

    /** Every step is filled in: create the account with these details. */
    void signUp(Bundle details);
}
