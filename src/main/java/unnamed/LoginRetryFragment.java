/*
 * Logs in with either a username and password or a Facebook id and token, retrying on errors and
 * then showing how long the user must wait before trying again. onCreate starts the first attempt.
 * Each onError does one of three things: it opens the offline-mode activity, retries with the same
 * credentials, or gives up with a toast and onLoginSuccess. onLoginResult handles only the first
 * successful result: it either asks the owner to retry now or fills in the wait text in the
 * activity's views. The continue button and the back key both go through retry.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.spotify.mobile.android.ui.activity.DisableOfflineModeActivity;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.SpotifyError;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.concurrent.TimeUnit;

public class LoginRetryFragment extends AbstractSignupFragment {

    /**
     * Matched in onActivityResult to recognise the offline-mode activity's result.
     */
    private static final int REQUEST_DISABLE_OFFLINE_MODE = 1;

    private String username;
    private String password;
    private String userId;
    private String displayName;
    private String accessToken;

    /**
     * Counts login attempts already started, including the first one made in onCreate. onError and
     * a successful offline-mode disable both increase it.
     */
    private int attemptCount;
    private boolean isFacebook;
    private boolean resultHandled;
    /**
     * Set when the user asks to retry before a result has arrived; onLoginResult acts on it after
     * showing the wait text.
     */
    private boolean retryRequested;
    private Button continueButton;

    /**
     * Its extended and forced flags choose both the layout and the wording of the wait time.
     */
    private OverloadedLoginGraceArguments graceArguments;

    /**
     * OFFLINE_MODE always opens the disable activity and does not use up an attempt. Otherwise the
     * count starts at 1, the ninth retry raises it to 10, and the tenth error gives up, making ten
     * attempts in all.
     */
    @Override
    protected final void onError(SpotifyError error) {
        if (SpotifyError.OFFLINE_MODE.equals(error)) {
            startActivityForResult(new Intent(getActivity(), DisableOfflineModeActivity.class), REQUEST_DISABLE_OFFLINE_MODE);
        } else if (attemptCount < 10) {
            if (isFacebook) {
                presenter().loginWithFacebook(userId, accessToken);
            } else {
                presenter().loginWithCredentials(username, password);
            }
            attemptCount++;
        } else {
            Toast.makeText(getActivity(), error.getMessage(getActivity()), Toast.LENGTH_LONG).show();
            presenter().onLoginSuccess();
        }
    }

    /**
     * The argument keys must match the ones onCreate reads. The grace arguments are written into
     * the same bundle.
     */
    public static LoginRetryFragment newInstance(String username, String password, OverloadedLoginGraceArguments overloadedLoginGraceArguments) {
        Bundle args = new Bundle();

        args.putString("username", username);
        args.putString("password", password);
        overloadedLoginGraceArguments.writeTo(args);

        LoginRetryFragment fragment = new LoginRetryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Marks the bundle with isFacebook, which onCreate reads to choose the Facebook id and token
     * instead of a username and password.
     */
    public static LoginRetryFragment newFacebookInstance(String facebookId, String token, OverloadedLoginGraceArguments overloadedLoginGraceArguments) {
        Bundle args = new Bundle();

        args.putString("userId", facebookId);
        args.putString("accessToken", token);
        args.putBoolean("isFacebook", true);
        overloadedLoginGraceArguments.writeTo(args);

        LoginRetryFragment fragment = new LoginRetryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private LoginController presenter() {
        return presenterResolver().resolve(this, LoginController.class);
    }

    /**
     * When retryAllowed is false, the wait is worded from hoursUntilRetry. Extended examples: 1000
     * hours is 41 days, giving "more than a month" with 1; 60 hours gives 2 days; 30 hours stays
     * as hours. Not extended: 72 hours is worded with 3 days, and 48 hours stays as 48 hours.
     */
    @Override
    public final void onLoginResult(LoginResult result) {
        if (!resultHandled && result.success) {
            new OpenGraphSettings(getActivity()).setPostOpenGraph(0);

            resultHandled = true;

            if (result.retryAllowed) {
                presenter().retryLogin(isFacebook);
            } else {
                Activity activity = getActivity();
                // The success screen, wait text and retry form are looked up in the activity
                // rather than in this fragment's view.
                activity.findViewById(R.id.success_screen).setVisibility(View.VISIBLE);

                String hoursString;
                int hours = result.hoursUntilRetry;
                // toDays truncates, so 47 hours becomes 1 day.
                int days = (int) TimeUnit.HOURS.toDays(hours);

                if (graceArguments.extended) {
                    if (days / 30 > 0) {
                        int month = days / 30;
                        hoursString = getResources().getQuantityString(R.plurals.more_than_a_month, month, month);
                    } else if (hours >= 48) {
                        hoursString = getResources().getQuantityString(R.plurals.over_number_of_day, days, days);
                    } else {
                        hoursString = getResources().getQuantityString(R.plurals.number_of_hours_very_short, hours, hours);
                    }
                } else {
                    if (hours > 48) {
                        hoursString = getResources().getQuantityString(R.plurals.over_number_of_hours_very_short, days, days);
                    } else {
                        hoursString = getResources().getQuantityString(R.plurals.over_number_of_hours_very_short_hours, hours, hours);
                    }
                }
                ((TextView) activity.findViewById(R.id.hours_until_retry)).setText(hoursString);
                activity.findViewById(R.id.login_retry_form).setVisibility(View.GONE);

                // A retry the user asked for earlier is carried out now that the result is known.
                if (retryRequested) {
                    presenter().retryLogin(isFacebook);
                }
            }
        }
    }

    @Override
    public final boolean showsToolbar() {
        return false;
    }

    /**
     * Cancelling falls back to the owner's loginWithUsername. Success turns offline mode off and,
     * while fewer than ten attempts have been made, retries with the stored credentials. Any other
     * result code fails an assertion.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_DISABLE_OFFLINE_MODE == requestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                presenter().loginWithUsername(username);
            } else if (Activity.RESULT_OK == resultCode) {
                ServiceLocator.getService(OfflineModeController.class)
                        .setOfflineMode(getActivity(), ViewUris.LOGIN_RETRY, false);
                if (attemptCount < 10) {
                    if (isFacebook) {
                        presenter().loginWithFacebook(userId, accessToken);
                    } else {
                        presenter().loginWithCredentials(username, password);
                    }
                    attemptCount++;
                }
            } else {
                Assertion.fail("Unhandled resultCode from " + DisableOfflineModeActivity.class.getSimpleName() + " in " + LoginRetryFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The grace arguments are always read from the arguments, never from the saved state.
        graceArguments = new OverloadedLoginGraceArguments(arguments);

        // A recreated fragment takes the credentials from its saved state, but isFacebook always
        // comes from the arguments.
        if (savedInstanceState != null) {
            username = savedInstanceState.getString("username");
            password = savedInstanceState.getString("password");
            userId = savedInstanceState.getString("userId");
            displayName = savedInstanceState.getString("display_name");
            accessToken = savedInstanceState.getString("accessToken");
        } else {
            username = arguments.getString("username");
            password = arguments.getString("password");
            userId = arguments.getString("userId");
            displayName = arguments.getString("display_name");
            accessToken = arguments.getString("accessToken");
        }

        isFacebook = arguments.getBoolean("isFacebook");

        // Every onCreate, including one after recreation, starts a login for the chosen mode and
        // resets attemptCount to 1. checkNotNull requires that mode's credentials to be present.
        if (isFacebook) {
            Preconditions2.checkNotNull(userId);
            Preconditions2.checkNotNull(accessToken);
            presenter().loginWithFacebook(userId, accessToken);
            attemptCount = 1;
        } else {
            Preconditions2.checkNotNull(username);
            Preconditions2.checkNotNull(password);
            presenter().loginWithCredentials(username, password);
            attemptCount = 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The extended layout is used only when extended and not forced; otherwise the standard
        // layout shows the forced error message only when forced is set.
        if (graceArguments.extended && !graceArguments.forced) {
            view = inflater.inflate(R.layout.fragment_retry_max, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_retry, container, false);
            ((TextView) view.findViewById(R.id.forced_error_message)).setVisibility(graceArguments.forced ? View.VISIBLE : View.GONE);
        }

        continueButton = (Button) view.findViewById(R.id.next);

        return view;
    }

    /**
     * Uses the same keys that onCreate reads back when savedInstanceState is present.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("username", username);
        outState.putString("password", password);
        outState.putString("userId", userId);
        outState.putString("display_name", displayName);
        outState.putString("accessToken", accessToken);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                retry();
            }
        });
    }

    /**
     * Before a result arrives, the retry is deferred: the button is disabled and relabelled, and
     * the modal background is shown if the view still exists. After a result, the owner is asked
     * to retry straight away.
     */
    private void retry() {
        if (!resultHandled) {
            // No login result yet: retry as soon as it arrives
            retryRequested = true;
            continueButton.setEnabled(false);
            continueButton.setText(R.string.signup_try_again_later);
            View view = getView();
            if (view != null) {
                view.findViewById(R.id.modal_background).setVisibility(View.VISIBLE);
            }
        } else {
            presenter().retryLogin(isFacebook);
        }
    }

    /**
     * The back key is routed to the same retry path as the continue button, and the method always
     * returns true.
     */
    @Override
    public final boolean onBackPressed() {
        retry();
        return true;
    }
}
