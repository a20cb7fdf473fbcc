/*
 * Starts UserDetailsConfirmationActivity with the FacebookDetailsConfirmationFlag from its
 * arguments, under the same key, and reports onConfirmed to the owner resolved as
 * UserDetailsConfirmationListener when that request returns.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookDetailsConfirmationFlag;
import com.spotify.mobile.android.service.flow.signup.confirmation.UserDetailsConfirmationActivity;

/**
 * A proxy fragment that provides a contract for showing a user details confirmation screen.
 */
public class UserDetailsConfirmationFragment extends AbstractSignupFragment {

    private static final String SHOW_VALUES = "show_default_values";
    private static final int REQUEST_CONFIRMATION = 49374;

    public static AbstractSignupFragment newInstance(FacebookDetailsConfirmationFlag showFacebookDefaultValues) {

        Bundle args = new Bundle();
        args.putSerializable(SHOW_VALUES, showFacebookDefaultValues);

        UserDetailsConfirmationFragment fragment = new UserDetailsConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final boolean showsToolbar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, so any result code, including a cancel, counts as
        // confirmation.
        if (requestCode == REQUEST_CONFIRMATION) {
            presenterResolver().resolve(this, UserDetailsConfirmationListener.class).onConfirmed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is started only on first creation; a recreation with saved state waits for
        // the request already running.
        if (savedInstanceState == null) {
            FacebookDetailsConfirmationFlag extra = (FacebookDetailsConfirmationFlag) getArguments().getSerializable(SHOW_VALUES);
            Intent intent = new Intent(getContext(), UserDetailsConfirmationActivity.class);
            intent.putExtra(SHOW_VALUES, extra);
            startActivityForResult(intent, REQUEST_CONFIRMATION);
        }
    }
}
