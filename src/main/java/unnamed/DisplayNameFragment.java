/*
 * Signup step where the user enters a display name, prefilled from the argument given to
 * newInstance. onCreateView builds the views in code. onViewCreated then creates the presenter,
 * hides the error, feeds text edits through nameChanges to the presenter and pushes the starting
 * text. Tapping Save disables the button and hands the trimmed text to the presenter, which
 * answers through onSaved or onSaveFailed. A failure shows the error and enables Save again.
 * onDestroyView releases both presenter subscriptions.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.spotify.cosmos.android.RxResolver;

import rx.subjects.PublishSubject;

/**
 * The signup's display-name step: the name others see, filled in with the one given at signup.
 * Save stores it for the session's user (DisplayNamePresenter); once saved the host goes on. Save
 * is off while the name is empty.
 */
public class DisplayNameFragment extends AbstractSignupFragment implements DisplayNameView {

    /** The host that goes on once the name is saved. */
    public interface Host {
        void onDisplayNameSaved();
    }

    /**
     * Bundle key that newInstance writes the suggested name under and that onViewCreated reads.
     */
    static final String ARG_NAME = "display_name";

    DisplayNamePresenter presenter;
    EditText nameField;
    TextView saveError;
    Button saveButton;
    /**
     * Created with the fragment, while its subscriber is attached in onViewCreated and released in
     * onDestroyView.
     */
    private final PublishSubject<String> nameChanges = PublishSubject.create();

    public static DisplayNameFragment newInstance(String suggestion) {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, suggestion);
        DisplayNameFragment fragment = new DisplayNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        nameField = new EditText(getContext());
        nameField.setHint("Display name");
        saveError = new TextView(getContext());
        saveError.setText("The name could not be saved");
        saveButton = new Button(getContext());
        saveButton.setText("Save");
        return SignupForm.of(getContext(), nameField, saveError, saveButton);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new DisplayNamePresenter(this, new DisplayNameDependencies(
                ServiceLocator.get(NavigationObservableHolder.class),
                ServiceLocator.get(RxResolver.class)), new DefaultSchedulers());
        saveError.setVisibility(View.GONE);
        // The subscription is kept on the presenter so onDestroyView can end it. It is made before
        // the listener and onNext below because a PublishSubject drops values that arrive while it
        // has no subscriber.
        presenter.clearSubscription = nameChanges.subscribe(new NameChangeAction(presenter), new NameErrorAction(presenter));
        nameField.addTextChangedListener(SignupForm.changesTo(nameChanges));
        // Missing arguments and a missing key both leave the field empty.
        String suggestion = getArguments() == null ? null : getArguments().getString(ARG_NAME);
        nameField.setText(suggestion == null ? "" : suggestion);
        // Pushes the text as set straight to the presenter, so it has the starting value before
        // any typing.
        nameChanges.onNext(TextFields.getText(nameField));
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveError.setVisibility(View.GONE);
                // Save stays off while the request runs so a second tap cannot start another save;
                // onSaveFailed turns it back on.
                showDisabledState();
                // Surrounding spaces are dropped, so "  Ann " is saved as "Ann".
                presenter.setDisplayName(TextFields.getText(nameField).trim(), true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Ends both presenter subscriptions before the views go, so no callback reaches views that
        // no longer exist.
        SubscriptionUtils.unsubscribeQuietly(presenter.nameSubscription);
        SubscriptionUtils.unsubscribeQuietly(presenter.clearSubscription);
        super.onDestroyView();
    }

    @Override
    public void onSaved() {
        // With no activity, or one that is not a Host, a successful save has no follow-up.
        if (getActivity() instanceof Host) {
            ((Host) getActivity()).onDisplayNameSaved();
        }
    }

    @Override
    public void onSaveFailed() {
        // The error stays visible until the next Save tap hides it.
        saveError.setVisibility(View.VISIBLE);
        showEnabledState();
    }

    @Override
    public void showDisabledState() {
        saveButton.setEnabled(false);
    }

    @Override
    public void showEnabledState() {
        saveButton.setEnabled(true);
    }
}
