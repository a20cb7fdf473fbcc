package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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
        Intent intent = LoginFlowActivity.createIntent(RuntimeEnvironment.getApplication(),
                LoginFlowActivity.SCREEN_DETAILS_CONFIRMATION, null);
        LoginFlowActivity flow = Robolectric.buildActivity(LoginFlowActivity.class, intent).setup().get();
        assertTrue(flow.currentScreen() instanceof UserDetailsConfirmationFragment);

        ShadowActivity shadow = Shadows.shadowOf(flow);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull("the screen starts the confirmation activity", started);
        assertEquals(UserDetailsConfirmationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(FacebookDetailsConfirmationFlag.FULL, started.intent.getSerializableExtra("show_default_values"));
        assertFalse(flow.isFinishing());

        // The confirmation activity itself, as the screen started it: the social account's details
        // can't be had here, so the form stays for the user to fill in.
        int events = EventLogger3.recentEvents().size();
        final UserDetailsConfirmationActivity confirmation = Robolectric
                .buildActivity(UserDetailsConfirmationActivity.class, started.intent).setup().get();
        assertEquals(FacebookDetailsConfirmationFlag.FULL, confirmation.presenter.confirmationFlag);
        boolean logged = false;
        for (Event2 event : EventLogger3.recentEvents().subList(events, EventLogger3.recentEvents().size())) {
            logged |= "page-view".equals(event.getName())
                    && "user-details-confirmation".equals(event.getParameter("page"));
        }
        assertTrue("the page view is logged", logged);
        SignupLoginTest.await("the details request ends",
                () -> confirmation.progress.getVisibility() == android.view.View.GONE);
        assertFalse(confirmation.isFinishing());
        assertEquals("", confirmation.nameField.getText().toString());
        confirmation.nameField.setText("Robin Example");
        confirmation.emailField.setText("robin@mail.example");
        confirmation.birthdayField.setText("1990-05-17");
        confirmation.confirmButton.performClick();
        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FacebookUserConfirmationIntentService.class.getName(), sent.getComponent().getClassName());
        UserDetailsConfirmationRequest request = (UserDetailsConfirmationRequest) sent.getSerializableExtra(
                FacebookUserConfirmationIntentService.EXTRA_REQUEST);
        assertEquals("Robin Example", request.name);
        assertEquals("robin@mail.example", request.email);
        assertTrue("confirm closes the screen", confirmation.isFinishing());
        ShadowActivity answered = Shadows.shadowOf(confirmation);
        assertEquals(Activity.RESULT_OK, answered.getResultCode());

        shadow.receiveResult(started.intent, answered.getResultCode(), answered.getResultIntent());
        assertTrue("the confirmed details end the flow", flow.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void theConfirmationFillsEveryDetailOnlyWhenTheFlagSaysFull() throws Exception {
        org.json.JSONObject me = new org.json.JSONObject().put("name", "Robin Example").put("email", "robin@mail.example")
                .put("birthday", "05/17/1990").put("gender", "female");
        for (FacebookDetailsConfirmationFlag flag : FacebookDetailsConfirmationFlag.values()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailsConfirmationActivity.class)
                    .putExtra("show_default_values", flag);
            UserDetailsConfirmationActivity screen = Robolectric.buildActivity(UserDetailsConfirmationActivity.class, intent)
                    .setup().get();
            new FacebookDataAction(screen.presenter).call(me);
            assertEquals("Robin Example", screen.nameField.getText().toString());
            boolean full = flag == FacebookDetailsConfirmationFlag.FULL;
            assertEquals(flag.name(), full ? "robin@mail.example" : "", screen.emailField.getText().toString());
            assertEquals(flag.name(), full ? "05/17/1990" : "", screen.birthdayField.getText().toString());
            assertEquals(flag.name(), full, screen.genderView.getText().length() > 0);
            assertTrue("the email counts as changed once edited", screen.presenter.hasEmailChanged("other@mail.example"));
        }
    }

    @Test
    public void theNetworkStatsLimitLinkOpensItsScreenThroughTheMainActivity() throws Exception {
        AppHost.bindAppServices();
        android.app.Application app = RuntimeEnvironment.getApplication();
        String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:network-stats:limit";
        Intent intent = new Intent(app, com.spotify.music.MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link));
        com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent)
                .setup().get();
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            started = Shadows.shadowOf(main).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the link starts the network stats screen", started);
        assertEquals(com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity.class.getName(),
                started.getComponent().getClassName());

        com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity screen = Robolectric
                .buildActivity(com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity.class, started)
                .setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        NetworkStatsPresenter shown = (NetworkStatsPresenter) screen.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The limit link opens the screen in its limit mode: it offers the limits to pick.
        assertTrue(shown.isLimitMode());
        assertFalse(shown.limitButtons.isEmpty());
    }

    /** The login flow as the login-signup link opens it through the main activity. */
    static LoginFlowActivity openLoginFlowFromTheLink() throws Exception {
        AppHost.bindAppServices();
        android.app.Application app = RuntimeEnvironment.getApplication();
        String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "nux:login-signup";
        Intent intent = new Intent(app, com.spotify.music.MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link));
        com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent)
                .setup().get();
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            started = Shadows.shadowOf(main).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("the link starts the login flow", started);
        assertEquals(LoginFlowActivity.class.getName(), started.getComponent().getClassName());

        return Robolectric.buildActivity(LoginFlowActivity.class, started).setup().get();
    }

    @Test
    public void theLoginSignupLinkOpensTheLoginFlowAtItsStartPageThroughTheMainActivity() throws Exception {
        LoginFlowActivity flow = openLoginFlowFromTheLink();
        assertTrue("the flow opens at the start page", flow.currentScreen() instanceof FacebookStartFragment);
        flow.currentScreen().getView().findViewById(R.id.next_button).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        flow.getSupportFragmentManager().executePendingTransactions();
        assertTrue("sign up goes on to the invite choice", flow.currentScreen() instanceof InviteChoiceFragment);

        flow.currentScreen().getView().findViewById(R.id.btn_second).performClick();
        flow.getSupportFragmentManager().executePendingTransactions();
        assertTrue("the invite-code entry", flow.currentScreen() instanceof InviteCodeFragment);
        flow.getSupportFragmentManager().popBackStackImmediate();
        flow.currentScreen().getView().findViewById(R.id.btn_first).performClick();
        flow.getSupportFragmentManager().executePendingTransactions();
        assertTrue("the waitlist entry", flow.currentScreen() instanceof WaitlistFragment);
    }

    @Test
    public void theDisplayNameIsSavedForTheSessionUserAndASilentSaveTellsTheViewNothing() {
        com.spotify.cosmos.core.NativeRouter.reset();
        try {
            com.spotify.cosmos.core.NativeRouter core = com.spotify.cosmos.core.NativeRouter.getInstance(RuntimeEnvironment.getApplication());
            final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
            ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
            final java.util.List<String> calls = new java.util.ArrayList<>();
            DisplayNameView view = new DisplayNameView() {
                @Override public void onSaved() { calls.add("saved"); }
                @Override public void onSaveFailed() { calls.add("failed"); }
                @Override public void showDisabledState() { calls.add("disabled"); }
                @Override public void showEnabledState() { calls.add("enabled"); }
            };
            DisplayNamePresenter presenter = new DisplayNamePresenter(view,
                    new DisplayNameDependencies(new NavigationObservableHolder(RuntimeEnvironment.getApplication()), resolver),
                    new DefaultSchedulers());

            presenter.setDisplayName("Sam the Listener", true);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(java.util.Collections.singletonList("saved"), calls);
            String user = core.catalogue().userUri().substring(core.catalogue().userUri().lastIndexOf(':') + 1);
            String uri = "hm://identity/v1/user/" + user + "/display_name";
            String stored = new String(resolver.resolve(new com.spotify.cosmos.router.Request(
                    com.spotify.cosmos.router.Request.GET, uri)).toBlocking().first().getBody());
            assertTrue(stored, stored.contains("Sam the Listener"));

            presenter.setDisplayName("Quiet Sam", false);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals("a silent save tells the view nothing", 1, calls.size());
            stored = new String(resolver.resolve(new com.spotify.cosmos.router.Request(
                    com.spotify.cosmos.router.Request.GET, uri)).toBlocking().first().getBody());
            assertTrue(stored, stored.contains("Quiet Sam"));
        } finally {
            ServiceLocator.clear();
            com.spotify.cosmos.core.NativeRouter.reset();
        }
    }

    @Test
    public void theBirthDatePickerReportsThePickedDateOnlyWhenConfirmed() {
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class)
                .setup().get();
        final java.util.List<String> picked = new java.util.ArrayList<>();
        DateSetListener listener = (year, month, day) -> picked.add(year + "-" + month + "-" + day);

        DatePickerFragment picker = DatePickerFragment.newInstance(listener);
        picker.date = new java.util.GregorianCalendar(1990, 4, 17);
        picker.show(host.getSupportFragmentManager(), "date");
        host.getSupportFragmentManager().executePendingTransactions();
        android.widget.DatePicker date = (android.widget.DatePicker) picker.getView().findViewById(R.id.date_picker);
        assertEquals(1990, date.getYear());
        assertEquals(4, date.getMonth());
        date.updateDate(1991, 0, 2);
        picker.getView().findViewById(R.id.date_picker_fragment_button).performClick();
        assertEquals(java.util.Collections.singletonList("1991-0-2"), picked);

        DatePickerFragment cancelled = DatePickerFragment.newInstance(listener);
        cancelled.date = new java.util.GregorianCalendar(2000, 0, 1);
        cancelled.show(host.getSupportFragmentManager(), "date2");
        host.getSupportFragmentManager().executePendingTransactions();
        cancelled.getView().findViewById(R.id.button2).performClick();
        assertEquals("cancel reports nothing", 1, picked.size());
    }

    @Test
    public void theGenderPickerReportsTheRowPicked() {
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class)
                .setup().get();
        final java.util.List<com.spotify.mobile.android.service.flow.incremental.age_gender.Gender> picked = new java.util.ArrayList<>();
        GenderPickerFragment picker = GenderPickerFragment.newInstance(true);
        picker.listener = picked::add;
        picker.show(host.getSupportFragmentManager(), "gender");
        host.getSupportFragmentManager().executePendingTransactions();
        android.widget.ListView list = (android.widget.ListView) picker.getView().findViewById(2131954156);
        assertEquals("with the neutral choice", 3, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertEquals(java.util.Collections.singletonList(
                com.spotify.mobile.android.service.flow.incremental.age_gender.Gender.fromPosition(1)), picked);
    }

    // The email signup, from the login link: start page, sign up, invite code, email form, age step, login.

    private static void settle(LoginFlowActivity flow) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        flow.getSupportFragmentManager().executePendingTransactions();
    }

    private static void awaitScreen(final LoginFlowActivity flow, final Class<?> screen) throws Exception {
        SignupLoginTest.await(screen.getSimpleName(), () -> {
            flow.getSupportFragmentManager().executePendingTransactions();
            return screen.isInstance(flow.currentScreen());
        });
    }

    /** From the link to the email form, with an invite code of a registered account. */
    static LoginFlowActivity openEmailSignupFromTheLink() throws Exception {
        com.spotify.cosmos.core.AccountCore server = com.spotify.cosmos.core.AccountCore.get();
        server.reset();
        assertTrue(server.register("host@mail.example", "host password", "1980-02-03", null, null, null).isEmpty());
        LoginFlowActivity flow = openLoginFlowFromTheLink();
        flow.currentScreen().getView().findViewById(R.id.next_button).performClick();
        settle(flow);
        flow.currentScreen().getView().findViewById(R.id.btn_second).performClick();
        settle(flow);
        android.view.View entry = flow.currentScreen().getView();
        ((android.widget.EditText) entry.findViewById(R.id.txt_code)).setText(server.account("host@mail.example").inviteCode);
        entry.findViewById(R.id.btn_submit).performClick();
        awaitScreen(flow, EmailSignupFragment.class);
        return flow;
    }

    private static void awaitEnabled(final android.view.View button, final boolean enabled) throws Exception {
        SignupLoginTest.await("the button is " + (enabled ? "on" : "off"), () -> button.isEnabled() == enabled);
    }

    /** From the link through the email form to the age step. */
    static LoginFlowActivity openAgeStepFromTheLink(String email, String password) throws Exception {
        LoginFlowActivity flow = openEmailSignupFromTheLink();
        EmailSignupFragment form = (EmailSignupFragment) flow.currentScreen();
        form.emailField.setText(email);
        form.passwordField.setText(password);
        awaitEnabled(form.signupButton, true);
        form.signupButton.performClick();
        settle(flow);
        assertTrue("next opens the age step", flow.currentScreen() instanceof AgeSignupFragment);
        return flow;
    }

    private static void pickBirthday(AgeSignupFragment step, int year, int month, int day) {
        step.birthdayButton.performClick();
        step.getChildFragmentManager().executePendingTransactions();
        DatePickerFragment picker = (DatePickerFragment) step.getChildFragmentManager().findFragmentByTag("birthday");
        ((android.widget.DatePicker) picker.getView().findViewById(R.id.date_picker)).updateDate(year, month, day);
        picker.getView().findViewById(R.id.date_picker_fragment_button).performClick();
        step.getChildFragmentManager().executePendingTransactions();
    }

    @Test
    public void theEmailFormChecksTheAddressWithTheServerAndThePasswordBeforeItGoesOn() throws Exception {
        LoginFlowActivity flow = openEmailSignupFromTheLink();
        EmailSignupFragment form = (EmailSignupFragment) flow.currentScreen();
        assertFalse(form.signupButton.isEnabled());

        form.emailField.setText("not an address");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signup_email_invalid), form.emailError.getText().toString());
        form.emailField.setText("host@mail.example");
        SignupLoginTest.await("the server refuses a registered address",
                () -> form.emailError.getText().toString().contains("already registered"));
        assertEquals(android.view.View.GONE, form.emailValid.getVisibility());

        form.emailField.setText("dee@mail.example");
        SignupLoginTest.await("the server accepts a new address", () -> form.emailValid.getVisibility() == android.view.View.VISIBLE);
        form.passwordField.setText("short");
        assertFalse("a short password keeps next off", form.signupButton.isEnabled());
        form.passwordField.setText("password1");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signup_password_weak),
                form.passwordError.getText().toString());
        assertFalse("a weak password keeps next off", form.signupButton.isEnabled());
        form.passwordField.setText("long enough secret");
        awaitEnabled(form.signupButton, true);
        form.signupButton.performClick();
        settle(flow);
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        assertEquals("the server's display name suggestion", "Dee", step.nameField.getText().toString());
    }

    @Test
    public void theAgeStepNeedsAnOldEnoughBirthDateAndAName() throws Exception {
        LoginFlowActivity flow = openAgeStepFromTheLink("eve@mail.example", "eve password");
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        assertFalse(step.nextButton.isEnabled());

        java.util.Calendar now = java.util.Calendar.getInstance();
        pickBirthday(step, now.get(java.util.Calendar.YEAR) - 5, 0, 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signup_age_too_young), step.ageError.getText().toString());
        assertFalse("too young keeps next off", step.nextButton.isEnabled());

        pickBirthday(step, 1991, 6, 9);
        assertEquals(android.view.View.GONE, step.ageError.getVisibility());
        assertTrue(step.nextButton.isEnabled());
        step.nameField.setText("");
        assertFalse("an empty name keeps next off", step.nextButton.isEnabled());
        assertEquals(android.view.View.VISIBLE, step.nameError.getVisibility());
    }

    @Test
    public void theAgeStepTakesTheBirthDateAndGenderFromTheirPickers() throws Exception {
        LoginFlowActivity flow = openAgeStepFromTheLink("fay@mail.example", "fay password");
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        pickBirthday(step, 1988, 11, 24);
        assertEquals(new java.util.GregorianCalendar(1988, 11, 24), step.birthday);
        assertEquals("1988-12-24", step.birthdayButton.getText().toString());

        step.genderButton.performClick();
        step.getChildFragmentManager().executePendingTransactions();
        GenderPickerFragment picker = (GenderPickerFragment) step.getChildFragmentManager().findFragmentByTag("gender");
        android.widget.ListView list = (android.widget.ListView) picker.getView().findViewById(2131954156);
        list.performItemClick(null, 1, 1);
        assertEquals(com.spotify.mobile.android.service.flow.incremental.age_gender.Gender.FEMALE, step.gender);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gender_female), step.genderButton.getText().toString());
    }

    @Test
    public void theSignupCreatesTheAccountAndTheLoginRetryScreenLogsItIn() throws Exception {
        LoginFlowActivity flow = openAgeStepFromTheLink("gil@mail.example", "gil password");
        AgeSignupFragment step = (AgeSignupFragment) flow.currentScreen();
        pickBirthday(step, 1993, 2, 14);
        step.genderButton.performClick();
        step.getChildFragmentManager().executePendingTransactions();
        ((android.widget.ListView) ((GenderPickerFragment) step.getChildFragmentManager().findFragmentByTag("gender"))
                .getView().findViewById(2131954156)).performItemClick(null, 0, 0);
        step.nameField.setText("Gil G");
        step.nextButton.performClick();

        SignupLoginTest.await("the account is logged in", flow::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(flow).getResultCode());
        com.spotify.cosmos.core.AccountCore.Account account = com.spotify.cosmos.core.AccountCore.get().account("gil@mail.example");
        assertNotNull("the signup server has the account", account);
        assertEquals("1993-03-14", account.birthday);
        assertEquals("male", account.gender);
        assertEquals("Gil G", account.displayName);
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
        assertTrue("next can be tried again", step.nextButton.isEnabled());
        assertTrue(flow.currentScreen() == step);
        assertFalse(flow.isFinishing());
    }
}
