/*
 * Builds the age step's form in code and wires it to an AgeValidationPresenter. Date picks and
 * name edits go through two PublishSubjects that the presenter's actions subscribe to. The
 * presenter's age verifications and validity changes are combined into pairs and handed to
 * BothValidAction. Next copies the incoming details and adds the birthday as yyyy-MM-dd, the
 * lowercased gender if one was chosen, and the trimmed name. It then passes them to the
 * EmailSignupHost found through presenterResolver(). The subscriptions live from onViewCreated to
 * onDestroyView, and a signup error re-enables Next.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.spotify.mobile.android.service.flow.incremental.age_gender.Gender;
import com.spotify.mobile.android.service.flow.signup.AgeValidator;
import com.spotify.mobile.android.service.flow.signup.AgeValidator.AgeVerification;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.PublishSubject;

/**
 * The age step of the email signup: the birth date (picked in the date picker and checked against
 * the minimum age), the gender (gender picker) and the name shown to others (the server's
 * suggestion to begin with, not empty). Next sends the signup once the date is valid and the name
 * is given.
 */
public class AgeSignupFragment extends AbstractSignupFragment implements AgeValidationView, DateSetListener, GenderListener {

    /**
     * Made again in each onViewCreated, so a recreated view never reuses unsubscribed
     * subscriptions.
     */
    AgeValidationPresenter presenter;
    Button birthdayButton;
    TextView ageError;
    View ageValid;
    Button genderButton;
    EditText nameField;
    TextView nameError;
    TextView serverError;
    Button nextButton;
    /**
     * Null until onDateSet runs. Next's click handler reads it without a check, so that handler
     * relies on a date having been picked.
     */
    Calendar birthday;
    Gender gender;
    /**
     * PublishSubjects do not replay, so an event sent before the presenter's actions subscribe is
     * lost. That is why the starting name is pushed only after those subscriptions.
     */
    private final PublishSubject<Calendar> dateChanges = PublishSubject.create();
    private final PublishSubject<String> nameChanges = PublishSubject.create();

