/*
 * Builds the confirmation form in code and acts as the presenter's view. onCreate injects
 * dependencies and creates the presenter with a validation service, then applies the optional flag
 * from the intent. It lays out the name, email and birthday fields, a gender line, a hidden
 * message line, a spinner and a confirm button. It then logs the page view and subscribes to the
 * account-details fetch on the main scheduler. The presenter calls back through the
 * UserDetailsView methods to fill fields, show errors and end loading. onDestroy ends the fetch
 * subscription and clears the presenter's disposables.
 */
package com.spotify.mobile.android.service.flow.signup.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.mobile.android.service.flow.signup.AgeValidator;
import com.spotify.music.libs.viewuri.ViewUri;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.EmailValidator;
import unnamed.EventLogger3;
import unnamed.FacebookDataAction;
import unnamed.FacebookDataErrorAction;
import unnamed.FacebookDetailsFetcher;
import unnamed.HostActivity;
import unnamed.MusicApplication;
import unnamed.SchedulerProvider;
import unnamed.ServiceLocator;
import unnamed.SignupHelper;
import unnamed.SignupValidationService;
import unnamed.UserDetailsConfirmationPresenter;
import unnamed.UserDetailsContext;
import unnamed.UserDetailsView;

/**
 * Asks a newly signed-up user to confirm their details: name, email, birthday and gender of the
 * signed-in social account, which UserDetailsConfirmationPresenter fills in (all of them when the
 * "show_default_values" flag is FULL, only the name for NAME_ONLY); when they can't be had, the
 * user fills them in. Confirm sends the details (the presenter starts the confirmation service)
 * and finishes with RESULT_OK; back finishes without a result.
 */
public class UserDetailsConfirmationActivity extends HostActivity implements UserDetailsView {
    public static final String EXTRA_SHOW_DEFAULT_VALUES = "show_default_values";
    static final String PAGE = "user-details-confirmation";

    public EventLogger3 eventLogger;

    public UserDetailsConfirmationPresenter presenter;
    public EditText nameField;
    public EditText emailField;
    public EditText birthdayField;
    public TextView genderView;
    public TextView messageView;
    public ProgressBar progress;
    public Button confirmButton;
    public String pictureUrl;
    private Subscription detailsSubscription = Subscriptions.empty();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // host activity's own setup runs.
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        presenter = new UserDetailsConfirmationPresenter(new SignupValidationService(this, new FacebookDetailsFetcher(),
                new AgeValidator(), new EmailValidator(SignupHelper.SIGNUP_URL)), new UserDetailsContext(this));
        presenter.view = this;
        // Only a FacebookDetailsConfirmationFlag value is taken; a missing extra or one of another
        // type leaves presenter.confirmationFlag untouched.
        Object flag = getIntent().getSerializableExtra(EXTRA_SHOW_DEFAULT_VALUES);
        if (flag instanceof FacebookDetailsConfirmationFlag) {
            presenter.confirmationFlag = (FacebookDetailsConfirmationFlag) flag;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getTitle());
        root.addView(title);
        nameField = addField(root);
        emailField = addField(root);
        birthdayField = addField(root);
        genderView = new TextView(this);
        root.addView(genderView);
        messageView = new TextView(this);
        // The message line stays hidden until showMessageResource shows it, and clearDetailsError
        // hides it again.
        messageView.setVisibility(View.GONE);
        root.addView(messageView);
        progress = new ProgressBar(this);
        root.addView(progress);
        confirmButton = new Button(this);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(confirmButton);
        setContentView(root);

        // The page view is logged only when the host supplies a logger; the URI is ViewUri.SCHEME
        // followed by "internal:" and PAGE.
        if (getPageViewLogger() != null) {
            getPageViewLogger().logPageView(PAGE, ViewUri.SCHEME + "internal:" + PAGE);
        }
        // The spinner is shown before the fetch starts; setName and setProgressVisibility hide it
        // once the presenter has an outcome.
        showLoading();
        // Results are observed on the main scheduler because the actions end up writing into
        // views. The subscription is kept so onDestroy can end it.
        detailsSubscription = presenter.service.facebookDetailsFetcher.fetchFacebookDetails()
                .observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
                .subscribe(new FacebookDataAction(presenter), new FacebookDataErrorAction(presenter));
    }

    /**
     * Appends a single-line EditText to root and returns it, so the on-screen order of the fields
     * follows the call order in onCreate.
     */
    private EditText addField(LinearLayout root) {
        EditText field = new EditText(this);
        field.setSingleLine(true);
        root.addView(field);
        return field;
    }

    /** Sends the details as shown and finishes with RESULT_OK. */
    void confirm() {
        // Old errors are cleared first, so only errors raised by this submission can remain.
        clearErrors();
        presenter.submitDetails(nameField.getText().toString(), emailField.getText().toString(),
                birthdayField.getText().toString());
        // The result carries the same three texts as a UserDetailsConfirmationRequest, under the
        // key that the confirmation service reads.
        setResult(RESULT_OK, new Intent().putExtra(FacebookUserConfirmationIntentService.EXTRA_REQUEST,
                new UserDetailsConfirmationRequest(nameField.getText().toString(), emailField.getText().toString(),
                        birthdayField.getText().toString())));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Ending the fetch subscription keeps FacebookDataAction and FacebookDataErrorAction from
        // reaching the presenter after the activity is gone.
        detailsSubscription.unsubscribe();
        presenter.disposables.clear();
        super.onDestroy();
    }

    // UserDetailsView

    @Override
    public void clearAgeError() {
        birthdayField.setError(null);
    }

    @Override
    public void clearDetailsError() {
        messageView.setText(null);
        messageView.setVisibility(View.GONE);
    }

    @Override
    public void clearEmailError() {
        emailField.setError(null);
    }

    @Override
    public void clearErrors() {
        clearAgeError();
        clearDetailsError();
        clearEmailError();
    }

    @Override
    public void setBirthday(String birthday) {
        birthdayField.setText(birthday);
    }

    @Override
    public void setEmail(String email) {
        emailField.setText(email);
    }

    @Override
    public void setGender(String gender) {
        genderView.setText(gender);
    }

    @Override
    public void setName(String name) {
        nameField.setText(name);
        // The spinner is hidden here too, so filling the name also ends the loading state.
        progress.setVisibility(View.GONE);
    }

    @Override
    public void setPictureUrl(String url) {
        pictureUrl = url;
    }

    /**
     * The presenter calls this when it is done waiting: after the details were sent and after the
     * account's details could not be had (the form then stays empty for the user to fill in).
     */
    @Override
    public void setProgressVisibility(int visibility) {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showAgeVerificationError(AgeValidator.AgeVerification ageVerification) {
        // The text comes from the verification's own string resource, so each AgeVerification
        // value shows its own message.
        birthdayField.setError(getString(ageVerification.mMessageResource));
    }

    @Override
    public void showEmailError(String error) {
        emailField.setError(error);
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessageResource(int messageResId) {
        messageView.setText(messageResId);
        messageView.setVisibility(View.VISIBLE);
    }
}
