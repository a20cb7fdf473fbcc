/*
 * Drives the signup and login flows under Robolectric, mostly with real presenters, validators and
 * activities rather than mocks. A single AccountCore account store is shared by all tests through
 * a field and is reset before each one, so registrations and login counters never carry over.
 * Checks that go over HTTP answer on another thread, so those tests poll with await, which pumps
 * the main looper until a condition holds. Views are replaced by recording fakes that append call
 * names to a list, and tests assert the exact call order. The last group round-trips Google
 * sign-in objects through parcels, JSON and a stubbed bound service.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.spotify.cosmos.core.AccountCore;
import com.spotify.mobile.android.service.flow.incremental.LocalEmailValidator.EmailValidation;
import com.spotify.mobile.android.service.flow.incremental.PasswordValidator;
import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;
import com.spotify.mobile.android.service.flow.signup.AgeValidator;
import com.spotify.mobile.android.service.flow.signup.AgeValidator.AgeVerification;
import com.spotify.mobile.android.ui.activity.DisableOfflineModeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import rx.observers.TestSubscriber;

/**
 * The signup and login jobs: logging in through the login flow's host, the signup form's email
 * and password checks against the account server, the age step, joining the waitlist, invite
 * codes, leaving offline mode, and the sign-in parcels.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupLoginTest {

    /**
     * Each endpoint is handed to the component that calls it: SIGNUP_URL to the EmailValidator in
     * formPresenter, WAITLIST_URL to WaitlistRegistrar and INVITE_URL to InviteCodeValidator.
     */
    static final String SIGNUP_URL = "https://signup.example/int/xhr/json/sign-up/";
    static final String WAITLIST_URL = "https://api.vendor.example/v1/invite/waitlist/register/JP/app";
    static final String INVITE_URL = "https://api.vendor.example/v1/invite/code/valid/";

    /**
     * Reassigned in setUp, so every test sees the store right after its reset.
     */
    private AccountCore server;

    @Before
    public void setUp() {
        server = AccountCore.get();
        // Without the reset, tests would see each other's accounts. The register helper would then
        // fail on an email taken by an earlier test, and the exact count of 10 login attempts in
        // aWrongPasswordIsRetriedTenTimesAndThenShown could be off.
        server.reset();
    }

    /** Runs the main looper until the condition holds (answers come from the HTTP client's thread). */
    static void await(String what, Callable<Boolean> condition) throws Exception {
        // Gives up after 500 rounds of at least 10 ms each, so about five seconds plus looper
        // work. The looper is idled before each check so that results posted to the main thread
        // are applied before the condition reads them.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            // Sleeping yields to the HTTP client's thread so it can finish and post its answer
            // before the next round.
            Thread.sleep(10);
        }
        // The message includes the caller's description, so a timeout names the step that never
        // completed.
        throw new AssertionError("timed out waiting until " + what);
    }

    /**
     * Registration succeeds only when the returned error map is empty. Passing an email that is
     * already registered therefore fails the calling test here, not later. Every account made this
     * way gets the same fixed birth date.
     */
    private void register(String email, String password) {
        assertTrue(server.register(email, password, "1990-05-17", null, null, null).isEmpty());
    }

    // Login (LoginRetryFragment in LoginFlowActivity)

    @Test
    public void loggingInWithRegisteredCredentialsFinishesTheFlow() throws Exception {
        // The account must exist before the login intent is built, because the flow logs in as
        // soon as setup creates it.
        register("ann@mail.example", "correct horse");
        Intent intent = LoginFlowActivity.createLoginIntent(RuntimeEnvironment.getApplication(), "ann@mail.example", "correct horse");
        final ActivityController<LoginFlowActivity> controller = Robolectric.buildActivity(LoginFlowActivity.class, intent).setup();
        // Right after setup, a login intent puts the flow on the retry screen while the request is
        // in flight.
        assertTrue(controller.get().currentScreen() instanceof LoginRetryFragment);
        // The activity only finishes once the answer has arrived from the HTTP thread and been
        // handled on the main looper.
        await("the login is answered", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return controller.get().isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void aWrongPasswordIsRetriedTenTimesAndThenShown() throws Exception {
        // The stored password differs from the one in the intent, so every attempt is refused.
        register("bob@mail.example", "right password");
        Intent intent = LoginFlowActivity.createLoginIntent(RuntimeEnvironment.getApplication(), "bob@mail.example", "wrong password");
        final ActivityController<LoginFlowActivity> controller = Robolectric.buildActivity(LoginFlowActivity.class, intent).setup();
        await("the retries end", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return controller.get().isFinishing();
            }
        });
        // The store counts attempts per email. The flow is expected to try exactly ten times
        // before giving up, and this count is reliable only because setUp reset the counter.
        assertEquals(10, server.loginAttempts("bob@mail.example"));
        // After the last refusal, the failure is shown as a toast holding the
        // authentication-failed string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_authentication_failed),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfflineErrorAsksToGoOnline() throws Exception {
        // No account is registered because the error is injected directly and the outcome of the
        // login never matters here.
        Intent intent = LoginFlowActivity.createLoginIntent(RuntimeEnvironment.getApplication(), "cy@mail.example", "password1");
        ActivityController<LoginFlowActivity> controller = Robolectric.buildActivity(LoginFlowActivity.class, intent).setup();
        ((AbstractSignupFragment) controller.get().currentScreen()).deliverError(com.spotify.mobile.android.util.SpotifyError.OFFLINE_MODE);
        // Delivering OFFLINE_MODE straight to the current screen skips the network. The reaction
        // is to launch DisableOfflineModeActivity, which is recorded as the next started activity.
        Intent started = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DisableOfflineModeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void leavingOfflineModeAnswersOkOnlyWhenAgreed() {
        ActivityController<DisableOfflineModeActivity> controller = Robolectric.buildActivity(DisableOfflineModeActivity.class).setup();
        AlertDialog dialog = controller.get().getDialog();
        // Clicking the positive button of the activity's dialog is taken as agreeing to leave
        // offline mode.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the click posted, so the finish and the result code are in place
        // before they are asserted.
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(controller.get()).getResultCode());

        // A second, fresh activity is needed because the first has already finished with its
        // result.
        ActivityController<DisableOfflineModeActivity> second = Robolectric.buildActivity(DisableOfflineModeActivity.class).setup();
        second.get().getDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Declining gives RESULT_CANCELED. Only the code is checked here, not whether the activity
        // finishes.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(second.get()).getResultCode());
    }

    // Signup form (SignupFormPresenter)

    static final class FormView implements SignupFormView {
        /**
         * Each callback appends its name in call order. Callbacks that take a message or resource
         * id append it after a colon, so assertions can compare the whole sequence as strings.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The name suggestions go into fields instead of calls, so they don't disturb the order
         * checks.
         */
        String username;
        String displayName;

        @Override public void clearEmailError() { calls.add("clearEmailError"); }
        @Override public void clearPasswordError() { calls.add("clearPasswordError"); }
        @Override public void disableSignupButton() { calls.add("disableSignupButton"); }
        @Override public void enableSignupButton() { calls.add("enableSignupButton"); }
        @Override public void hideEmailValid() { calls.add("hideEmailValid"); }
        @Override public void showEmailValid() { calls.add("showEmailValid"); }
        @Override public void hideFormError() { calls.add("hideFormError"); }
        @Override public void showFormError() { calls.add("showFormError"); }
        @Override public void hidePasswordValid() { calls.add("hidePasswordValid"); }
        @Override public void showPasswordValid() { calls.add("showPasswordValid"); }
        @Override public void hideServerError() { calls.add("hideServerError"); }
        @Override public void hideSuggestion() { calls.add("hideSuggestion"); }
        @Override public void resetEmailInput() { calls.add("resetEmailInput"); }
        @Override public void setDisplayNameSuggestion(String name) { displayName = name; }
        @Override public void setUsernameSuggestion(String name) { username = name; }
        @Override public void showEmailCheckFailed() { calls.add("showEmailCheckFailed"); }
        @Override public void showEmailError(String message) { calls.add("showEmailError:" + message); }
        @Override public void showEmailFormatError(int res) { calls.add("showEmailFormatError:" + res); }
        @Override public void showPasswordError(int res) { calls.add("showPasswordError:" + res); }
    }

    /**
     * Builds a presenter with the real password rules and an email checker pointed at SIGNUP_URL.
     * The view is assigned after construction, so it must be set before any validation runs, or
     * the callbacks would have no view to reach.
     */
    private SignupFormPresenter formPresenter(FormView view) {
        SignupFormPresenter presenter = new SignupFormPresenter(new PasswordValidator(), new EmailValidator(SIGNUP_URL),
                ServiceLocator.get(SchedulerProvider.class));
        presenter.view = view;
        return presenter;
    }

    @Test
    public void aFreeEmailIsAcceptedWithAUsernameSuggestion() throws Exception {
        final FormView view = new FormView();
        SignupFormPresenter presenter = formPresenter(view);
        // The check is an observable answered from the signup endpoint. Subscribing with no
        // handlers is enough here because the results are read from the fake view.
        presenter.validateEmail("dana.smith@mail.example").subscribe();
        await("the email check answers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // showEmailValid is the signal that the server accepted the address.
                return view.calls.contains("showEmailValid");
            }
        });
        // The suggestions come from the local part: "dana.smith" loses its dot to give
        // "danasmith", and the display name is that word with a capital first letter.
        assertEquals("danasmith", view.username);
        assertEquals("Danasmith", view.displayName);
        // After a successful check, the presenter's suggestionEmpty flag is set.
        assertTrue(presenter.suggestionEmpty);
    }

    @Test
    public void aRegisteredEmailIsRefusedWithTheServersMessage() throws Exception {
        // Registering first makes the address taken, so the server check refuses it.
        register("eve@mail.example", "password99");
        final FormView view = new FormView();
        formPresenter(view).validateEmail("eve@mail.example").subscribe();
        await("the email check answers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // hideEmailValid marks a refusal, and by then the error message is already
                // recorded.
                return view.calls.contains("hideEmailValid");
            }
        });
        // The server's own error text is passed to the view unchanged.
        assertTrue(view.calls.contains("showEmailError:That email is already registered to an account."));
        assertFalse(view.calls.contains("showEmailValid"));
    }

    @Test
    public void theEmailFormatIsCheckedLocallyFirst() {
        FormView view = new FormView();
        SignupFormPresenter presenter = formPresenter(view);
        // The subscriber is attached before any check, so it receives every result the format
        // function publishes.
        TestSubscriber<EmailValidation> local = new TestSubscriber<>();
        presenter.emailValidations.subscribe(local);
        EmailFormatFunc format = new EmailFormatFunc(presenter);
        // Checked locally with no request. A malformed address and an empty string both map to ""
        // and differ only in what is published (INVALID versus EMPTY), while a well-formed address
        // passes through unchanged.
        assertEquals("", format.call("not-an-email"));
        assertEquals("", format.call(""));
        assertEquals("fred@mail.example", format.call("fred@mail.example"));
        local.assertValues(EmailValidation.INVALID, EmailValidation.EMPTY, EmailValidation.VALID);

        // Feeding INVALID to the action produces only the format error, with the invalid-email
        // string id and no other view call.
        new EmailValidationAction(presenter).call(EmailValidation.INVALID);
        assertEquals(Collections.singletonList("showEmailFormatError:" + R.string.signup_email_invalid), view.calls);
    }

    @Test
    public void passwordsMustBeLongAndNotWeak() {
        FormView view = new FormView();
        SignupFormPresenter presenter = formPresenter(view);
        PasswordValidateFunc check = new PasswordValidateFunc(presenter);
        // Each input lands on a different rung: "" is EMPTY, the five-character "short" is
        // TOO_SHORT, the eight-character "password" is long enough but WEAK, and the long phrase
        // is VALID.
        assertEquals(PasswordValidation.EMPTY, check.call(""));
        assertEquals(PasswordValidation.TOO_SHORT, check.call("short"));
        assertEquals(PasswordValidation.WEAK, check.call("password"));
        assertEquals(PasswordValidation.VALID, check.call("a long and odd one"));

        TestSubscriber<PasswordValidation> published = new TestSubscriber<>();
        presenter.passwordValidations.subscribe(published);
        // The action hides the valid marker before it shows the weak-password error, and it
        // republishes the result on passwordValidations.
        new PasswordValidationAction(presenter).call(PasswordValidation.WEAK);
        assertEquals(Arrays.asList("hidePasswordValid", "showPasswordError:" + R.string.signup_password_weak), view.calls);
        published.assertValues(PasswordValidation.WEAK);

        view.calls.clear();
        // The combiner merges the email flag with the password result. With a good email, VALID
        // hides the form error and TOO_SHORT shows it, one call each in that order.
        new SignupReadinessAction(presenter).call(new PasswordEmailCombiner().call(Boolean.TRUE, PasswordValidation.VALID));
        new SignupReadinessAction(presenter).call(new PasswordEmailCombiner().call(Boolean.TRUE, PasswordValidation.TOO_SHORT));
        assertEquals(Arrays.asList("hideFormError", "showFormError"), view.calls);
    }

    @Test
    public void signingUpKeepsTheAccountAndRefusesItAgain() {
        // The store takes the gender argument and returns an empty map on success. The account can
        // then be looked up by email.
        assertTrue(server.register("gus@mail.example", "long enough", "1985-01-02", null, null, "male").isEmpty());
        assertNotNull(server.account("gus@mail.example"));
        // The error map is keyed by field name, so a duplicate email is reported under "email".
        assertEquals("That email is already registered to an account.",
                server.register("gus@mail.example", "long enough", "1985-01-02", null, null, null).get("email"));
        // A five-character password is refused under the "password" key with the store's own
        // minimum-length message.
        assertEquals("Use at least 8 characters.", server.register("hal@mail.example", "short", "1985-01-02", null, null, null).get("password"));
    }

    // Age step (AgeValidationPresenter)

    static final class AgeView implements AgeValidationView {
        /**
         * Records each view call under a short name, with the verification value appended for
         * errors.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void resetAgeField() { calls.add("reset"); }
        @Override public void showAgeValid() { calls.add("valid"); }
        @Override public void hideAgeError() { calls.add("hideError"); }
        @Override public void showAgeError(AgeVerification verification) { calls.add("error:" + verification); }
        @Override public void showTextError() { calls.add("textError"); }
        @Override public void hideTextError() { calls.add("hideTextError"); }
        @Override public void enableNextButton() { calls.add("enableNext"); }
        @Override public void disableNextButton() { calls.add("disableNext"); }
    }

    /**
     * The extra day moves the date just past the birthday, so the person has already turned the
     * given age. For example, yearsAgo(13) gives 13 years and one day ago, which is exactly 13.
     * Dates are relative to the current clock.
     */
    private static Calendar yearsAgo(int years) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -years);
        date.add(Calendar.DAY_OF_MONTH, -1);
        return date;
    }

    @Test
    public void theAgeStepAcceptsAdultsAndRefusesTheTooYoung() {
        AgeValidationPresenter presenter = new AgeValidationPresenter(new AgeValidator());
        AgeView view = new AgeView();
        presenter.view = view;
        TestSubscriber<AgeVerification> verifications = new TestSubscriber<>();
        // Subscribing before any change means both verifications are captured in order.
        presenter.ageVerifications.subscribe(verifications);

        new DateChangedAction(presenter).call(yearsAgo(30));
        new DateChangedAction(presenter).call(yearsAgo(10));
        verifications.assertValues(AgeVerification.VALID, AgeVerification.TOO_YOUNG);
        // Each date change first resets the field. A valid age then shows the valid marker and
        // hides the error. The too-young date shows a second reset and then the TOO_YOUNG error.
        assertEquals(Arrays.asList("reset", "valid", "hideError", "reset", "reset", "error:TOO_YOUNG"), view.calls);
    }

    @Test
    public void birthDatesInTheFutureOrTooLongAgoAreInvalid() {
        AgeValidator validator = new AgeValidator();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Dates in the future, 130 years back and null are all INVALID rather than TOO_YOUNG.
        assertEquals(AgeVerification.INVALID, validator.verify(tomorrow));
        assertEquals(AgeVerification.INVALID, validator.verify(yearsAgo(130)));
        assertEquals(AgeVerification.INVALID, validator.verify(null));
        Calendar birthdayTomorrow = Calendar.getInstance();
        birthdayTomorrow.add(Calendar.YEAR, -13);
        birthdayTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Someone whose 13th birthday is tomorrow is still 12, while yearsAgo(13) has just turned
        // 13. This pins the age limit down to the day.
        assertEquals("13 tomorrow is still 12", AgeVerification.TOO_YOUNG, validator.verify(birthdayTomorrow));
        assertEquals(AgeVerification.VALID, validator.verify(yearsAgo(13)));
    }

    // Waitlist (WaitlistRegistrar, as WaitlistFragment uses it)

    static final class ListView implements WaitlistView {
        final List<String> calls = new ArrayList<>();

        @Override public void showEmailError(String message) { calls.add("emailError:" + message); }
        @Override public void showError(Throwable error) { calls.add("error"); }
        @Override public void showLoading() { calls.add("loading"); }
        @Override public void hideLoading() { calls.add("loaded"); }
        @Override public void onRegistered() { calls.add("registered"); }
        @Override public void showEmptyEmailError() { calls.add("empty"); }
        @Override public void clearEmailError() { calls.add("clear"); }
    }

    @Test
    public void joiningTheWaitlistRegistersOnceAndRefusesTheSameEmailAgain() throws Exception {
        final ListView view = new ListView();
        // The registrar reports every stage of a submission to the fake view.
        WaitlistRegistrar registrar = new WaitlistRegistrar(WAITLIST_URL, view);
        registrar.submitEmail("ivy@mail.example");
        await("the waitlist answers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The registered callback comes only after the server's answer, so await is
                // needed.
                return view.calls.contains("registered");
            }
        });
        // The store confirms that the email was really recorded, not just reported.
        assertTrue(server.onWaitlist("ivy@mail.example"));

        view.calls.clear();
        registrar.submitEmail("ivy@mail.example");
        await("the waitlist answers again", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The test waits for "loaded", but the assertion also expects the email error. So
                // the error must be delivered in the same main-looper pass as hiding the loading
                // indicator.
                return view.calls.contains("loaded");
            }
        });
        // A repeat submission clears the old error, shows and hides loading around the request,
        // and then shows the server's message.
        assertEquals(Arrays.asList("clear", "loading", "loaded", "emailError:Already on the waitlist"), view.calls);

        view.calls.clear();
        // An empty email is handled synchronously with a single call, before any error clearing,
        // loading or request.
        registrar.submitEmail("");
        assertEquals(Collections.singletonList("empty"), view.calls);
    }

    // Invite codes (InviteCodeValidator, as InviteCodeFragment uses it)

    static final class CodeView implements InviteCodeView {
        final List<String> calls = new ArrayList<>();

        @Override public void hideLoading() { calls.add("loaded"); }
        @Override public void onInviteCodeAccepted(String code) { calls.add("accepted:" + code); }
        @Override public void showError(Throwable error) { calls.add("error"); }
        @Override public void showFieldError(int messageId) { calls.add("fieldError:" + messageId); }
        @Override public void showLoading() { calls.add("loading"); }
    }

    @Test
    public void onlyAnIssuedInviteCodeIsAccepted() throws Exception {
        // Registering gives the account an invite code, which the store exposes on the account.
        register("jo@mail.example", "password12345");
        String issued = server.account("jo@mail.example").inviteCode;
        final CodeView view = new CodeView();
        InviteCodeValidator validator = new InviteCodeValidator(INVITE_URL, view);

        // A short code is refused locally and synchronously with a field error. No loading is
        // shown because no request is made.
        validator.validate("12ab");
        assertEquals(Collections.singletonList("fieldError:2131362835"), view.calls);

        view.calls.clear();
        // This code is well formed enough to be sent, so loading is shown and hidden around the
        // request. The server's refusal then arrives as a different field error id.
        validator.validate("0000000000");
        await("the code check answers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Three calls (loading, loaded and the verdict) mean the answer is complete.
                return view.calls.size() >= 3;
            }
        });
        assertEquals(Arrays.asList("loading", "loaded", "fieldError:2131362833"), view.calls);

        view.calls.clear();
        validator.validate(issued);
        await("the code check answers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.calls.size() >= 3;
            }
        });
        // Only a code that the store actually issued is accepted, and the accepted code is passed
        // back to the view.
        assertEquals(Arrays.asList("loading", "loaded", "accepted:" + issued), view.calls);
    }

    // Sign-in parcels (SignInClient's credential and account parcels)

    @Test
    public void aGoogleAccountSurvivesItsParcel() {
        GoogleSignInAccount account = new GoogleSignInAccount(3, "id-1", "token", "kim@mail.example", "Kim",
                Uri.parse("https://img.example/kim.png"), "code", 1234L, "obf", Arrays.asList(new Scope("profile"), new Scope("email")),
                "Kim", "Lee");
        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, so it must be rewound to zero before
        // the object can be read back from the start.
        parcel.setDataPosition(0);
        GoogleSignInAccount read = GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        assertEquals("kim@mail.example", read.d);
        assertEquals(Uri.parse("https://img.example/kim.png"), read.f);
        assertEquals(1234L, read.h);
        assertEquals(Arrays.asList(new Scope("profile"), new Scope("email")), read.j);
        assertEquals("Lee", read.l);
    }

    @Test
    public void aSavedCredentialSurvivesItsParcel() {
        // Several arguments are null so the round trip also shows that nulls come back as null, as
        // checked below.
        Credential credential = new Credential(1, "lou@mail.example", "Lou", null,
                Collections.singletonList(new IdToken(1, "https://accounts.example", "tok")), "Lou Ray", "Lou", null, "https://accounts.example");
        Parcel parcel = Parcel.obtain();
        credential.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Credential read = Credential.CREATOR.createFromParcel(parcel);
        assertEquals("lou@mail.example", read.b);
        assertNull(read.d);
        // The token list survives the round trip as a list of tokens, not just as a count.
        assertEquals("tok", read.e.get(0).c);
        assertEquals("Lou Ray", read.f);
        assertNull(read.h);
        assertEquals("https://accounts.example", read.i);
    }

    @Test
    public void signInOptionsKeepTheirScopesThroughTheBuilder() throws Exception {
        GoogleSignInOptions options = new GoogleSignInOptionsBuilder().addDefaultScope().build();
        // Building from existing options copies their scopes. Turning the copy into JSON and
        // parsing it back gives the same scope list.
        GoogleSignInOptions copy = new GoogleSignInOptionsBuilder(options).build();
        assertEquals(Collections.singletonList(GoogleSignInOptions.a), copy.a());
        assertEquals(copy.a(), GoogleSignInOptions.a(copy.toJson()).a());
    }

    // Google sign-in client (SignInClient, SignOutOperation)

    @Test
    public void theSignInIntentOpensTheSignInActivityWithTheOptions() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        GoogleSignInOptions options = new GoogleSignInOptionsBuilder().addDefaultScope().build();
        // The client takes one scope from its ClientSettings and another from the options.
        SignInClient client = new SignInClient(context, android.os.Looper.getMainLooper(),
                new ClientSettings(Collections.singleton(new Scope("email"))), options, null, null);
        Intent intent = client.createSignInIntent();
        assertEquals(com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class.getName(), intent.getComponent().getClassName());
        // The options travel to the hub activity as a parcelable "config" extra, which holds the
        // app's package name.
        com.google.android.gms.auth.api.signin.internal.SignInConfiguration config = intent.getParcelableExtra("config");
        assertEquals(context.getPackageName(), config.b);
        // Both the settings' scope and the options' scope end up in the config's scope list.
        assertTrue("the settings' scope is asked for", config.c.a().contains(new Scope("email")));
        assertTrue(config.c.a().contains(GoogleSignInOptions.a));

        ActivityController<com.google.android.gms.auth.api.signin.internal.SignInHubActivity> hub =
                Robolectric.buildActivity(com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class, intent).setup();
        // Under Robolectric, the hub activity cannot complete a sign-in, so it finishes at once
        // with RESULT_CANCELED.
        assertTrue("without Play services the sign-in is cancelled", hub.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(hub.get()).getResultCode());
    }

    @Test
    public void signingOutForgetsTheSavedAccountAndFailsWithoutPlayServices() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Seeds the two entries the saved-account lookup reads: the default key holds an id, and a
        // key built from that id holds the account's JSON. getSavedDefaultAccount resolves the
        // second through the first.
        SignInPreferences preferences = SignInPreferences.getInstance(context);
        GoogleSignInAccount account = new GoogleSignInAccount(3, "id-7", null, "max@mail.example", "Max", null, null, 0L, "obf-7",
                Collections.<Scope>emptyList(), null, null);
        preferences.saveValue("defaultGoogleSignInAccount", "obf-7");
        preferences.saveValue(SignInPreferences.makeKey("googleSignInAccount", "obf-7"), account.toJson());
        assertEquals("max@mail.example", preferences.getSavedDefaultAccount().d);

        com.google.android.gms.common.api.GoogleApiClient client = new GoogleApiClientBuilder(context)
                .addApi(AuthApi.GOOGLE_SIGN_IN_API, GoogleSignInOptions.b).build();
        // With no sign-in service bound, the operation still clears the saved account locally. Its
        // result is complete at once but reports failure.
        PendingResult<com.google.android.gms.common.api.Status> result = new SignOutOperation().execute(client);
        assertNull(preferences.getSavedDefaultAccount());
        assertTrue(result.isDone());
        assertFalse(result.getResult().isSuccess());
        client.disconnect();
    }

    @Test
    public void signingOutAsksTheConnectedSignInServiceToSignOut() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        final List<String> asked = new ArrayList<>();
        // The initializer's attachInterface call means a local lookup of the interface returns
        // this same object, so the client calls the stub directly in-process with no binder
        // transaction.
        SignInServiceStub service = new SignInServiceStub() {
            {
                attachInterface(this, "com.google.android.gms.auth.api.signin.internal.ISignInService");
            }

            @Override
            public void signIn(SignInCallbacks callbacks, GoogleSignInOptions options) {
                asked.add("signIn");
            }

            @Override
            public void signOut(SignInCallbacks callbacks, GoogleSignInOptions options) throws android.os.RemoteException {
                asked.add("signOut");
                // Status code 0 is reported as success, which is what the final assertion checks.
                callbacks.onSignOut(new com.google.android.gms.common.api.Status(0));
            }

            @Override
            public void revokeAccess(SignInCallbacks callbacks, GoogleSignInOptions options) throws android.os.RemoteException {
                asked.add("revokeAccess");
                callbacks.onRevoke(new com.google.android.gms.common.api.Status(0));
            }

            @Override
            public android.os.IBinder asBinder() {
                return this;
            }
        };
        // Robolectric binds the sign-in service's start intent to the stub, so connecting reaches
        // it without Play services.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.auth.api.signin.service.START").setPackage("com.google.android.gms"),
                new android.content.ComponentName("com.google.android.gms", "SignInService"), service);
        com.google.android.gms.common.api.GoogleApiClient client = new GoogleApiClientBuilder(context)
                .addApi(AuthApi.GOOGLE_SIGN_IN_API, GoogleSignInOptions.b).build();
        // Connecting and then idling the looper runs the service connection callback, so the
        // client is connected before the sign-out is sent.
        client.getClient(AuthApi.SIGN_IN_KEY).connect();
        ShadowLooper.idleMainLooper();

        PendingResult<com.google.android.gms.common.api.Status> result = new SignOutOperation().execute(client);
        // Sign-out calls only signOut on the service, never signIn or revokeAccess.
        assertEquals(Collections.singletonList("signOut"), asked);
        assertTrue(result.getResult().isSuccess());
        client.disconnect();
    }

    // Start page (FacebookStartFragment in LoginFlowActivity)

    @Test
    public void theStartPageLeadsToSignupOrBackToLogin() {
        Intent intent = LoginFlowActivity.createIntent(RuntimeEnvironment.getApplication(), LoginFlowActivity.SCREEN_START, null);
        ActivityController<LoginFlowActivity> controller = Robolectric.buildActivity(LoginFlowActivity.class, intent).setup();
        FacebookStartFragment start = (FacebookStartFragment) controller.get().currentScreen();
        // The Facebook button shows at setup. The no-video notice is also visible because the test
        // environment plays no background video.
        assertEquals(android.view.View.VISIBLE, start.getView().findViewById(R.id.facebook_button).getVisibility());
        assertEquals("no background video: the notice shows", android.view.View.VISIBLE,
                start.getView().findViewById(R.id.no_video_warning).getVisibility());

        start.getView().findViewById(R.id.next_button).performClick();
        // Idling lets the fragment transaction started by the click run before the current screen
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue("sign up goes on to the invite choice", controller.get().currentScreen() instanceof InviteChoiceFragment);

        // Popping the back stack returns to the start page. Its login button then finishes the
        // flow with RESULT_FIRST_USER, a code distinct from both OK and CANCELED.
        controller.get().getSupportFragmentManager().popBackStackImmediate();
        ((FacebookStartFragment) controller.get().currentScreen()).getView().findViewById(R.id.login_button).performClick();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, Shadows.shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void facebookSignupIsDroppedWhenTheStartPageIsLeftWhileItsDetailsLoad() throws Exception {
        // The current access token is process-wide, so the finally block clears it and later tests
        // start without a Facebook session.
        com.facebook.AccessToken.setCurrentAccessToken(new com.facebook.AccessToken("fb-token", "fb-43",
                new org.json.JSONObject().put("email", "ana@mail.example").put("name", "Ana").put("birthday", "02/03/1991")));
        try {
            Intent intent = LoginFlowActivity.createIntent(RuntimeEnvironment.getApplication(), LoginFlowActivity.SCREEN_START, null);
            ActivityController<LoginFlowActivity> controller = Robolectric.buildActivity(LoginFlowActivity.class, intent).setup();
            final FacebookStartFragment start = (FacebookStartFragment) controller.get().currentScreen();
            start.getView().findViewById(R.id.facebook_button).performClick();
            // The page is removed synchronously right after the click, while the profile details
            // are still loading.
            controller.get().getSupportFragmentManager().beginTransaction().remove(start).commitNow();

            // Waiting until the details have loaded and the HTTP dispatcher has no running or
            // queued calls ensures that any signup request from the removed page would already
            // have been made.
            final okhttp3.Dispatcher http = ServiceLocator.get(HubsComponent.class).httpClient.dispatcher();
            await("the details load and no request is left", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return start.signUpClient.loaded && http.runningCallsCount() + http.queuedCallsCount() == 0;
                }
            });
            // One more idle runs callbacks posted after the last call ended, before the store is
            // checked.
            ShadowLooper.idleMainLooper();
            assertNull("no account is made from the page that was left", server.account("ana@mail.example"));
        } finally {
            com.facebook.AccessToken.setCurrentAccessToken(null);
        }
    }

    @Test
    public void facebookSignupFailsWithoutAFacebookSession() {
        final List<String> outcome = new ArrayList<>();
        // With no current access token, signUp reports failure at once, and only failure.
        new SignupHelper(RuntimeEnvironment.getApplication()).signUp(new FacebookProfile(null), new FacebookSignupCallbacks() {
            @Override public void onSuccess() { outcome.add("success"); }
            @Override public void onFailure() { outcome.add("failure"); }
            @Override public void onCancelled() { outcome.add("cancelled"); }
        });
        assertEquals(Collections.singletonList("failure"), outcome);
    }

    @Test
    public void facebookSignupWithASessionCreatesTheAccount() throws Exception {
        com.facebook.AccessToken.setCurrentAccessToken(new com.facebook.AccessToken("fb-token", "fb-42"));
        try {
            final List<String> outcome = new ArrayList<>();
            // The "name" field becomes the account's display name, as checked after the signup
            // answers.
            org.json.JSONObject details = new org.json.JSONObject().put("email", "nia@mail.example").put("name", "Nia").put("birthday", "1992-03-04");
            new SignupHelper(RuntimeEnvironment.getApplication()).signUp(new FacebookProfile(details), new FacebookSignupCallbacks() {
                @Override public void onSuccess() { outcome.add("success"); }
                @Override public void onFailure() { outcome.add("failure"); }
                @Override public void onCancelled() { outcome.add("cancelled"); }
            });
            await("the signup answers", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Any callback means the asynchronous signup has completed, successfully or
                    // not.
                    return !outcome.isEmpty();
                }
            });
            assertEquals(Collections.singletonList("success"), outcome);
            assertEquals("Nia", server.account("nia@mail.example").displayName);
        } finally {
            com.facebook.AccessToken.setCurrentAccessToken(null);
        }
    }

    @Test
    public void theFacebookSignupScreenValidatesAndOffersARetryInThePromptRole() throws Exception {
        FacebookUserDetails details = FacebookUserDetails.create("fb-1", "tok", "Oli", "oli@mail.example");
        final FacebookSignupFragment fragment = FacebookSignupFragment.newInstance(details,
                com.spotify.mobile.android.service.flow.pushfacebook.Role.PROMPT);
        // The flow activity only serves as a host. The Facebook signup fragment is swapped into
        // its container, and commitNow creates the fragment's view before it is inspected.
        ActivityController<LoginFlowActivity> controller = Robolectric.buildActivity(LoginFlowActivity.class,
                LoginFlowActivity.createIntent(RuntimeEnvironment.getApplication(), LoginFlowActivity.SCREEN_WAITLIST, null)).setup();
        controller.get().getSupportFragmentManager().beginTransaction().replace(0x0010f001, fragment).commitNow();
        android.view.View view = fragment.getView();
        // In the PROMPT role, the retry button replaces the Facebook button and the title uses the
        // wait-page string.
        assertEquals(android.view.View.VISIBLE, view.findViewById(R.id.facebook_retry_button).getVisibility());
        assertEquals(android.view.View.GONE, view.findViewById(R.id.facebook_button).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.create_account_facebook_wait_page_title),
                ((android.widget.TextView) view.findViewById(R.id.facebook_wait_page_title)).getText().toString());
    }

    @Test
    public void theOnboardingUserInfoIsSentAsJsonWithoutEmptyFields() throws Exception {
        // The null second argument is expected to leave no selected_uris key in the JSON, while
        // the display name is written.
        byte[] bytes = new UserInfoSerializer().toBytes(
                new com.spotify.music.spotlets.nft.gravity.model.UserInfo("Oli", null));
        String json = new String(bytes, "UTF-8");
        // The JSON itself is the assertion message, so a failure shows what was produced.
        assertTrue(json, json.contains("\"display_name\":\"Oli\""));
        assertFalse(json, json.contains("selected_uris"));
    }
}
