/*
 * Holds the state of the user-details confirmation screen and sends the confirmed details on. Rx
 * actions set its view contents, gender and currentEmail and add their subscriptions to
 * disposables. submitDetails packs name, email and birth date into a request and starts
 * FacebookUserConfirmationIntentService through the service's Context. hasEmailChanged compares an
 * entered email with the last one received.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookDetailsConfirmationFlag;
import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookUserConfirmationIntentService;
import com.spotify.mobile.android.service.flow.signup.confirmation.UserDetailsConfirmationRequest;

import java.util.HashMap;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;

public final class UserDetailsConfirmationPresenter {
    public UserDetailsView view;
    /**
     * Defaults to FULL, so email, gender and birthday are shown unless the flag is changed before
     * the data arrives.
     */
    public FacebookDetailsConfirmationFlag confirmationFlag = FacebookDetailsConfirmationFlag.FULL;
    public final CompositeSubscription disposables = new CompositeSubscription();
    public final UserDetailsContext context;
    String currentEmail;
    public String gender;
    public final SignupValidationService service;
    public final Map<String, String> fields;

    public UserDetailsConfirmationPresenter(SignupValidationService signupValidationService, UserDetailsContext userDetailsContext) {
        this.service = signupValidationService;
        this.context = userDetailsContext;
        // Starts empty, so hasEmailChanged returns false until an email has been recorded.
        this.currentEmail = "";
        this.fields = new HashMap();
    }

    public final void submitDetails(String name, String email, String birthDate) {
        SignupValidationService signupValidationService = this.service;
        UserDetailsConfirmationRequest userDetailsConfirmationRequest = new UserDetailsConfirmationRequest(name, email, birthDate);
        Intent intent = new Intent(signupValidationService.context, FacebookUserConfirmationIntentService.class);
        intent.putExtra("user_details_confirmation_request", userDetailsConfirmationRequest);
        // The request travels as an Intent extra; no result comes back through this method.
        signupValidationService.context.startService(intent);
        this.view.setProgressVisibility(-1);
    }

    public final boolean hasEmailChanged(String email) {
        // Example: currentEmail "a@x" with input "b@x" gives true; input "a@x", or an empty
        // currentEmail, gives false.
        return (TextUtils.isEmpty(this.currentEmail) || TextUtils.equals(this.currentEmail, email)) ? false : true;
    }
}
