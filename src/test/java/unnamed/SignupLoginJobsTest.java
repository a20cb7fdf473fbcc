/*
 * Robolectric tests that drive the app's signup and login screens through real activity and
 * fragment lifecycles. Robolectric only records the activities an activity starts, so each test
 * launches a link through the main activity, captures the intent it started, and builds the next
 * activity from that intent to check every hop. The helpers are chained: openLoginFlowFromTheLink
 * feeds openEmailSignupFromTheLink, which feeds openAgeStepFromTheLink, so later tests begin at
 * the age step with a reset account server and a registered host account. Tests share state
 * through static singletons (the account core, native router, feature flags, service locator and
 * the static linkFlags field), and several reset or restore them in finally blocks. Asynchronous
 * work is awaited by polling with SignupLoginTest.await, with the main looper idled and fragment
 * transactions flushed along the way.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookDetailsConfirmationFlag;
import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookUserConfirmationIntentService;
import com.spotify.mobile.android.service.flow.signup.confirmation.UserDetailsConfirmationActivity;
import com.spotify.mobile.android.service.flow.signup.confirmation.UserDetailsConfirmationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Facebook flow's details confirmation: the login flow's screen starts the confirmation
 * activity with the flag it was opened with, and the flow ends once that activity answers. The
 * network stats links reach their onboarding screen through the main activity. The birth-date and
 * gender pickers report what is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupLoginJobsTest {

    @Test
    public void theDetailsConfirmationScreenAsksTheConfirmationActivityAndEndsTheFlowOnItsAnswer() throws Exception {
        // The intent is built directly instead of from a link, so the flow opens straight at the
        // details-confirmation screen; null is passed as the third argument.
        Intent intent = LoginFlowActivity.createIntent(RuntimeEnvironment.getApplication(),
                LoginFlowActivity.SCREEN_DETAILS_CONFIRMATION, null);
        // setup() runs create, start, postCreate, resume and visible in order, so the screen's
        // fragment is attached and has already asked for the confirmation activity when get()
        // returns.
        LoginFlowActivity flow = Robolectric.buildActivity(LoginFlowActivity.class, intent).setup().get();
        assertTrue(flow.currentScreen() instanceof UserDetailsConfirmationFragment);

        ShadowActivity shadow = Shadows.shadowOf(flow);
        // Robolectric records startActivityForResult calls instead of launching them; this takes
        // the oldest recorded one, whose flag extra is what the confirmation activity reads below
        // as its confirmation flag.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("the screen starts the confirmation activity", started);
        assertEquals(UserDetailsConfirmationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(FacebookDetailsConfirmationFlag.FULL, started.intent.getSerializableExtra("show_default_values"));
        // The flow must still be open here: it waits for the confirmation activity's answer and
        // does not finish merely because it started it.
        assertFalse(flow.isFinishing());

        // The confirmation activity itself, as the screen started it: the social account's details
        // can't be had here, so the form stays for the user to fill in.
        TestSupport.clearEventLog();
        // The count is taken after the log is cleared, so the sublist scanned below holds only the
        // events logged while the confirmation activity is being built.
        int events = EventLogger3.recentEvents().size();
        final UserDetailsConfirmationActivity confirmation = Robolectric
                .buildActivity(UserDetailsConfirmationActivity.class, started.intent).setup().get();
        // The presenter's flag must equal the FULL value the screen put into the intent, which
        // shows that the extra is read into the presenter unchanged.
        assertEquals(FacebookDetailsConfirmationFlag.FULL, confirmation.presenter.confirmationFlag);
        boolean logged = false;
        // The results are ORed together, so one page-view event for the confirmation page is
        // enough, whatever its position and whatever other events were logged with it.
        for (Event2 event : EventLogger3.recentEvents().subList(events, EventLogger3.recentEvents().size())) {
            logged |= "page-view".equals(event.getName())
                    && "user-details-confirmation".equals(event.getParameter("page"));
        }
        assertTrue("the page view is logged", logged);
        // The wait polls until the progress view is hidden; the fields are checked only after
        // that, so the empty name reflects a finished details request and not one still running.
        SignupLoginTest.await("the details request ends",
                () -> confirmation.progress.getVisibility() == android.view.View.GONE);
        assertFalse(confirmation.isFinishing());
        assertEquals("", confirmation.nameField.getText().toString());
        confirmation.nameField.setText("Robin Example");
        confirmation.emailField.setText("robin@mail.example");
        confirmation.birthdayField.setText("1990-05-17");
        // One click does two things: it starts the confirmation service with the typed details and
        // it finishes the activity with RESULT_OK; both are checked below.
        confirmation.confirmButton.performClick();
        // Robolectric records started services on the application's shadow, so the service intent
        // is read back from there and not from the activity.
        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FacebookUserConfirmationIntentService.class.getName(), sent.getComponent().getClassName());
        // The request travels as a serializable extra under EXTRA_REQUEST; the name and email
        // typed above must arrive in it unchanged.
        UserDetailsConfirmationRequest request = (UserDetailsConfirmationRequest) sent.getSerializableExtra(
                FacebookUserConfirmationIntentService.EXTRA_REQUEST);
        assertEquals("Robin Example", request.name);
        assertEquals("robin@mail.example", request.email);
        assertTrue("confirm closes the screen", confirmation.isFinishing());
        ShadowActivity answered = Shadows.shadowOf(confirmation);
        assertEquals(Activity.RESULT_OK, answered.getResultCode());

        // receiveResult delivers the confirmation's code and data to the flow as the system would
        // call onActivityResult; passing started.intent lets the shadow match the request code it
        // recorded.
        shadow.receiveResult(started.intent, answered.getResultCode(), answered.getResultIntent());
        assertTrue("the confirmed details end the flow", flow.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void theConfirmationFillsEveryDetailOnlyWhenTheFlagSaysFull() throws Exception {
        // The JSON stands in for a social profile; its birthday is written month/day/year, and the
        // assertions expect the field to hold it verbatim, not reformatted.
        org.json.JSONObject me = new org.json.JSONObject().put("name", "Robin Example").put("email", "robin@mail.example")
                .put("birthday", "05/17/1990").put("gender", "female");
        // Every value of the flag enum is tried, so any value added later is covered as well: the
        // name is filled for all of them, while email, birthday and gender are filled only for
        // FULL.
        for (FacebookDetailsConfirmationFlag flag : FacebookDetailsConfirmationFlag.values()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailsConfirmationActivity.class)
                    .putExtra("show_default_values", flag);
            UserDetailsConfirmationActivity screen = Robolectric.buildActivity(UserDetailsConfirmationActivity.class, intent)
                    .setup().get();
            // The action is called directly with the profile, with no fetch in between, so only
            // its mapping of the JSON onto the presenter's fields is exercised.
            new FacebookDataAction(screen.presenter).call(me);
            assertEquals("Robin Example", screen.nameField.getText().toString());
            boolean full = flag == FacebookDetailsConfirmationFlag.FULL;
            // The flag's name is the assertion message, so a failure names the value that broke.
            assertEquals(flag.name(), full ? "robin@mail.example" : "", screen.emailField.getText().toString());
            assertEquals(flag.name(), full ? "05/17/1990" : "", screen.birthdayField.getText().toString());
            // Gender is checked only as non-empty text, because the label shown for it comes from
            // resources and is not fixed by this test.
            assertEquals(flag.name(), full, screen.genderView.getText().length() > 0);
            // An address other than the shown one counts as changed for every flag, including
            // those that left the email field empty.
            assertTrue("the email counts as changed once edited", screen.presenter.hasEmailChanged("other@mail.example"));
        }
    }

    @Test
    public void theNetworkStatsLimitLinkOpensItsScreenThroughTheMainActivity() throws Exception {
        // The app's services must be bound before the main activity is built, because routing the
        // link depends on them.
        AppHost.bindAppServices();
        Intent started = TestSupport.firstStarted(
                launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:network-stats:limit"));
        assertNotNull("the link starts the network stats screen", started);
        assertEquals(com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity.class.getName(),
                started.getComponent().getClassName());

        com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity screen = Robolectric
                .buildActivity(com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity.class, started)
                .setup().get();
        // Idling the main looper runs posted fragment work, so the content fragment exists before
        // it is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The fragment in android.R.id.content is cast straight to NetworkStatsPresenter, so any
        // other fragment there fails the test with a ClassCastException.
        NetworkStatsPresenter shown = (NetworkStatsPresenter) screen.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The limit link opens the screen in its limit mode: it offers the limits to pick.
        assertTrue(shown.isLimitMode());
        // Limit mode alone isn't enough: at least one limit button must have been created for the
        // user to pick.
        assertFalse(shown.limitButtons.isEmpty());
    }

    /** The flags the app's flag service gives while a test opens the flow (null: the defaults). */
    static com.spotify.android.flags.Flags linkFlags;

    /** The login flow as the login-signup link opens it through the main activity. */
    static LoginFlowActivity openLoginFlowFromTheLink() throws Exception {
        // Flags are set on the feature service's client before the link is launched, because the
        // flow reads them while it opens; with linkFlags null the client keeps whatever flags it
        // already had.
        com.spotify.mobile.android.service.feature.FeatureService features =
                AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class);
        if (linkFlags != null) {
            features.getClient().setFlags(linkFlags);
        }
        Intent started = TestSupport.firstStarted(launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "nux:login-signup"));
        assertNotNull("the link starts the login flow", started);
        assertEquals(LoginFlowActivity.class.getName(), started.getComponent().getClassName());

        // The recorded intent is turned into a full LoginFlowActivity here, since the main
        // activity only recorded it.
        return Robolectric.buildActivity(LoginFlowActivity.class, started).setup().get();
    }

    /**
     * The fixed width, height and density give the window a known size, so the layout check below
     * tests a concrete phone screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void theLoginSignupLinkOpensTheLoginFlowAtItsStartPageThroughTheMainActivity() throws Exception {
        LoginFlowActivity flow = openLoginFlowFromTheLink();
        assertTrue("the flow opens at the start page", flow.currentScreen() instanceof FacebookStartFragment);
        // The click may post work to the main looper and commit a fragment transaction from there,
        // so both the looper and pending transactions are flushed before the screen is read.
        flow.currentScreen().getView().findViewById(R.id.next_button).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        flow.getSupportFragmentManager().executePendingTransactions();
        assertTrue("sign up goes on to the invite choice", flow.currentScreen() instanceof InviteChoiceFragment);
        // The button labels are compared as shown text, so changes to the string resources show up
        // here.
        assertEquals("Join the waitlist", TestSupport.text(flow.currentScreen().getView(), R.id.btn_first));
        assertEquals("Invite code", TestSupport.text(flow.currentScreen().getView(), R.id.btn_second));
        // Layout must have run before heights and positions are read; the decor view's height is
        // the window height each button's bottom is held against.
        TestSupport.settle();
        int screen = flow.getWindow().getDecorView().getHeight();
        // Each button needs a non-zero height and a bottom edge (top y plus height) inside the
        // window; at 731dp and 3x density the window is about 2193 pixels tall, so a 144-pixel
        // button whose top is at 2100 ends at 2244 and fails.
        for (int id : new int[] {R.id.btn_first, R.id.btn_second}) {
            int[] at = new int[2];
            View button = flow.findViewById(id);
            button.getLocationOnScreen(at);
            assertTrue(button + " at " + at[1], button.getHeight() > 0 && at[1] + button.getHeight() <= screen);
        }

        // Here only pending transactions are run before the check, so the switch to the
        // invite-code screen must be committed without passing through the main looper.
        flow.currentScreen().getView().findViewById(R.id.btn_second).performClick();
        flow.getSupportFragmentManager().executePendingTransactions();
        assertTrue("the invite-code entry", flow.currentScreen() instanceof InviteCodeFragment);
        // The entry field is identified by its hint rather than its text, because it starts empty.
        assertEquals("Invite code", String.valueOf(((android.widget.TextView) flow.currentScreen().getView()
                .findViewById(R.id.txt_code)).getHint()));
        assertEquals("Continue", TestSupport.text(flow.currentScreen().getView(), R.id.btn_submit));
        // popBackStackImmediate returns to the invite choice, so the other branch can be taken in
        // the same flow; this needs the invite-code screen to have been added to the back stack.
        flow.getSupportFragmentManager().popBackStackImmediate();
        flow.currentScreen().getView().findViewById(R.id.btn_first).performClick();
        flow.getSupportFragmentManager().executePendingTransactions();
        assertTrue("the waitlist entry", flow.currentScreen() instanceof WaitlistFragment);
        assertEquals("Email", String.valueOf(((android.widget.TextView) flow.currentScreen().getView()
                .findViewById(R.id.txt_email)).getHint()));
        assertEquals("Join the waitlist", TestSupport.text(flow.currentScreen().getView(), R.id.submit_button));
    }

    @Test
    public void theDisplayNameIsSavedForTheSessionUserAndASilentSaveTellsTheViewNothing() {
        // The native router is a process-wide singleton; resetting it gives this test a fresh
        // core, and the finally block resets it again so the name saved here doesn't reach later
        // tests.
        com.spotify.cosmos.core.NativeRouter.reset();
        try {
            com.spotify.cosmos.core.NativeRouter core = com.spotify.cosmos.core.NativeRouter.getInstance(RuntimeEnvironment.getApplication());
            final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
            // The same resolver instance is registered in the service locator and passed to the
            // presenter, so a lookup through either path reaches this one core.
            ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
            final java.util.List<String> calls = new java.util.ArrayList<>();
            // The view only records which callbacks ran and in what order, so the list shows
            // exactly what the presenter told it.
            DisplayNameView view = new DisplayNameView() {
                @Override public void onSaved() { calls.add("saved"); }
                @Override public void onSaveFailed() { calls.add("failed"); }
                @Override public void showDisabledState() { calls.add("disabled"); }
                @Override public void showEnabledState() { calls.add("enabled"); }
            };
            DisplayNamePresenter presenter = new DisplayNamePresenter(view,
                    new DisplayNameDependencies(new NavigationObservableHolder(RuntimeEnvironment.getApplication()), resolver),
                    new DefaultSchedulers());

            // With true as the second argument the view is told of the outcome; idling the main
            // looper delivers results posted to it before the list is checked.
            presenter.setDisplayName("Sam the Listener", true);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(java.util.Collections.singletonList("saved"), calls);
            String user = core.catalogue().userUri().substring(core.catalogue().userUri().lastIndexOf(':') + 1);
            String uri = "hm://identity/v1/user/" + user + "/display_name";
            // toBlocking().first() waits for the first response of the GET, and its body bytes are
            // turned into a string holding the stored name.
            String stored = new String(resolver.resolve(new com.spotify.cosmos.router.Request(
                    com.spotify.cosmos.router.Request.GET, uri)).toBlocking().first().getBody());
            assertTrue(stored, stored.contains("Sam the Listener"));

            // With false the save still reaches the core, as the second read shows, but none of
            // the view's callbacks run.
            presenter.setDisplayName("Quiet Sam", false);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals("a silent save tells the view nothing", 1, calls.size());
            stored = new String(resolver.resolve(new com.spotify.cosmos.router.Request(
                    com.spotify.cosmos.router.Request.GET, uri)).toBlocking().first().getBody());
            assertTrue(stored, stored.contains("Quiet Sam"));
        } finally {
            // The finally block clears the service locator and resets the router even after a
            // failed assertion, so the resolver registered here is not left for other tests.
            ServiceLocator.clear();
            com.spotify.cosmos.core.NativeRouter.reset();
        }
    }

    @Test
    public void theBirthDatePickerReportsThePickedDateOnlyWhenConfirmed() {
        // A bare FragmentActivity is enough to host the dialog fragments without running any app
        // screen.
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class)
                .setup().get();
        final java.util.List<String> picked = new java.util.ArrayList<>();
        // The listener joins the raw values it receives, so the month shows up exactly as passed,
        // still counted from zero.
        DateSetListener listener = (year, month, day) -> picked.add(year + "-" + month + "-" + day);

        DatePickerFragment picker = DatePickerFragment.newInstance(listener);
        // The date is set before show so the picker opens at it; GregorianCalendar counts months
        // from zero, so 4 is the fifth month and getMonth is expected to return 4 as well.
        picker.date = new java.util.GregorianCalendar(1990, 4, 17);
        picker.show(host.getSupportFragmentManager(), "date");
        host.getSupportFragmentManager().executePendingTransactions();
        android.widget.DatePicker date = (android.widget.DatePicker) picker.getView().findViewById(R.id.date_picker);
        assertEquals(1990, date.getYear());
        assertEquals(4, date.getMonth());
        // updateDate also takes a zero-based month, so 0 here is January and the listener's string
        // ends in -0-2, not -1-2.
        date.updateDate(1991, 0, 2);
        picker.getView().findViewById(R.id.date_picker_fragment_button).performClick();
        assertEquals(java.util.Collections.singletonList("1991-0-2"), picked);

        // A second picker is shown under its own tag so it can't clash with the first, which may
        // still be in the fragment manager.
        DatePickerFragment cancelled = DatePickerFragment.newInstance(listener);
        cancelled.date = new java.util.GregorianCalendar(2000, 0, 1);
        cancelled.show(host.getSupportFragmentManager(), "date2");
        host.getSupportFragmentManager().executePendingTransactions();
        // Clicking button2 must not call the listener, so the list still holds only the single
        // earlier pick.
        cancelled.getView().findViewById(R.id.button2).performClick();
        assertEquals("cancel reports nothing", 1, picked.size());
    }

    @Test
    public void theGenderPickerReportsTheRowPicked() {
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class)
                .setup().get();
        final java.util.List<com.spotify.mobile.android.service.flow.incremental.age_gender.Gender> picked = new java.util.ArrayList<>();
        // Passing true gives the list three rows, the neutral choice among them, as the count
        // check below expects.
        GenderPickerFragment picker = GenderPickerFragment.newInstance(true);
        // The listener is a field set after newInstance, so it must be assigned before the picker
        // is shown and clicked.
        picker.listener = picked::add;
        picker.show(host.getSupportFragmentManager(), "gender");
        host.getSupportFragmentManager().executePendingTransactions();
        android.widget.ListView list = (android.widget.ListView) picker.getView().findViewById(2131954156);
        assertEquals("with the neutral choice", 3, list.getAdapter().getCount());
        // Position 1 is clicked with id 1; the expected gender comes from Gender.fromPosition(1),
        // so the test follows the enum's own row mapping instead of naming a gender.
        list.performItemClick(null, 1, 1);
        assertEquals(java.util.Collections.singletonList(
                com.spotify.mobile.android.service.flow.incremental.age_gender.Gender.fromPosition(1)), picked);
    }

    // The email signup, from the login link: start page, sign up, invite code, email form, age step, login.

    private static void settle(LoginFlowActivity flow) {
        // The looper runs first, since work posted by a click may commit fragment transactions;
        // those take effect only once pending transactions are executed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        flow.getSupportFragmentManager().executePendingTransactions();
    }

    private static void awaitScreen(final LoginFlowActivity flow, final Class<?> screen) throws Exception {
        // Pending transactions are run inside every poll, because a transaction committed by
        // asynchronous work after the wait began would otherwise stay queued and the screen would
        // never seem to change.
        SignupLoginTest.await(screen.getSimpleName(), () -> {
            flow.getSupportFragmentManager().executePendingTransactions();
            return screen.isInstance(flow.currentScreen());
        });
    }

    /** From the link to the email form, with an invite code of a registered account. */
    static LoginFlowActivity openEmailSignupFromTheLink() throws Exception {
        // The account server is a shared singleton; reset drops what earlier tests left behind,
        // and an empty result from register means the host account was created without errors.
        com.spotify.cosmos.core.AccountCore server = com.spotify.cosmos.core.AccountCore.get();
        server.reset();
        assertTrue(server.register("host@mail.example", "host password", "1980-02-03", null, null, null).isEmpty());
        LoginFlowActivity flow = openLoginFlowFromTheLink();
        // From the start page, next leads to the invite choice and the second button to the
        // invite-code entry, the same route the link test walks.
        flow.currentScreen().getView().findViewById(R.id.next_button).performClick();
        settle(flow);
        flow.currentScreen().getView().findViewById(R.id.btn_second).performClick();
        settle(flow);
        android.view.View entry = flow.currentScreen().getView();
        ((android.widget.EditText) entry.findViewById(R.id.txt_code)).setText(server.account("host@mail.example").inviteCode);
        // The invite code is checked asynchronously, so the email form is waited for instead of
        // just settled.
        entry.findViewById(R.id.btn_submit).performClick();
        awaitScreen(flow, EmailSignupFragment.class);
        return flow;
    }

    /** The display name the core holds for the session's user. */
    private static String storedDisplayName() {
        // A new resolver is built over the singleton core on each call, so it reads whatever the
        // core holds now, not a cached value.
        com.spotify.cosmos.core.NativeRouter core = com.spotify.cosmos.core.NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        String user = core.catalogue().userUri().substring(core.catalogue().userUri().lastIndexOf(':') + 1);
        return new String(new com.spotify.cosmos.android.RxResolver(core).resolve(new com.spotify.cosmos.router.Request(
                com.spotify.cosmos.router.Request.GET, "hm://identity/v1/user/" + user + "/display_name"))
                .toBlocking().first().getBody());
    }

    private static void awaitEnabled(final android.view.View button, final boolean enabled) throws Exception {
        // Enabled states change after asynchronous checks, so they are polled until they match and
        // not read once.
        SignupLoginTest.await("the button is " + (enabled ? "on" : "off"), () -> button.isEnabled() == enabled);
    }

    /** From the link through the email form to the age step. */
    static LoginFlowActivity openAgeStepFromTheLink(String email, String password) throws Exception {
        // The address given must not be registered yet: a registered one never turns the sign-up
        // button on, and the wait below then fails.
        LoginFlowActivity flow = openEmailSignupFromTheLink();
        EmailSignupFragment form = (EmailSignupFragment) flow.currentScreen();
        form.emailField.setText(email);
        form.passwordField.setText(password);
        awaitEnabled(form.signupButton, true);
        form.signupButton.performClick();
        // The age step appears after a settle with no wait, so moving on from the form doesn't
        // need the server once the button is on.
        settle(flow);
        assertTrue("next opens the age step", flow.currentScreen() instanceof AgeSignupFragment);
        return flow;
    }

    private static void pickBirthday(AgeSignupFragment step, int year, int month, int day) {
        // The picker is a child fragment of the step tagged "birthday"; its month argument is
        // zero-based, so callers pass 0 for January.
        step.birthdayButton.performClick();
        step.getChildFragmentManager().executePendingTransactions();
        DatePickerFragment picker = (DatePickerFragment) step.getChildFragmentManager().findFragmentByTag("birthday");
        ((android.widget.DatePicker) picker.getView().findViewById(R.id.date_picker)).updateDate(year, month, day);
        picker.getView().findViewById(R.id.date_picker_fragment_button).performClick();
        // Pending child transactions are run once more so the picker's removal and the step's
        // update take effect before the caller checks them.
        step.getChildFragmentManager().executePendingTransactions();
    }

    @Test
    public void theEmailFormChecksTheAddressWithTheServerAndThePasswordBeforeItGoesOn() throws Exception {
        LoginFlowActivity flow = openEmailSignupFromTheLink();
        EmailSignupFragment form = (EmailSignupFragment) flow.currentScreen();
        // The button is off before anything is typed, since neither field has passed its checks.
        assertFalse(form.signupButton.isEnabled());

        form.emailField.setText("not an address");
        // The invalid-address message appears right after setText with no wait, so the format
        // check runs locally before anything goes to the server.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signup_email_invalid), form.emailError.getText().toString());
        form.emailField.setText("host@mail.example");
        // The registered-address refusal comes from the server, so its message is polled for.
        SignupLoginTest.await("the server refuses a registered address",
                () -> form.emailError.getText().toString().contains("already registered"));
        assertEquals(android.view.View.GONE, form.emailValid.getVisibility());

        form.emailField.setText("dee@mail.example");
        SignupLoginTest.await("the server accepts a new address", () -> form.emailValid.getVisibility() == android.view.View.VISIBLE);
        form.passwordField.setText("short");
        // The length rule is checked at once: a five-character password keeps the button off with
        // no wait.
        assertFalse("a short password keeps next off", form.signupButton.isEnabled());
        form.passwordField.setText("password1");
        // A password can be long enough and still count as weak; then the weak-password message
        // shows and the button stays off.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signup_password_weak),
                form.passwordError.getText().toString());
        assertFalse("a weak password keeps next off", form.signupButton.isEnabled());
        form.passwordField.setText("long enough secret");
        awaitEnabled(form.signupButton, true);
        form.signupButton.performClick();
        settle(flow);
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        // The expected suggestion matches the address's local part with its first letter
        // capitalised, and it comes from the server after sign-up, not from this form.
        assertEquals("the server's display name suggestion", "Dee", step.nameField.getText().toString());
    }

    @Test
    public void theAgeStepNeedsAnOldEnoughBirthDateAndAName() throws Exception {
        LoginFlowActivity flow = openAgeStepFromTheLink("eve@mail.example", "eve password");
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        assertFalse(step.nextButton.isEnabled());

        java.util.Calendar now = java.util.Calendar.getInstance();
        // Five years before the current year on January 1 is an age of at most five on any day the
        // test runs, so the too-young message must show.
        pickBirthday(step, now.get(java.util.Calendar.YEAR) - 5, 0, 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signup_age_too_young), step.ageError.getText().toString());
        assertFalse("too young keeps next off", step.nextButton.isEnabled());

        // Month 6 is July, as months count from zero; a birth date this far back clears the age
        // error and, with the suggested name present, turns next on.
        pickBirthday(step, 1991, 6, 9);
        assertEquals(android.view.View.GONE, step.ageError.getVisibility());
        assertTrue(step.nextButton.isEnabled());
        // Clearing the name suggested by the server is what turns next off again and shows the
        // name error.
        step.nameField.setText("");
        assertFalse("an empty name keeps next off", step.nextButton.isEnabled());
        assertEquals(android.view.View.VISIBLE, step.nameError.getVisibility());
    }

    @Test
    public void theAgeStepTakesTheBirthDateAndGenderFromTheirPickers() throws Exception {
        LoginFlowActivity flow = openAgeStepFromTheLink("fay@mail.example", "fay password");
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        pickBirthday(step, 1988, 11, 24);
        // Calendar equality compares the instant and the calendar settings, so the stored birthday
        // must be midnight of that day in the default time zone, as GregorianCalendar builds it.
        assertEquals(new java.util.GregorianCalendar(1988, 11, 24), step.birthday);
        // The button text puts the month counted from one, so the zero-based 11 picked above
        // appears as 12.
        assertEquals("1988-12-24", step.birthdayButton.getText().toString());

        step.genderButton.performClick();
        step.getChildFragmentManager().executePendingTransactions();
        GenderPickerFragment picker = (GenderPickerFragment) step.getChildFragmentManager().findFragmentByTag("gender");
        android.widget.ListView list = (android.widget.ListView) picker.getView().findViewById(2131954156);
        // Row 1 maps to FEMALE, and the button then shows the localised label taken from
        // resources.
        list.performItemClick(null, 1, 1);
        assertEquals(com.spotify.mobile.android.service.flow.incremental.age_gender.Gender.FEMALE, step.gender);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gender_female), step.genderButton.getText().toString());
    }

    @Test
    public void theSignupCreatesTheAccountAndTheLoginRetryScreenLogsItIn() throws Exception {
        LoginFlowActivity flow = openAgeStepFromTheLink("gil@mail.example", "gil password");
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        // Month 2 is March; the server record checked at the end must show it as 03.
        pickBirthday(step, 1993, 2, 14);
        step.genderButton.performClick();
        step.getChildFragmentManager().executePendingTransactions();
        ((android.widget.ListView) ((GenderPickerFragment) step.getChildFragmentManager().findFragmentByTag("gender"))
                .getView().findViewById(2131954156)).performItemClick(null, 0, 0);
        step.nameField.setText("Gil G");
        // Next signs the account up and then logs it in, after which the flow moves to the
        // display-name screen waited for below.
        step.nextButton.performClick();

        // Logged in, the new account chooses its display name (DisplayNamePresenter): the name given
        // at signup to begin with; no name, no save; the saved name is the session user's.
        awaitScreen(flow, DisplayNameFragment.class);
        DisplayNameFragment name = (DisplayNameFragment) flow.currentScreen();
        // The display-name field starts with the name typed at the age step.
        assertEquals("Gil G", name.nameField.getText().toString());
        name.nameField.setText("");
        assertFalse("no name, no save", name.saveButton.isEnabled());
        name.nameField.setText("Gil the Listener");
        assertTrue(name.saveButton.isEnabled());
        name.saveButton.performClick();
        // Saved, the new account's onboarding runs (the taste onboarding with the default flags);
        // its answer ends the flow.
        awaitScreen(flow, OnboardingRouterFragment.class);
        // storedDisplayName is read twice, once as the failure message and once for the check,
        // each time straight from the core.
        assertTrue(storedDisplayName(), storedDisplayName().contains("Gil the Listener"));
        ShadowActivity.IntentForResult onboarding = Shadows.shadowOf(flow).getNextStartedActivityForResult();
        assertEquals(com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity.class.getName(),
                onboarding.intent.getComponent().getClassName());
        assertFalse(flow.isFinishing());
        // RESULT_OK with no data is enough for the flow to treat onboarding as done.
        Shadows.shadowOf(flow).receiveResult(onboarding.intent, Activity.RESULT_OK, null);
        assertTrue("onboarding done ends the flow", flow.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(flow).getResultCode());
        com.spotify.cosmos.core.AccountCore.Account account = com.spotify.cosmos.core.AccountCore.get().account("gil@mail.example");
        assertNotNull("the signup server has the account", account);
        // The zero-based month 2 picked earlier is stored as 03, so the month is converted once on
        // its way to the server.
        assertEquals("1993-03-14", account.birthday);
        // Gender row 0 chosen above is stored as "male".
        assertEquals("male", account.gender);
        // The account record keeps the name given at sign-up; the later display-name save goes to
        // the core's identity store, checked above, not to this record.
        assertEquals("Gil G", account.displayName);
        // Exactly one login attempt is counted, so the login-retry screen logged in once and
        // didn't retry.
        assertEquals("the login-retry screen logged in once", 1, com.spotify.cosmos.core.AccountCore.get().loginAttempts(account.username));
    }

    @Test
    public void aRefusedSignupShowsTheServersMessageOnTheAgeStep() throws Exception {
        LoginFlowActivity flow = openAgeStepFromTheLink("hal@mail.example", "hal password");
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        pickBirthday(step, 1990, 0, 1);
        // Someone else takes the address meanwhile.
        assertTrue(com.spotify.cosmos.core.AccountCore.get().register("hal@mail.example", "other password", "1970-01-01",
                null, null, null).isEmpty());
        step.nextButton.performClick();
        SignupLoginTest.await("the refusal shows", () -> step.serverError.getVisibility() == android.view.View.VISIBLE);
        assertTrue(step.serverError.getText().toString().contains("already registered"));
        // After a refusal the button is on again and the same step stays on screen, so the user
        // can change details and retry without the flow ending.
        assertTrue("next can be tried again", step.nextButton.isEnabled());
        assertTrue(flow.currentScreen() == step);
        assertFalse(flow.isFinishing());
    }

    // Screens the links and the toolbar bell open; Facebook signup; the sign-in revocation.

    private static com.spotify.music.MainActivity launch(Intent intent) {
        // The intent is used as given, so callers choose its action, data and extras.
        return Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
    }

    private static com.spotify.music.MainActivity launch(String link) {
        // Links given as strings are turned into a main-activity launch by TestSupport.
        return TestSupport.launch(link);
    }

    @Test
    public void theFreeTierTasteLinksOpenTheTastePickerWhosePicksTheCoreDeals() throws Exception {
        // The router is reset so the picks made here are dealt by a fresh core.
        com.spotify.cosmos.core.NativeRouter.reset();
        AppHost.bindAppServices();
        com.spotify.mobile.android.service.feature.FeatureService features =
                AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class);
        // Enabling this one flag routes both taste links to the free-tier picker checked below.
        features.getClient().setFlags(com.spotify.android.flags.Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        try {
            // Both links show a picker of the same base class; only the nft-taste link shows the
            // NftTasteFragment subclass.
            for (String kind : new String[] {"nft-taste", "nft-taste-picker"}) {
                com.spotify.music.MainActivity main = launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "app:" + kind);
                // The wait needs both the picker and its loaded items, since the artist list
                // arrives after the fragment is shown.
                SignupLoginTest.await(kind + " shows its picker", () -> StartScreen.shownFragment(main) instanceof NftTastePickerFragment
                        && !((NftTastePickerFragment) StartScreen.shownFragment(main)).items.isEmpty());
                NftTastePickerFragment picker = (NftTastePickerFragment) StartScreen.shownFragment(main);
                assertEquals(kind, "nft-taste".equals(kind), picker instanceof NftTasteFragment);
                com.spotify.cosmos.core.Catalogue catalogue = com.spotify.cosmos.core.NativeRouter
                        .getInstance(RuntimeEnvironment.getApplication()).catalogue();
                int artist = 0;
                // Artists with no tracks in the catalogue are skipped, so the catalogue must hold
                // at least one artist with tracks for the loop to stop inside the list.
                while (catalogue.tracksOf(picker.items.get(artist).uri()).isEmpty()) {
                    artist++;
                }
                // The same index is passed as position and id, and done sends the pick.
                picker.list.performItemClick(null, artist, artist);
                picker.done.performClick();
                final String first = catalogue.tracksOf(picker.items.get(artist).uri()).get(0);
                // The core's tracks endpoint is polled until it returns the picked artist's first
                // track, which shows the pick reached the core.
                SignupLoginTest.await("the core deals the picked artist's tracks", () -> new String(
                        ServiceLocator.get(com.spotify.cosmos.android.RxResolver.class).resolve(
                                com.spotify.mobile.android.cosmos.RequestBuilder.get(TasteHelper.TRACKS_URI).build())
                                .toBlocking().first().getBody()).contains(first));
                assertEquals(Activity.RESULT_OK, Shadows.shadowOf(main).getResultCode());
                // The current URI kept by UiState is cleared after each link, and again in
                // finally, so neither the next link nor a later test starts with it set.
                ServiceLocator.get(UiState.class).setCurrentUri(null);
            }
        } finally {
            // The flags are put back to EMPTY even after a failure, so later tests see no flag
            // enabled.
            features.getClient().setFlags(com.spotify.android.flags.Flags.EMPTY);
            ServiceLocator.get(UiState.class).setCurrentUri(null);
        }
    }

    @Test
    public void theToolbarBellOpensTheOnboardingNotificationCenterThroughTheMainActivity() throws Exception {
        AppHost.bindAppServices();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A plain activity hosts the toolbar action, so only the action's own intent is tested.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new NotificationCenterAction(page).run();
        // The action doesn't open the notification center itself; it starts the main activity with
        // a link that then routes to it.
        Intent link = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(com.spotify.music.MainActivity.class.getName(), link.getComponent().getClassName());
        Intent started = TestSupport.firstStarted(launch(link));
        assertNotNull("the notification center link starts its activity", started);
        assertEquals(com.spotify.music.spotlets.onboarding.mft.notification.OnboardingNotificationActivity.class.getName(),
                started.getComponent().getClassName());
        com.spotify.music.spotlets.onboarding.mft.notification.OnboardingNotificationActivity center = Robolectric
                .buildActivity(com.spotify.music.spotlets.onboarding.mft.notification.OnboardingNotificationActivity.class, started)
                .setup().get();
        // A non-null playbackQueue shows the activity's injection ran during setup.
        assertNotNull("the activity's graph injected it", center.playbackQueue);
        assertFalse(center.isFinishing());
    }

    /**
     * The onboarding tooltip link opens the onboarding overlay through the main activity; the
     * overlay's activity graph (OnboardingOverlayActivitySubcomponentFactory) injects it and its
     * overlay fragment, and dismissing the overlay ends it with RESULT_OK.
     */
    @Test
    public void theOnboardingTooltipLinkShowsTheOverlayThatItsActivityGraphInjects() throws Exception {
        AppHost.bindAppServices();
        String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "app:tinkerbell";
        // The tooltip link is sent as an ACTION_VIEW intent whose extras carry the overlay's title
        // and message, which the overlay is expected to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.spotify.music.MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link))
                .putExtra(IntentBuilder.EXTRA_TITLE, "Your library").putExtra("message", "Everything you saved is here");
        Intent started = TestSupport.firstStarted(launch(intent));
        assertNotNull("the tooltip link starts the overlay", started);
        assertEquals(com.spotify.music.spotlets.onboarding.mft.overlay.OnboardingOverlayActivity.class.getName(),
                started.getComponent().getClassName());
        com.spotify.music.spotlets.onboarding.mft.overlay.OnboardingOverlayActivity overlay = Robolectric
                .buildActivity(com.spotify.music.spotlets.onboarding.mft.overlay.OnboardingOverlayActivity.class, started)
                .setup().get();
        assertNotNull("the activity's graph injected it", overlay.fragmentInjector);
        // The overlay fragment is found by its tag, not its container, so the activity must add it
        // under that exact tag.
        OnboardingOverlayFragment fragment = (OnboardingOverlayFragment) overlay.getSupportFragmentManager()
                .findFragmentByTag("onboarding_overlay");
        assertNotNull("the graph gave the overlay its image loader", fragment.imageLoader);
        java.util.List<String> texts = new java.util.ArrayList<>();
        android.view.ViewGroup root = (android.view.ViewGroup) fragment.getView();
        android.view.View ok = null;
        // The Button check comes first because Button extends TextView; in the other order the
        // button's label would be collected as text and the ok button never found.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof android.widget.Button) {
                ok = root.getChildAt(i);
            } else if (root.getChildAt(i) instanceof android.widget.TextView) {
                texts.add(((android.widget.TextView) root.getChildAt(i)).getText().toString());
            }
        }
        assertEquals(java.util.Arrays.asList("Your library", "Everything you saved is here"), texts);
        // The fragment's event log must hold exactly one shown event naming the link.
        assertEquals(java.util.Arrays.asList("shown:" + link), fragment.getEvents().events());
        ok.performClick();
        assertTrue(overlay.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(overlay).getResultCode());
    }

    @Test
    public void theFacebookLoginLinkSignsUpTheFacebookAccountLogsItInAndHasItsDetailsConfirmed() throws Exception {
        AppHost.bindAppServices();
        // The account server is reset so the social account can be signed up as new.
        com.spotify.cosmos.core.AccountCore.get().reset();
        String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "login:facebook";
        // Nobody signed in to Facebook: the flow's start page, with its Facebook button.
        Intent started = TestSupport.firstStarted(launch(link));
        // With no access token set, the link opens the flow at its start page.
        assertEquals(LoginFlowActivity.class.getName(), started.getComponent().getClassName());
        LoginFlowActivity flow = Robolectric.buildActivity(LoginFlowActivity.class, started).setup().get();
        assertTrue(flow.currentScreen() instanceof FacebookStartFragment);

        org.json.JSONObject me = new org.json.JSONObject().put("name", "Robin Example").put("email", "robin@mail.example")
                .put("birthday", "05/17/1990").put("gender", "female");
        // With a current access token set, the next launch of the same link opens the signup
        // screen instead; the token carries the profile JSON.
        com.facebook.AccessToken.setCurrentAccessToken(new com.facebook.AccessToken("fb-token", "fb-77", me));
        try {
            started = TestSupport.firstStarted(launch(link));
            // Only create and start run first, so the first screen and its argument can be checked
            // before postCreate, resume and visible are run below.
            org.robolectric.android.controller.ActivityController<LoginFlowActivity> opening = Robolectric
                    .buildActivity(LoginFlowActivity.class, started).create().start();
            final LoginFlowActivity signup = opening.get();
            assertTrue(signup.currentScreen() instanceof FacebookSignupFragment);
            assertEquals("fb-77", signup.currentScreen().getArguments().getString("facebook_id"));
            opening.postCreate(null).resume().visible();
            // The signup server takes the Facebook account's details, the account logs in with
            // Facebook, and the user is asked to confirm the details.
            awaitScreen(signup, UserDetailsConfirmationFragment.class);
            com.spotify.cosmos.core.AccountCore.Account account = com.spotify.cosmos.core.AccountCore.get().account("robin@mail.example");
            assertNotNull("the signup server has the account", account);
            assertEquals("Robin Example", account.displayName);
            assertEquals("1990-05-17", account.birthday);
            // One login attempt shows the account was logged in once after sign-up.
            assertEquals("logged in once with Facebook", 1, com.spotify.cosmos.core.AccountCore.get().loginAttempts(account.username));

            ShadowActivity shadow = Shadows.shadowOf(signup);
            ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
            assertEquals(UserDetailsConfirmationActivity.class.getName(), asked.intent.getComponent().getClassName());
            final UserDetailsConfirmationActivity confirmation = Robolectric
                    .buildActivity(UserDetailsConfirmationActivity.class, asked.intent).setup().get();
            // The form is filled asynchronously from the token's profile, so the email field is
            // polled until it holds the profile's address.
            SignupLoginTest.await("the Facebook details fill the form",
                    () -> "robin@mail.example".equals(confirmation.emailField.getText().toString()));
            assertEquals("Robin Example", confirmation.nameField.getText().toString());
            confirmation.nameField.setText("Robin Quill");
            confirmation.emailField.setText("robin.quill@mail.example");
            confirmation.confirmButton.performClick();
            assertTrue(confirmation.isFinishing());
            // The confirmation service posts the details to the account server, which takes them.
            assertTrue("the server took the details", confirmed(TestSupport.awaitStarted(
                    Shadows.shadowOf(RuntimeEnvironment.getApplication())::getNextStartedService,
                    FacebookUserConfirmationIntentService.class)));
            // The account is now looked up under the edited address, so the confirmation changed
            // its email as well as its name.
            account = com.spotify.cosmos.core.AccountCore.get().account("robin.quill@mail.example");
            assertEquals("Robin Quill", account.displayName);
            assertEquals("1990-05-17", account.birthday);
            // An empty name is refused, and the account keeps its name.
            assertFalse(confirmed(new Intent(RuntimeEnvironment.getApplication(), FacebookUserConfirmationIntentService.class)
                    .putExtra(FacebookUserConfirmationIntentService.EXTRA_REQUEST,
                            new UserDetailsConfirmationRequest(" ", "robin.quill@mail.example", "1990-05-17"))));
            assertEquals("Robin Quill", com.spotify.cosmos.core.AccountCore.get().account("robin.quill@mail.example").displayName);
            shadow.receiveResult(asked.intent, Shadows.shadowOf(confirmation).getResultCode(),
                    Shadows.shadowOf(confirmation).getResultIntent());
            assertTrue("the confirmed details end the flow", signup.isFinishing());
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        } finally {
            // The current access token is static, so it is cleared even after a failure to keep
            // later tests signed out.
            com.facebook.AccessToken.setCurrentAccessToken(null);
        }
    }

    /** Runs the confirmation service on intent as Android would; whether its broadcast says confirmed. */
    private static boolean confirmed(Intent intent) throws Exception {
        // The receiver collects answers in a list so the wait below can tell whether any broadcast
        // has arrived.
        final java.util.List<Boolean> answers = new java.util.ArrayList<>();
        android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent answer) {
                answers.add(answer.getBooleanExtra(FacebookUserConfirmationIntentService.EXTRA_CONFIRMED, false));
            }
        };
        android.support.v4.content.LocalBroadcastManager broadcasts =
                android.support.v4.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        // The receiver is registered before the service starts, so an answer broadcast right away
        // isn't missed.
        broadcasts.registerReceiver(receiver, new android.content.IntentFilter(FacebookUserConfirmationIntentService.ACTION_RESULT));
        // create() and then startCommand with flags 0 and start id 1 run the service as Android
        // would start it; its answer may come later, hence the wait.
        Robolectric.buildService(FacebookUserConfirmationIntentService.class, intent).create().startCommand(0, 1);
        SignupLoginTest.await("the service answers", () -> !answers.isEmpty());
        broadcasts.unregisterReceiver(receiver);
        // Only the first answer counts; the receiver is unregistered first so a later test's
        // broadcast can't land in this list.
        return answers.get(0);
    }

    @Test
    public void playServicesTellsOfARevokedSignInThroughTheBoundServiceAndOnlyItMay() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, com.google.android.gms.auth.api.signin.RevocationBoundService.class);
        android.os.IBinder binder = Robolectric.buildService(com.google.android.gms.auth.api.signin.RevocationBoundService.class, bind)
                .create().get().onBind(bind);
        android.os.Parcel data = android.os.Parcel.obtain();
        // The interface token must match the one the stub checks before it reads the call.
        data.writeInterfaceToken("com.google.android.gms.auth.api.signin.internal.IRevocationService");
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            // The call runs under the test's own uid, so the stub is expected to write a
            // SecurityException into the reply.
            binder.transact(1, data, reply, 0);
            // readException rethrows the exception written into the reply, which is how the
            // SecurityException reaches the catch.
            reply.readException();
            // Reaching this line means no exception was thrown, so the test fails.
            org.junit.Assert.fail("only Play services may tell of a revocation");
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage().contains("is not Google Play services"));
        }

        // Play services' own call: the sign-in client is built for the saved account's options;
        // Play services' sign-in service can't be reached here, so nothing is revoked.
        int gms = 10_077;
        org.robolectric.shadows.ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = com.google.android.gms.common.GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_PACKAGE;
        // The Play services package is installed and tied to a uid, and that uid is set as the
        // calling uid, so the stub's caller check passes.
        packages.installPackage(info);
        packages.setPackagesForUid(gms, info.packageName);
        org.robolectric.shadows.ShadowBinder.setCallingUid(gms);
        // The number of open API clients is taken before the call, so the final check shows the
        // client made for the revocation was closed.
        int open = com.google.android.gms.common.api.GoogleApiClient.getAllClients().size();
        try {
            // What Play services' transaction runs (the host's binder calls come from its own uid).
            ((RevokeAccessStub) binder).onRevokeAccess();
        } finally {
            // The calling uid is reset and both parcels recycled even if the call throws, so the
            // fake uid doesn't leak into later binder calls.
            org.robolectric.shadows.ShadowBinder.reset();
            data.recycle();
            reply.recycle();
        }
        assertEquals("the client it made is closed again", open, com.google.android.gms.common.api.GoogleApiClient.getAllClients().size());
    }

    @Test
    public void onTheFreeTierANewAccountsOnboardingIsTheFreeTierOnboardingActivity() throws Exception {
        com.spotify.cosmos.core.NativeRouter.reset();
        // linkFlags is set before the flow opens, because openLoginFlowFromTheLink applies it to
        // the feature service while opening.
        linkFlags = com.spotify.android.flags.Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled"));
        try {
            LoginFlowActivity flow = openAgeStepFromTheLink("ivy@mail.example", "ivy password");
            AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
            pickBirthday(step, 1994, 8, 30);
            step.nameField.setText("Ivy");
            step.nextButton.performClick();
            awaitScreen(flow, DisplayNameFragment.class);
            ((DisplayNameFragment) flow.currentScreen()).saveButton.performClick();
            awaitScreen(flow, OnboardingRouterFragment.class);
            ShadowActivity.IntentForResult started = Shadows.shadowOf(flow).getNextStartedActivityForResult();
            // With this flag on, the new account's onboarding is the free-tier onboarding
            // activity, not the taste toolbar one.
            assertEquals(com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity.class.getName(),
                    started.intent.getComponent().getClassName());

            // The onboarding activity builds its graph: the intro page, the taste picker, the swipe cards.
            final com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity onboarding = Robolectric
                    .buildActivity(com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity.class, started.intent)
                    .setup().get();
            // All onboarding steps replace the same content container, so each step is found by
            // that id.
            final android.support.v4.app.FragmentManager steps = onboarding.getSupportFragmentManager();
            SignupLoginTest.await("the intro page shows", () -> steps.findFragmentById(android.R.id.content) instanceof NftOnboardingFragment);
            NftOnboardingFragment intro = (NftOnboardingFragment) steps.findFragmentById(android.R.id.content);
            // A non-null presenter shows the intro fragment was injected by the activity's graph.
            assertNotNull("injected by the activity's graph", intro.presenter);
            intro.start.performClick();
            SignupLoginTest.await("the taste picker lists artists", () -> steps.findFragmentById(android.R.id.content) instanceof TasteFragment
                    && !((TasteFragment) steps.findFragmentById(android.R.id.content)).items.isEmpty());
            TasteFragment taste = (TasteFragment) steps.findFragmentById(android.R.id.content);
            // Row 0 is picked with no check that it has tracks; the swipe cards are then awaited
            // until a top card exists.
            taste.list.performItemClick(null, 0, 0);
            taste.done.performClick();
            SignupLoginTest.await("the swipe cards show", () -> steps.findFragmentById(android.R.id.content) instanceof SwipeTracksFragment
                    && ((SwipeTracksFragment) steps.findFragmentById(android.R.id.content)).stack.getTopCard() != null);
            SwipeTracksFragment swipe = (SwipeTracksFragment) steps.findFragmentById(android.R.id.content);
            // Swiping right until no top card remains likes every card; the last swipe is what
            // finishes onboarding.
            while (swipe.stack.getTopCard() != null) {
                swipe.stack.swipeRight();
            }
            SignupLoginTest.await("the last card completes onboarding", onboarding::isFinishing);
            // At least one like must have been stored, and the activity must end with RESULT_OK.
            assertFalse(onboarding.repository.getLiked().isEmpty());
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(onboarding).getResultCode());
            // The flow ends only when that result is delivered to it.
            Shadows.shadowOf(flow).receiveResult(started.intent, Activity.RESULT_OK, null);
            assertTrue(flow.isFinishing());
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(flow).getResultCode());
        } finally {
            // linkFlags is cleared even after a failure, so later tests open the flow with the
            // default flags.
            linkFlags = null;
        }
    }

    @Test
    public void theFreeTierOnboardingLinkShowsTheIntroWhoseStartOpensTheOnboardingActivity() throws Exception {
        AppHost.bindAppServices();
        com.spotify.mobile.android.service.feature.FeatureService features =
                AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class);
        // The same flag as the other free-tier tests is enabled for this link, and reset to EMPTY
        // in finally.
        features.getClient().setFlags(com.spotify.android.flags.Flags.of(java.util.Collections.<String, java.io.Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        try {
            com.spotify.music.MainActivity main = launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:taste-onboarding");
            SignupLoginTest.await("the intro page shows", () -> StartScreen.shownFragment(main) instanceof NftOnboardingFragment);
            NftOnboardingFragment intro = (NftOnboardingFragment) StartScreen.shownFragment(main);
            intro.start.performClick();
            // The intro's start is a plain startActivity, not for a result, so it is read with
            // getNextStartedActivity.
            Intent started = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity.class.getName(),
                    started.getComponent().getClassName());
        } finally {
            features.getClient().setFlags(com.spotify.android.flags.Flags.EMPTY);
            // The current URI is cleared so later tests start without this link's page recorded.
            ServiceLocator.get(UiState.class).setCurrentUri(null);
        }
    }

    /** A new account's flow recreated while its onboarding runs (turned, say) waits for that onboarding: none starts again. */
    @Test
    public void aRecreatedSignupFlowDoesNotStartTheRunningOnboardingAgain() throws Exception {
        // The router is reset so this account's onboarding starts from a fresh core.
        com.spotify.cosmos.core.NativeRouter.reset();
        LoginFlowActivity flow = openAgeStepFromTheLink("june@mail.example", "june password");
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        pickBirthday(step, 1991, 3, 12);
        step.nameField.setText("June");
        step.nextButton.performClick();
        awaitScreen(flow, DisplayNameFragment.class);
        ((DisplayNameFragment) flow.currentScreen()).saveButton.performClick();
        awaitScreen(flow, OnboardingRouterFragment.class);
        java.util.List<String> started = new java.util.ArrayList<String>();
        // Every recorded start is drained here, so the check after recreate sees only starts made
        // since.
        for (ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(flow).getNextStartedActivityForResult()) != null; ) {
            started.add(next.intent.getComponent().getClassName());
        }
        assertTrue("onboarding starts: " + started, started.contains(com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity.class.getName()));

        // recreate destroys and rebuilds the activity as a configuration change would; idling runs
        // anything the new instance posts.
        flow.recreate();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("no second onboarding", null, Shadows.shadowOf(flow).getNextStartedActivityForResult());
    }
}
