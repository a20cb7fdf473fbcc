package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookDetailsConfirmationFlag;
import com.spotify.mobile.android.util.SpotifyError;

import java.io.IOException;

import javax.inject.Provider;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Hosts the login and signup screens (start page, login retry, invite choice and code, waitlist, details
 * confirmation, Facebook signup, onboarding router) and is what they report to: it runs the
 * logins they ask for against the login server and moves between the screens. The screen to open
 * comes with the intent (createIntent); the activity finishes with RESULT_OK when the flow is done.
 * Signing up: a confirmed invite code opens the email form, then the age step; the account is
 * created on the signup server and logged in on the login-retry screen; the new account chooses its
 * display name, then its onboarding (the onboarding router, by the flags the intent carries) runs
 * before the flow ends.
 */
public class LoginFlowActivity extends FragmentActivity implements LoginController, SignupActions,
        UserDetailsConfirmationListener, InviteChoiceListener, InviteOptionsListener, InviteCodePresenter,
        WaitlistRouter, OnboardingListener, StartPageHost, EmailSignupHost, DisplayNameFragment.Host {

    public static final String EXTRA_SCREEN = "screen";
    public static final String EXTRA_INVITE_CODE = "invite_code";
    public static final String EXTRA_USERNAME = "username";

    public static final String SCREEN_START = "start";
    public static final String SCREEN_INVITE_CHOICE = "invite_choice";
    public static final String SCREEN_INVITE_OPTIONS = "invite_options";
    public static final String SCREEN_INVITE_CODE = "invite_code";
    public static final String SCREEN_WAITLIST = "waitlist";
    public static final String SCREEN_LOGIN_RETRY = "login_retry";
    public static final String SCREEN_DETAILS_CONFIRMATION = "details_confirmation";
    public static final String SCREEN_FACEBOOK_SIGNUP = "facebook_signup";

    static final String LOGIN_URL = "https://login.example/v1/login";

    private static final int CONTAINER_ID = 0x0010f001;

    private Subscription loginSubscription = Subscriptions.empty();
    private Subscription signupSubscription = Subscriptions.empty();
    private boolean signedUp;
    private String signupName;

    /** The intent that opens the flow at a screen; args become the screen's arguments. */
    public static Intent createIntent(Context context, String screen, Bundle args) {
        Intent intent = new Intent(context, LoginFlowActivity.class);
        intent.putExtra(EXTRA_SCREEN, screen);
        if (args != null) {
            intent.putExtras(args);
        }
        return intent;
    }

    /** Opens the login-retry screen that logs in with the credentials. */
    public static Intent createLoginIntent(Context context, String username, String password) {
        Intent intent = new Intent(context, LoginFlowActivity.class);
        intent.putExtra(EXTRA_SCREEN, SCREEN_LOGIN_RETRY);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
        if (savedInstanceState == null) {
            String screen = getIntent().getStringExtra(EXTRA_SCREEN);
            show(createScreen(screen == null ? SCREEN_INVITE_CHOICE : screen, getIntent().getExtras()), false);
        }
    }

    private Fragment createScreen(String screen, Bundle extras) {
        Bundle args = extras == null ? new Bundle() : new Bundle(extras);
        if (SCREEN_LOGIN_RETRY.equals(screen)) {
            OverloadedLoginGraceArguments grace = new OverloadedLoginGraceArguments(args);
            return args.getBoolean("isFacebook")
                    ? LoginRetryFragment.newFacebookInstance(args.getString("userId"), args.getString("accessToken"), grace)
                    : LoginRetryFragment.newInstance(args.getString("username"), args.getString("password"), grace);
        }
        if (SCREEN_FACEBOOK_SIGNUP.equals(screen) && com.facebook.AccessToken.a() != null) {
            // The account signed in to Facebook signs up (its role, when given, with the intent).
            com.facebook.AccessToken token = com.facebook.AccessToken.a();
            return FacebookSignupFragment.newInstance(FacebookUserDetails.create(token.getUserId(), token.getToken(), "", ""),
                    (com.spotify.mobile.android.service.flow.pushfacebook.Role) args.getSerializable("create_account_role"));
        }
        if (SCREEN_START.equals(screen) || SCREEN_FACEBOOK_SIGNUP.equals(screen)) {
            return FacebookStartFragment.newInstance(args.getBoolean("show_facebook_button", true),
                    args.getBoolean("show_trust_explanation", true));
        }
        Fragment fragment;
        if (SCREEN_INVITE_CODE.equals(screen)) {
            fragment = InviteCodeFragment.newInstance();
        } else if (SCREEN_INVITE_OPTIONS.equals(screen)) {
            fragment = InviteOptionsFragment.newInstance();
        } else if (SCREEN_WAITLIST.equals(screen)) {
            fragment = WaitlistFragment.newInstance();
        } else if (SCREEN_DETAILS_CONFIRMATION.equals(screen)) {
            return UserDetailsConfirmationFragment.newInstance(FacebookDetailsConfirmationFlag.FULL);
        } else {
            fragment = InviteChoiceFragment.newInstance();
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void show(Fragment fragment, boolean addToBackStack) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(CONTAINER_ID, fragment, "login_flow");
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** The screen shown now. */
    public final Fragment currentScreen() {
        return getSupportFragmentManager().findFragmentById(CONTAINER_ID);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The invite screens log their page view through a ViewUriLogger.
        Provider<ViewUriLogger> logger = new Provider<ViewUriLogger>() {
            @Override
            public ViewUriLogger get() {
                return ServiceLocator.get(ViewUriLogger.class);
            }
        };
        if (fragment instanceof InviteCodeFragment) {
            InviteCodeFragmentMembersInjector.create(logger).injectMembers((InviteCodeFragment) fragment);
        } else if (fragment instanceof InviteChoiceFragment) {
            InviteChoiceFragmentMembersInjector.create(logger).injectMembers((InviteChoiceFragment) fragment);
        } else if (fragment instanceof InviteOptionsFragment) {
            InviteOptionsFragmentMembersInjector.create(logger).injectMembers((InviteOptionsFragment) fragment);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment screen = currentScreen();
        if (screen instanceof AbstractSignupFragment && ((AbstractSignupFragment) screen).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        loginSubscription.unsubscribe();
        signupSubscription.unsubscribe();
        super.onDestroy();
    }

    private void finishWith(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    // LoginController

    @Override
    public void loginWithCredentials(String username, String password) {
        login(new FormBody.Builder().add("username", username).add("password", password).build());
    }

    private void login(FormBody body) {
        Request request = new Request.Builder().url(LOGIN_URL).post(body).build();
        loginSubscription.unsubscribe();
        loginSubscription = RxHttpClient.execute(request)
                .observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
                .subscribe(new Subscriber<Response>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        deliverError(error instanceof IOException ? SpotifyError.NO_CONNECTION : SpotifyError.GENERIC);
                    }

                    @Override
                    public void onNext(Response response) {
                        int code = response.code();
                        response.close();
                        if (code == 200) {
                            deliverResult(new LoginResult(true, true, 0));
                        } else if (code == 401 || code == 403) {
                            deliverError(SpotifyError.AUTHENTICATION_FAILED);
                        } else {
                            deliverError(SpotifyError.GENERIC);
                        }
                    }
                });
    }

    /** Logs in the account signed up with the Facebook account (its id and current token). */
    @Override
    public void loginWithFacebook(String userId, String accessToken) {
        login(new FormBody.Builder().add("facebook_id", userId).add("facebook_token", accessToken).build());
    }

    /** Back to the login form with the username filled in. */
    @Override
    public void loginWithUsername(String username) {
        finishWith(RESULT_CANCELED, new Intent().putExtra(EXTRA_USERNAME, username));
    }

    @Override
    public void retryLogin(boolean isFacebook) {
        onLoginSuccess();
    }

    @Override
    public void onLoginSuccess() {
        if (signedUp) {
            signedUp = false;
            show(DisplayNameFragment.newInstance(signupName), false);
            return;
        }
        finishWith(RESULT_OK, null);
    }

    /** The new account's display name is saved: its onboarding runs next. */
    @Override
    public void onDisplayNameSaved() {
        show(OnboardingRouterFragment.newInstance(FlagsHelper.getFlags(this)), false);
    }

    private void deliverResult(LoginResult result) {
        Fragment screen = currentScreen();
        if (screen instanceof AbstractSignupFragment) {
            ((AbstractSignupFragment) screen).onLoginResult(result);
        }
    }

    private void deliverError(SpotifyError error) {
        Fragment screen = currentScreen();
        if (screen instanceof AbstractSignupFragment) {
            ((AbstractSignupFragment) screen).deliverError(error);
        }
    }

    // SignupActions

    @Override
    public void onError() {
        finishWith(RESULT_CANCELED, null);
    }

    /** The account signed up with Facebook logs in with it. */
    @Override
    public void onFacebookDetails(FacebookUserDetails profileData) {
        loginWithFacebook(profileData.getId(), profileData.getToken());
    }

    /** A signup with Facebook went through: the user confirms the account's details, then the flow ends. */
    @Override
    public void onDone() {
        show(UserDetailsConfirmationFragment.newInstance(FacebookDetailsConfirmationFlag.FULL), false);
    }

    // Invite and waitlist

    @Override
    public void openInviteCodeEntry() {
        show(InviteCodeFragment.newInstance(), true);
    }

    @Override
    public void openWaitlistEntry() {
        show(WaitlistFragment.newInstance(), true);
    }

    /** A confirmed invite code opens the email signup form. */
    @Override
    public void submitCode(String code) {
        show(EmailSignupFragment.newInstance(code), true);
    }

    // Email signup

    @Override
    public void openAgeStep(Bundle details) {
        show(AgeSignupFragment.newInstance(details), true);
    }

    /**
     * Creates the account on the signup server; once created, the login-retry screen logs in with
     * it. A refusal shows the server's messages on the age step.
     */
    @Override
    public void signUp(final Bundle details) {
        FormBody.Builder form = new FormBody.Builder();
        String[] keys = {EmailSignupFragment.KEY_EMAIL, EmailSignupFragment.KEY_PASSWORD, EmailSignupFragment.KEY_BIRTHDAY,
                EmailSignupFragment.KEY_GENDER, EmailSignupFragment.KEY_USERNAME, EmailSignupFragment.KEY_DISPLAY_NAME};
        for (String key : keys) {
            String value = details.getString(key);
            if (value != null && !value.isEmpty()) {
                form.add(key, value);
            }
        }
        Request request = new Request.Builder().url(SignupHelper.SIGNUP_URL).post(form.build()).build();
        signupSubscription.unsubscribe();
        signupSubscription = RxHttpClient.executeForJson(request)
                .observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
                .subscribe(new Subscriber<org.json.JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        deliverError(error instanceof IOException ? SpotifyError.NO_CONNECTION : SpotifyError.GENERIC);
                    }

                    @Override
                    public void onNext(org.json.JSONObject answer) {
                        if (answer.optInt("status") == 1) {
                            signedUp = true;
                            signupName = details.getString(EmailSignupFragment.KEY_DISPLAY_NAME);
                            show(LoginRetryFragment.newInstance(answer.optString("username"),
                                    details.getString(EmailSignupFragment.KEY_PASSWORD),
                                    new OverloadedLoginGraceArguments(false, false)), false);
                            return;
                        }
                        StringBuilder message = new StringBuilder();
                        org.json.JSONObject errors = answer.optJSONObject("errors");
                        java.util.Iterator<String> fields = errors == null
                                ? java.util.Collections.<String>emptyIterator() : errors.keys();
                        while (fields.hasNext()) {
                            message.append(message.length() == 0 ? "" : "\n").append(errors.optString(fields.next()));
                        }
                        Fragment screen = currentScreen();
                        if (screen instanceof AgeSignupFragment) {
                            ((AgeSignupFragment) screen).showSignupError(message.toString());
                        }
                    }
                });
    }

    @Override
    public void onWaitlistJoined() {
        finishWith(RESULT_OK, null);
    }

    @Override
    public void onConfirmed() {
        finishWith(RESULT_OK, null);
    }

    @Override
    public void onOnboardingDone() {
        finishWith(RESULT_OK, null);
    }

    // Start page: sign up goes on to the invite screens, log in goes back to the login form.

    @Override
    public void onAccept() {
        show(InviteChoiceFragment.newInstance(), true);
    }

    @Override
    public void onDecline() {
        finishWith(RESULT_FIRST_USER, null);
    }

    /** A signup from the start page went through. */
    @Override
    public void onRetry() {
        onDone();
    }
}
