/*
 * Signup step that collects an email and a password. Text-change subjects feed a
 * SignupFormPresenter's validation chains, and the presenter calls back through the SignupFormView
 * methods here to show marks, errors and name suggestions. Views are built in code in
 * onCreateView, subscriptions are made in onViewCreated and dropped in onDestroyView. The
 * emailAccepted subject mirrors the email valid mark and is combined with the password results to
 * enable Next, whose click passes the arguments plus the entered details to the host's age step.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.spotify.mobile.android.service.flow.incremental.PasswordValidator;
import com.spotify.mobile.android.service.flow.incremental.PasswordValidator.PasswordValidation;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The email signup form: an email and a password field, checked as they are typed (the address
 * locally, then by the signup server, which also suggests a username and display name; the
 * password by its length and the weak list). Next opens the age step once both pass.
 */
public class EmailSignupFragment extends AbstractSignupFragment implements SignupFormView {

    /**
     * Bundle keys under which the collected details go to the age step; birthday and gender are
     * not filled in this fragment.
     */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_DISPLAY_NAME = "displayname";
    public static final String KEY_BIRTHDAY = "birthday";
    public static final String KEY_GENDER = "gender";

    SignupFormPresenter presenter;
    EditText emailField;
    EditText passwordField;
    TextView emailError;
    TextView passwordError;
    TextView formError;
    View emailValid;
    View passwordValid;
    Button signupButton;
    /**
     * Both start empty and are reset to empty by hideSuggestion, so Next sends "" for each when no
     * suggestion was set.
     */
    private String usernameSuggestion = "";
    private String displayNameSuggestion = "";
    private final PublishSubject<String> emailChanges = PublishSubject.create();
    private final PublishSubject<String> passwordChanges = PublishSubject.create();
    /**
     * Starts false so Next stays off until an address has been accepted; hideEmailValid and
     * showEmailValid push its value.
     */
    private final BehaviorSubject<Boolean> emailAccepted = BehaviorSubject.create(Boolean.FALSE);

