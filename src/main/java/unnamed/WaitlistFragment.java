/*
 * Signup screen where the user enters an email address to join a waitlist. onCreateView creates a
 * WaitlistRegistrar with this fragment as its view. The submit button, the keyboard done action
 * and the error dialog's retry each pass the trimmed field text to submitEmail, which calls back
 * the WaitlistView methods here. Success routes to a WaitlistRouter from serviceLocator. An email
 * argument prefills the field on first creation, and onStop cancels any pending request.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.page.DebugFlag;

public class WaitlistFragment extends AbstractSignupFragment implements WaitlistView {
    private EditText emailField;
    private ProgressBar progressBar;
    private WaitlistRegistrar registrar;
    private View rootView;
    private ScrollView scrollView;

    private Button submitButton;

    /**
     * Tracks the root view height between layout passes. The first pass only records the height. A
     * later pass where the height shrinks, such as 1200 to 700, scrolls the scroll view fully,
     * while growth such as 700 to 1200 does nothing.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private int previousHeight;

        @Override
        public final void onGlobalLayout() {
            int height = WaitlistFragment.this.rootView.getHeight();
            if (!(this.previousHeight == 0 || height >= this.previousHeight)) {
                WaitlistFragment.this.scrollView.fullScroll(130);
            }
            this.previousHeight = height;
        }
    };

    public static WaitlistFragment newInstance() {
        return new WaitlistFragment();
    }

    @Override
    public final void showEmailError(String message) {
        // Shows the server's status message under the email field when registration is refused.
        this.emailField.setError(message);
    }

    @Override
    public final void showError(Throwable error) {
        // Logs the failure and opens a dialog whose positive button resubmits the field's current
        // trimmed text, so any edits made since are sent.
        Logger.error("Failed to request, %s", error);
        DialogBuilder dialogBuilder = new DialogBuilder(getActivity(), 2131493377);
        dialogBuilder.setTitle(2131362611);
        dialogBuilder.setPositiveButton(2131362221, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                WaitlistFragment.this.registrar.submitEmail(TextFields.getText(WaitlistFragment.this.emailField).trim());
            }
        });
        dialogBuilder.setNegativeButton(2131363674, new WaitlistDismissListener());
        dialogBuilder.build().show();
    }

    @Override
    public final void showLoading() {
        // Disables submit while a request runs; a new submitEmail from the done action would also
        // cancel the earlier request.
        this.submitButton.setEnabled(false);
        this.submitButton.setText(2131362610);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        // Called on every result path and in onStop, restoring the button whatever the outcome.
        this.submitButton.setEnabled(true);
        this.submitButton.setText(2131362839);
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onRegistered() {
        // The router is resolved at the moment of success, not cached.
        serviceLocator().resolve(this, WaitlistRouter.class).onWaitlistJoined();
    }

    @Override
    public final void showEmptyEmailError() {
        // Shown when submitEmail receives an empty string, without any request being sent.
        this.emailField.setError(getString(2131362609));
    }

    @Override
    public final void clearEmailError() {
        this.emailField.setError(null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(2130903222, viewGroup, false);
        StringBuilder sb = new StringBuilder();
        // The debug flag and context are read, but the default endpoint is always used.
        DebugFlag debugFlag = DebugFlag.SIGNUP_ENDPOINT;
        getContext();
        sb.append("https://api.vendor.example/v1/invite/waitlist/register/JP/app");
        // The registrar takes this fragment as its view, so its callbacks land in the methods
        // above.
        this.registrar = new WaitlistRegistrar(sb.toString(), this);
        this.scrollView = (ScrollView) this.rootView.findViewById(R.id.root_scroll_view);
        this.emailField = (EditText) this.rootView.findViewById(R.id.txt_email);
        EditText editText = this.emailField;
        // The cursor is visible only while the field holds text; the text watcher below keeps this
        // in step as the user types.
        boolean cursorVisible = true;
        if (this.emailField.getText().toString().isEmpty()) {
            cursorVisible = false;
        }
        editText.setCursorVisible(cursorVisible);
        this.emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only editor action id 6 submits; any other action returns false and keeps its
                // default handling.
                if (actionId != 6) {
                    return false;
                }
                WaitlistFragment.this.registrar.submitEmail(TextFields.getText(WaitlistFragment.this.emailField).trim());
                return true;
            }
        });
        this.emailField.addTextChangedListener(new SimpleTextWatcher2() {
            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                WaitlistFragment.this.emailField.setCursorVisible(!charSequence.toString().isEmpty());
            }
        });
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progressbar);
        this.submitButton = (Button) this.rootView.findViewById(2131953597);
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WaitlistFragment.this.registrar.submitEmail(TextFields.getText(WaitlistFragment.this.emailField).trim());
            }
        });
        return this.rootView;
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard on pause; onStart shows it again.
        super.onPause();
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.emailField.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        KeyboardUtils.showKeyboard(this.emailField);
    }

    @Override
    public void onStop() {
        super.onStop();
        WaitlistRegistrar waitlistRegistrar = this.registrar;
        // Resets the button and cancels the request, so no callback reaches a stopped fragment.
        waitlistRegistrar.view.hideLoading();
        if (!waitlistRegistrar.subscription.isUnsubscribed()) {
            waitlistRegistrar.subscription.unsubscribe();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        // Runs only when there is no saved state, so a restored screen is not overwritten with the
        // argument.
        if (bundle == null) {
            String email = FragmentArgs.getString(getArguments(), "email", "");
            // A missing email argument yields the empty default and leaves the field untouched.
            if (!email.isEmpty()) {
                this.emailField.setText(email);
            }
        }
    }
}
