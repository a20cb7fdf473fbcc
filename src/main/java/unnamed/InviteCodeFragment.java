/*
 * Screen where the user types an invite code and has it checked. onCreateView builds an
 * InviteCodeValidator with this fragment as its view. The submit button, the keyboard done action
 * and the error dialog's retry each pass the trimmed field text to validate, which calls back the
 * InviteCodeView methods here. An accepted code goes to an InviteCodePresenter. onCreate marks a
 * pending prefill and onViewCreated consumes it. onStart attaches the layout listener and
 * keyboard, and onStop detaches them and cancels the check in flight.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public class InviteCodeFragment extends AbstractSignupFragment implements InviteCodeView, FragmentCallbacks {
    private EditText codeField;
    /**
     * Set in onCreate only on first creation and cleared in onViewCreated, so the code from the
     * arguments is filled in and checked once even if the view is rebuilt.
     */
    private boolean pendingPrefill;
    private ProgressBar progressBar;
    private View rootView;
    private ScrollView scrollView;

    private Button submitButton;

    private ImageView statusIcon;

    private InviteCodeValidator validator;

    ViewUriLogger viewUriLogger;

    /**
     * Remembers the root view height between layout passes. The first pass (previousHeight 0) only
     * records the height. Later, a smaller height, such as 1200 to 700, scrolls the scroll view
     * fully, while an equal or larger height does nothing.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private int previousHeight;

        @Override
        public final void onGlobalLayout() {
            int height = InviteCodeFragment.this.rootView.getHeight();
            if (!(this.previousHeight == 0 || height >= this.previousHeight)) {
                InviteCodeFragment.this.scrollView.fullScroll(130);
            }
            this.previousHeight = height;
        }
    };

    public static InviteCodeFragment newInstance() {
        return new InviteCodeFragment();
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.INVITE_CODE;
    }

    @Override
    public final LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.SIGNUP_INVITE_CODE, null);
    }

    @Override
    public final String getTitle(Context context, Flags flags) {
        return context.getString(2131362820);
    }

    public final String getPageLabel() {
        return "invite_haveinvite";
    }

    @Override
    public final void onInviteCodeAccepted(String code) {
        // Reached only after the server reports the code as valid; the presenter is looked up
        // fresh on each call.
        InviteCodePresenter inviteCodePresenter = serviceLocator().resolve(this, InviteCodePresenter.class);
        inviteCodePresenter.submitCode(code);
    }

    @Override
    public final void showError(Throwable error) {
        // Logs the failure and opens a dialog. Its positive button re-validates whatever trimmed
        // text the field holds now, and its negative button only dismisses.
        Logger.error("Failed to check validity, %s", error);
        DialogBuilder dialogBuilder = new DialogBuilder(getActivity(), 2131493377);
        dialogBuilder.setTitle(2131362611);
        dialogBuilder.setPositiveButton(2131362221, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                InviteCodeFragment.this.validator.validate(TextFields.getText(InviteCodeFragment.this.codeField).trim());
            }
        });
        dialogBuilder.setNegativeButton(2131363674, new DismissDialogListener());
        dialogBuilder.build().show();
    }

    @Override
    protected final void injectMembers(LegacyInjector legacyInjector) {
        legacyInjector.inject(this);
    }

    @Override
    public final void showFieldError(int messageId) {
        // messageId is a string resource; showLoading clears the error again with null.
        this.codeField.setError(getString(messageId));
    }

    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void showLoading() {
        // Clears an earlier field error so it does not stay visible while the new check runs.
        this.codeField.setError(null);
        // Only the button is disabled. The done action can still call validate, which cancels the
        // earlier request before starting a new one.
        this.submitButton.setEnabled(false);
        this.submitButton.setText(2131362610);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        // Called on every result path and in onStop, so the button is restored whatever the
        // outcome.
        this.submitButton.setEnabled(true);
        this.submitButton.setText(2131362834);
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only on first creation. After a restore, pendingPrefill stays false, so the
        // argument code is not checked again.
        if (bundle == null) {
            this.viewUriLogger.log(FeatureIdentifiers.INVITE_CODE.getIdentifier(), ViewUris.SIGNUP_INVITE_CODE);
            this.pendingPrefill = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(2130903221, viewGroup, false);
        this.statusIcon = (ImageView) this.rootView.findViewById(R.id.code_status);
        StringBuilder sb = new StringBuilder();
        // The debug flag and context are read, but the default endpoint is always used.
        DebugFlag debugFlag = DebugFlag.SIGNUP_ENDPOINT;
        getContext();
        sb.append("https://api.vendor.example/v1/invite/code/valid/");
        // The validator takes this fragment as its view, so its callbacks land in the methods
        // above.
        this.validator = new InviteCodeValidator(sb.toString(), this);
        this.scrollView = (ScrollView) this.rootView.findViewById(R.id.root_scroll_view);
        this.codeField = (EditText) this.rootView.findViewById(R.id.txt_code);
        this.codeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only editor action id 6 triggers a check; any other action returns false and
                // keeps its default handling.
                if (actionId != 6) {
                    return false;
                }
                InviteCodeFragment.this.validator.validate(TextFields.getText(InviteCodeFragment.this.codeField).trim());
                return true;
            }
        });
        this.codeField.addTextChangedListener(new SimpleTextWatcher2() {
            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Updates the status icon on every change using only the local pattern, with no
                // network call. For example, nine digits shows one icon and the tenth digit
                // switches it to the other.
                if (InviteCodeValidator.isValidCode(charSequence.toString())) {
                    InviteCodeFragment.this.statusIcon.setImageResource(2130838276);
                } else {
                    InviteCodeFragment.this.statusIcon.setImageResource(2130838275);
                }
            }
        });
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progressbar);
        this.submitButton = (Button) this.rootView.findViewById(R.id.btn_submit);
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InviteCodeFragment.this.validator.validate(TextFields.getText(InviteCodeFragment.this.codeField).trim());
            }
        });
        return this.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Added here and removed in onStop, so the listener is registered only while the fragment
        // is started.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        KeyboardUtils.showKeyboard(this.codeField);
    }

    @Override
    public void onStop() {
        super.onStop();
        ViewTreeObserverUtil.removeListener(this.rootView.getViewTreeObserver(), this.layoutListener);
        InviteCodeValidator inviteCodeValidator = this.validator;
        inviteCodeValidator.view.hideLoading();
        // Cancelling the check in flight stops its callbacks from reaching the stopped fragment.
        if (!inviteCodeValidator.subscription.isUnsubscribed()) {
            inviteCodeValidator.subscription.unsubscribe();
        }
        KeyboardUtils.hideKeyboard(this.codeField);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The flag is cleared before use, so the prefill runs at most once per creation.
        if (this.pendingPrefill) {
            this.pendingPrefill = false;
            String code = FragmentArgs.getString(getArguments(), "invite_code", "");
            if (!code.isEmpty()) {
                this.codeField.setText(code);
                // Unlike the typed paths, the argument is passed to validate without trimming, so
                // it must already be exactly ten digits.
                this.validator.validate(code);
            }
        }
    }
}