    /** The form; the invite code the flow was opened with (may be null) goes along with the details. */
    public static EmailSignupFragment newInstance(String inviteCode) {
        Bundle args = new Bundle();
        // A null invite code is stored as null; the click handler copies these arguments into the
        // details bundle.
        args.putString(LoginFlowActivity.EXTRA_INVITE_CODE, inviteCode);
        EmailSignupFragment fragment = new EmailSignupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        emailField = new EditText(getContext());
        emailField.setHint("Email");
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailValid = SignupForm.validMark(getContext());
        emailError = new TextView(getContext());
        passwordField = new EditText(getContext());
        passwordField.setHint("Password");
        passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordValid = SignupForm.validMark(getContext());
        passwordError = new TextView(getContext());
        formError = new TextView(getContext());
        formError.setText(R.string.error_message_generic);
        signupButton = new Button(getContext());
        signupButton.setText("Next");
        return SignupForm.of(getContext(), emailField, emailValid, emailError, passwordField, passwordValid, passwordError, formError, signupButton);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter per view; its subscriptions are unsubscribed in onDestroyView.
        presenter = new SignupFormPresenter(new PasswordValidator(), new EmailValidator(SignupHelper.SIGNUP_URL),
                ServiceLocator.get(SchedulerProvider.class));
        presenter.view = this;
        // Starts the form in a neutral state: no marks or errors, Next disabled, and emailAccepted
        // pushed back to false.
        hideEmailValid();
        clearEmailError();
        hidePasswordValid();
        clearPasswordError();
        hideFormError();
        disableSignupButton();

        // The address: errors clear on every change, the local format is checked, and a well-formed
        // address goes to the server (which replaces any check still running).
        presenter.subscriptions.add(presenter.emailValidations.subscribe(new EmailValidationAction(presenter)));
        // Only non-empty results of the format step reach EmailValidateAction; an empty result
        // stops after the empty and clear actions have run.
        presenter.subscriptions.add(emailChanges
                .doOnNext(new EmailEmptyAction(presenter))
                .doOnNext(new EmailClearAction(presenter))
                .map(new EmailFormatFunc(presenter))
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String email) {
                        return !email.isEmpty();
                    }
                })
                .subscribe(new EmailValidateAction(presenter), new EmailErrorAction(presenter)));
        // Unlike the email chain, there is no filter here, so every change, including an emptied
        // field, is mapped by PasswordValidateFunc.
        presenter.subscriptions.add(passwordChanges.map(new PasswordValidateFunc(presenter))
                .subscribe(new PasswordValidationAction(presenter), new PasswordValidationErrorAction(presenter)));
        // Next is on only while the server accepted the address and the password has no error.
        presenter.subscriptions.add(Observable.combineLatest(emailAccepted, presenter.passwordValidations,
                new Func2<Boolean, PasswordValidation, Boolean>() {
                    @Override
                    public Boolean call(Boolean accepted, PasswordValidation password) {
                        // combineLatest emits only after both inputs have emitted. emailAccepted
                        // has an initial false, so passwordValidations must emit once first.
                        // distinctUntilChanged then keeps SignupEnabledAction from seeing repeated
                        // values.
                        return accepted && !password.mErrorState;
                    }
                }).distinctUntilChanged().subscribe(new SignupEnabledAction(presenter)));

        // Listeners are attached after the subscriptions, so no keystroke reaches a PublishSubject
        // before its chain is subscribed; an unsubscribed PublishSubject would drop it.
        emailField.addTextChangedListener(SignupForm.changesTo(emailChanges));
        passwordField.addTextChangedListener(SignupForm.changesTo(passwordChanges));
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the fragment arguments, so the invite code travels with the details.
                Bundle details = new Bundle(getArguments());
                // The email is trimmed, but the password is sent exactly as typed.
                details.putString(KEY_EMAIL, TextFields.getText(emailField).trim());
                details.putString(KEY_PASSWORD, TextFields.getText(passwordField));
                details.putString(KEY_USERNAME, usernameSuggestion);
                details.putString(KEY_DISPLAY_NAME, displayNameSuggestion);
                // The host is resolved on each click rather than cached.
                presenterResolver().resolve(EmailSignupFragment.this, EmailSignupHost.class).openAgeStep(details);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes every chain from onViewCreated before the base class tears down the view.
        presenter.subscriptions.unsubscribe();
        super.onDestroyView();
    }

    private static void show(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    // SignupFormView

    @Override
    public void clearEmailError() {
        emailError.setText(null);
        show(emailError, false);
    }

    @Override
    public void clearPasswordError() {
        passwordError.setText(null);
        show(passwordError, false);
    }

    @Override
    public void disableSignupButton() {
        signupButton.setEnabled(false);
    }

    @Override
    public void enableSignupButton() {
        signupButton.setEnabled(true);
    }

    @Override
    public void hideEmailValid() {
        show(emailValid, false);
        // Keeps emailAccepted in step with the mark, which turns Next off through the combined
        // stream.
        emailAccepted.onNext(Boolean.FALSE);
    }

    @Override
    public void showEmailValid() {
        show(emailValid, true);
        // Marks the address accepted; Next turns on only if the latest password validation has no
        // error.
        emailAccepted.onNext(Boolean.TRUE);
    }

    @Override
    public void hideFormError() {
        show(formError, false);
    }

    @Override
    public void showFormError() {
        show(formError, true);
    }

    @Override
    public void hidePasswordValid() {
        show(passwordValid, false);
    }

    @Override
    public void showPasswordValid() {
        show(passwordValid, true);
    }

    @Override
    public void hideServerError() {
        // Server errors share the email error line, so hiding them clears that line.
        clearEmailError();
    }

    @Override
    public void hideSuggestion() {
        // Dropped suggestions go to the next step as empty strings.
        usernameSuggestion = "";
        displayNameSuggestion = "";
    }

    @Override
    public void resetEmailInput() {
        hideEmailValid();
        clearEmailError();
    }

    @Override
    public void setDisplayNameSuggestion(String displayName) {
        displayNameSuggestion = displayName;
    }

    @Override
    public void setUsernameSuggestion(String username) {
        usernameSuggestion = username;
    }

    @Override
    public void showEmailCheckFailed() {
        // Uses the generic message, the same text the form error line shows.
        showEmailError(getString(R.string.error_message_generic));
    }

    @Override
    public void showEmailError(String message) {
        emailError.setText(message);
        show(emailError, true);
    }

    @Override
    public void showEmailFormatError(int messageResource) {
        // Resolves the resource, then shows it on the same line as server messages.
        showEmailError(getString(messageResource));
    }

    @Override
    public void showPasswordError(int messageResource) {
        // Takes a string resource id, which setText resolves directly.
        passwordError.setText(messageResource);
        show(passwordError, true);
    }
}