    /** The step for the details the email form gathered (EmailSignupFragment's keys). */
    public static AgeSignupFragment newInstance(Bundle details) {
        AgeSignupFragment fragment = new AgeSignupFragment();
        // Copies the details, so fields added later on this step do not change the caller's
        // bundle.
        fragment.setArguments(new Bundle(details));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        birthdayButton = new Button(getContext());
        birthdayButton.setText("Date of birth");
        ageValid = SignupForm.validMark(getContext());
        ageError = new TextView(getContext());
        genderButton = new Button(getContext());
        genderButton.setText("Gender");
        nameField = new EditText(getContext());
        nameField.setHint("Name");
        nameError = new TextView(getContext());
        nameError.setText("Enter a name");
        serverError = new TextView(getContext());
        nextButton = new Button(getContext());
        nextButton.setText("Sign up");
        return SignupForm.of(getContext(), birthdayButton, ageValid, ageError, genderButton, nameField, nameError, serverError, nextButton);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is given this fragment as its view before any subscription, so the first
        // events already reach the view.
        presenter = new AgeValidationPresenter(new AgeValidator());
        presenter.view = this;
        // Starts with no valid mark, no errors and Next disabled, until the presenter's combined
        // stream says otherwise.
        resetAgeField();
        hideAgeError();
        hideTextError();
        serverError.setVisibility(View.GONE);
        disableNextButton();

        presenter.subscriptions.add(dateChanges.subscribe(new DateChangedAction(presenter)));
        presenter.subscriptions.add(nameChanges.subscribe(new TextChangedAction(presenter)));
        // Next needs a valid date (first) and a name that is not empty (second false).
        presenter.subscriptions.add(Observable.combineLatest(
                presenter.ageVerifications.map(new Func1<AgeVerification, Boolean>() {
                    @Override
                    public Boolean call(AgeVerification verification) {
                        return !verification.mErrorState;
                    }
                }), presenter.validityChanges, new Func2<Boolean, Boolean, Pair<Boolean, Boolean>>() {
                    @Override
                    public Pair<Boolean, Boolean> call(Boolean dateValid, Boolean nameEmpty) {
                        return Pair.create(dateValid, nameEmpty);
                    }
                }).subscribe(new BothValidAction(presenter)));

        birthdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerFragment picker = DatePickerFragment.newInstance(AgeSignupFragment.this);
                // With no date picked, the picker opens at 1 January 1990 (Calendar months are
                // zero-based, so JANUARY is 0).
                picker.date = birthday != null ? birthday : new GregorianCalendar(1990, Calendar.JANUARY, 1);
                picker.show(getChildFragmentManager(), "birthday");
            }
        });
        genderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenderPickerFragment picker = GenderPickerFragment.newInstance(true);
                picker.listener = AgeSignupFragment.this;
                picker.selectedGender = gender;
                picker.show(getChildFragmentManager(), "gender");
            }
        });
        nameField.addTextChangedListener(SignupForm.changesTo(nameChanges));
        String suggestion = getArguments().getString(EmailSignupFragment.KEY_DISPLAY_NAME);
        // A missing suggestion becomes an empty field.
        nameField.setText(suggestion == null ? "" : suggestion);
        // Pushes the starting name, so the name check runs before the user types anything.
        nameChanges.onNext(TextFields.getText(nameField));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds on a copy of the arguments, so the host receives the email form's details
                // plus this step's without the arguments changing.
                Bundle details = new Bundle(getArguments());
                // Calendar months are zero-based, hence the + 1. A birthday of 1990, JANUARY, 5
                // gives "1990-01-05". Locale.US keeps the digits ASCII.
                details.putString(EmailSignupFragment.KEY_BIRTHDAY, String.format(Locale.US, "%04d-%02d-%02d",
                        birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH) + 1, birthday.get(Calendar.DAY_OF_MONTH)));
                if (gender != null) {
                    // The gender is sent as its enum constant name in lower case, and is left out
                    // entirely when none was chosen.
                    details.putString(EmailSignupFragment.KEY_GENDER, gender.name().toLowerCase(Locale.US));
                }
                details.putString(EmailSignupFragment.KEY_DISPLAY_NAME, TextFields.getText(nameField).trim());
                // Hides an old server error and disables Next while the signup is pending, so a
                // second tap does not send it twice. showSignupError enables Next again.
                serverError.setVisibility(View.GONE);
                disableNextButton();
                presenterResolver().resolve(AgeSignupFragment.this, EmailSignupHost.class).signUp(details);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Ends every stream wired in onViewCreated, so picker results or name edits after the view
        // is gone reach no presenter.
        presenter.subscriptions.unsubscribe();
        super.onDestroyView();
    }

    /** The signup server refused the details: its message shows and Next can be tried again. */
    public void showSignupError(String message) {
        serverError.setText(message);
        serverError.setVisibility(View.VISIBLE);
        enableNextButton();
    }

    @Override
    protected void onError(com.spotify.mobile.android.util.SpotifyError error) {
        // The error's text is resolved with this fragment's context and shown like a server
        // refusal.
        showSignupError(error.getMessage(getContext()));
    }

    // DateSetListener and GenderListener (the pickers)

    @Override
    public void onDateSet(int year, int month, int day) {
        // The picker passes a zero-based month, which GregorianCalendar takes as is. The button
        // shows month + 1, so 1990, 0, 5 is shown as "1990-01-05".
        birthday = new GregorianCalendar(year, month, day);
        birthdayButton.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
        dateChanges.onNext(birthday);
    }

    @Override
    public void onGenderSelected(Gender gender) {
        this.gender = gender;
        // The label is looked up by ordinal, so the display-name array must follow the enum's
        // declaration order.
        genderButton.setText(Gender.getDisplayNames(getContext(), true)[gender.ordinal()]);
    }

    // AgeValidationView

    @Override
    public void resetAgeField() {
        ageValid.setVisibility(View.GONE);
    }

    @Override
    public void showAgeValid() {
        ageValid.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAgeError() {
        ageError.setVisibility(View.GONE);
    }

    @Override
    public void showAgeError(AgeVerification verification) {
        ageError.setText(verification.mMessageResource);
        ageError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTextError() {
        nameError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTextError() {
        nameError.setVisibility(View.GONE);
    }

    @Override
    public void enableNextButton() {
        nextButton.setEnabled(true);
    }

    @Override
    public void disableNextButton() {
        nextButton.setEnabled(false);
    }
}
