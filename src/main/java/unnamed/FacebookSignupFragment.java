/*
 * Runs the Facebook signup waiting screen. The fragment builds its views, installs itself as the
 * view of a FacebookSignupController, and the controller then drives the widgets through the
 * setter methods. Details passed to newInstance travel in the argument bundle, are rebuilt in
 * onAttach, and go to the owner through requestSignup. onStart sets up the widgets for the Role,
 * starts validation or submission and subscribes to a Facebook details fetch; onStop cancels the
 * progress, validation and details subscriptions. Cancel clicks and signup failures report onError
 * to the owner resolved as SignupActions, and the first successful login result reports onDone.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.spotify.android.glue.patterns.header.backgrounds.HeaderGenericBackground;
import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.mobile.android.service.flow.pushfacebook.Role;
import com.spotify.mobile.android.service.flow.signup.ReorderableLinearLayout;
import com.spotify.mobile.android.util.SpotifyError;
import com.spotify.music.spotlets.tracker.identifier.ClickIdentifier;
import com.spotify.music.spotlets.tracker.identifier.ErrorTypeIdentifier;
import com.spotify.music.spotlets.tracker.identifier.ScreenIdentifier;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;

/** A fragment that runs through the signup process. */
public class FacebookSignupFragment extends AbstractSignupFragment implements FacebookSignupView {

    /**
     * Bound in onCreateView. A click logs a cancel and reports onError; onStart shows and enables
     * it only for the COUNTDOWN role.
     */
    private Button firstButton;
    /**
     * A click logs a retry and resubmits through the controller; onStart shows and enables it only
     * for the PROMPT role.
     */
    private Button retryButton;
    /**
     * Acts as a second cancel with the same tracking and onError report as firstButton; it is
     * shown and enabled only for the PROMPT role.
     */
    private Button secondButton;
    private TextView title;
    private TextView subtitle;
    private TextView footnote;
    private View footerContainer;
    /**
     * Receives the footer container and footnote when setFooterState is called with isWarning set.
     */
    private ReorderableLinearLayout reorderableLayout;
    private GlueHeaderView header;
    /**
     * Holds the header's text, which onViewCreated sets to the user's name.
     */
    private TextHolder textHolder;
    /**
     * Wraps the header and supplies the image view that loadProfileImage and onViewCreated draw
     * into; it is added at the top of headerContainer.
     */
    private PrettyHeaderView prettyHeader;
    private LinearLayout headerContainer;
    private ProgressBar progressBar;
    private ProgressBar spinner;
    /**
     * Set in onAttach together with role and controller, so none of them can be used before the
     * fragment is attached.
     */
    private SignupHelper signupHelper;
    private Role role;
    private FacebookSignupController controller;
    /**
     * Rebuilt from the arguments in onAttach; any key missing from the bundle becomes an empty
     * string.
     */
    private FacebookUserDetails userDetails;
    /**
     * Stays false until requestSignup runs. Until then onError only calls super and shows or
     * reports nothing.
     */
    private boolean signupRequested;
    /**
     * Makes onLoginResult report onDone at most once, even if several successful results arrive.
     */
    private boolean resultHandled;

    /**
     * The bundle keys written here must match the ones onAttach reads back; the role is stored as
     * a Serializable and cast back there.
     */
    public static FacebookSignupFragment newInstance(FacebookUserDetails userDetails, Role role) {
        FacebookSignupFragment fragment = new FacebookSignupFragment();

        Bundle args = new Bundle();
        args.putString("facebook_id", userDetails.getId());
        args.putString("facebook_token", userDetails.getToken());
        args.putString("facebook_name", userDetails.getName());
        args.putString("facebook_email", userDetails.getEmail());
        args.putSerializable("create_account_role", role);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Logs each error against the FACEBOOK_SIGNUP screen through the ScreenTracker service.
     */
    private static void trackError(ErrorTypeIdentifier error) {
        ServiceLocator.getService(ScreenTracker.class).logError(ScreenIdentifier.FACEBOOK_SIGNUP, error, null);
    }

    /**
     * Records a lost connection, then offers two choices: retry calls controller.submit again, and
     * cancel reports onError to the owner. It uses getActivity, so it needs an attached fragment.
     */
    @Override
    public final void showRetryDialog() {
        trackError(ErrorTypeIdentifier.CONNECTION_LOST);

        DialogBuilder builder = new DialogBuilder(getActivity(), R.style.Theme_Glue_Dialog_Alert);
        builder.setMessage(R.string.connection_lost);
        builder.setPositiveButton(R.string.retry_button_text, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                controller.submit();
            }
        });
        builder.setNegativeButton(R.string.alert_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                presenter().onError();
            }
        });
        builder.build().show();
    }

    @Override
    public final void setFirstButtonState(int visibility, boolean enabled) {
        firstButton.setVisibility(visibility);
        firstButton.setEnabled(enabled);
    }

    /**
     * super always runs first. The toast, tracking and owner report happen only after
     * requestSignup. NO_CONNECTION is tracked as CONNECTION_LOST, AUTHENTICATION_FAILED keeps its
     * own type, and every other error is tracked as GENERIC.
     */
    @Override
    protected final void onError(SpotifyError error) {
        super.onError(error);

        if (signupRequested) {
            Toast.makeText(getActivity(), error.getMessage(getActivity()), Toast.LENGTH_LONG).show();

            switch (error) {
                case NO_CONNECTION:
                    trackError(ErrorTypeIdentifier.CONNECTION_LOST);
                    break;
                case AUTHENTICATION_FAILED:
                    trackError(ErrorTypeIdentifier.AUTHENTICATION_FAILED);
                    break;
                default:
                    trackError(ErrorTypeIdentifier.GENERIC);
                    break;
            }

            presenter().onError();
        }
    }

    /**
     * Failed results are ignored. The first success sets the flag before calling onDone, so a
     * repeated success cannot finish the flow twice.
     */
    @Override
    public final void onLoginResult(LoginResult result) {
        if (!resultHandled && result.success) {
            resultHandled = true;
            presenter().onDone();
        }
    }

    /**
     * Hands the profile to SignupHelper.signUp. On success the COUNTDOWN role starts a timed
     * progress subscription, and every other role calls continueFlow at once. Failure and
     * cancellation both report onError.
     */
    @Override
    public final void showFacebookDetails(FacebookProfile profileData) {
        signupHelper.signUp(profileData, new FacebookSignupCallbacks() {
            @Override
            public final void onSuccess() {
                FacebookSignupController signupController = controller;
                if (signupController.role == Role.COUNTDOWN) {
                    // Tick every 16 ms for 375 ticks before continuing
                    SubscriptionHelper.unsubscribe(signupController.progressSubscription);
                    // Unsubscribing first keeps at most one countdown running. 375 ticks of 16 ms
                    // span 6000 ms, and 375 is also the maximum that setProgress gives the bar.
                    // Ticks arrive on the io scheduler and go to FacebookSignupController$1.
                    signupController.progressSubscription = Observable.interval(16L, 16L, TimeUnit.MILLISECONDS,
                            signupController.schedulers.ioScheduler())
                            .take(375).subscribe(new FacebookSignupController$1(signupController));
                    // Returning here keeps continueFlow from running immediately for the COUNTDOWN
                    // role.
                    return;
                }
                signupController.continueFlow();
            }

            @Override
            public final void onFailure() {
                presenter().onError();
            }

            @Override
            public final void onCancelled() {
                presenter().onError();
            }
        });
    }

    @Override
    public final void loadProfileImage(String imageUri) {
        // Loads the image with Picasso, scaled with fit and centerCrop into the pretty header's
        // image view, so onCreateView must have run already.
        ServiceLocator.getService(PicassoProvider.class).getPicasso().load(imageUri).fit().centerCrop().into(prettyHeader.getImageView());
    }

    @Override
    public final void showError() {
        presenter().onError();
    }

    /**
     * The maximum is reset to 375 on every call to match the countdown's tick count; for example,
     * a progress of 75 fills one fifth of the bar.
     */
    @Override
    public final void setProgress(int progress) {
        progressBar.setMax(375);
        progressBar.setProgress(progress);
    }

    @Override
    public final void setRetryButtonState(int visibility, boolean enabled) {
        retryButton.setVisibility(visibility);
        retryButton.setEnabled(enabled);
    }

    @Override
    public final void setSpinnerVisibility(int visibility) {
        spinner.setVisibility(visibility);
    }

    @Override
    public final void setSecondButtonState(int visibility, boolean enabled) {
        secondButton.setVisibility(visibility);
        secondButton.setEnabled(enabled);
    }

    /**
     * The footnote text is always set with the given visibility. Only when isWarning is true are
     * the footer container and footnote passed to the reorderable layout's addFooter.
     */
    @Override
    public final void setFooterState(int visibility, boolean isWarning) {
        signupHelper.setFooterText(footnote, R.string.create_account_facebook_signup_footnote_text, visibility);
        if (isWarning) {
            reorderableLayout.addFooter(footerContainer, footnote);
        }
    }

    /**
     * The flag is set before the details go to the owner, so any error raised by the signup that
     * follows is shown and reported.
     */
    @Override
    public final void requestSignup() {
        signupRequested = true;
        presenter().onFacebookDetails(userDetails);
    }

    @Override
    public final void setTitles() {
        title.setText(R.string.create_account_facebook_wait_page_title);
        subtitle.setText(R.string.create_account_facebook_wait_page_description);
    }

    /**
     * Resolves the owner as SignupActions through presenterResolver on every call instead of
     * caching it.
     */
    public final SignupActions presenter() {
        return presenterResolver().resolve(this, SignupActions.class);
    }

    @Override
    public final boolean showsToolbar() {
        return false;
    }

    /**
     * Runs before onCreateView and onStart, which both rely on userDetails and controller. The
     * controller gets the scheduler provider, a ValidationRequest on the signup endpoint using the
     * NetworkClient service, a details fetcher and the role.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        userDetails = FacebookUserDetails.create(arguments.getString("facebook_id", ""),
                                                 arguments.getString("facebook_token", ""),
                                                 arguments.getString("facebook_name", ""),
                                                 arguments.getString("facebook_email", ""));
        // The role is read back from the Serializable stored by newInstance.
        role = (Role) arguments.get("create_account_role");
        signupHelper = new SignupHelper(context);
        controller = new FacebookSignupController(ServiceLocator.getService(
                SchedulerProvider.class),
                                                  new ValidationRequest(
                                                          "https://signup.example/int/xhr/json/sign-up/",
                                                          ServiceLocator.getService(NetworkClient.class)),
                                                  new FacebookDetailsFetcher(), role);
    }

    /**
     * The buttons and the reorderable layout are checked for null because later calls dereference
     * them. The header is built in code, not inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = Preconditions2.checkNotNull(inflater.inflate(R.layout.fragment_facebook_wait_page, container, false));

        firstButton = Preconditions2.checkNotNull((Button) view.findViewById(R.id.facebook_button));
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ServiceLocator.getService(ScreenTracker.class).logClick(ScreenIdentifier.FACEBOOK_SIGNUP, ClickIdentifier.CANCEL);
                // The cancel button ends the flow through the owner's onError without waiting for
                // any signup call.
                presenter().onError();
            }
        });

        retryButton = Preconditions2.checkNotNull((Button) view.findViewById(R.id.facebook_retry_button));
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ServiceLocator.getService(ScreenTracker.class).logClick(ScreenIdentifier.FACEBOOK_SIGNUP, ClickIdentifier.RETRY);
                // Retry reuses the same controller instance, so its subscriptions and role stay in
                // place.
                FacebookSignupFragment.this.controller.submit();
            }
        });

        secondButton = Preconditions2.checkNotNull((Button) view.findViewById(R.id.facebook_sign_facebook_button));
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ServiceLocator.getService(ScreenTracker.class).logClick(ScreenIdentifier.FACEBOOK_SIGNUP, ClickIdentifier.CANCEL);
                presenter().onError();
            }
        });

        title = (TextView) view.findViewById(R.id.facebook_wait_page_title);
        subtitle = (TextView) view.findViewById(R.id.facebook_wait_page_description);
        footnote = (TextView) view.findViewById(R.id.facebook_signup_warning_footnote);

        footerContainer = view.findViewById(R.id.warning_footer_container);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        spinner = (ProgressBar) view.findViewById(R.id.facebook_spinner);

        headerContainer = (LinearLayout) view.findViewById(R.id.header_container);
        HeaderViewBuilder headerViewBuilder = GlueHeaderView.builder();
        // A plain background style using the theme's headerStyle attribute.
        headerViewBuilder.visualStyle = HeaderGenericBackground.VisualStyle.PLAIN;
        headerViewBuilder.layoutResId = R.attr.headerStyle;
        header = headerViewBuilder.createView(getActivity());
        textHolder = ViewHolderFactory2.createSimpleHolder(header);
        HeaderChildFactory.attachChild(header, textHolder);
        prettyHeader = new PrettyHeaderView(getActivity(), header);
        // Index 0 places the built header before any children the layout already has.
        headerContainer.addView(prettyHeader, 0);

        reorderableLayout = Preconditions2.checkNotNull((ReorderableLinearLayout) view.findViewById(R.id.reordering_container));

        return view;
    }

    /**
     * Logs an impression, then installs this fragment as the controller's view and sets the
     * widgets for the role. PROMPT validates with no-op callbacks, and every other role submits at
     * once. Finally it replaces any details subscription with a fresh fetch: it runs on the io
     * scheduler and is observed on the main scheduler, then filtered, limited to the first match,
     * mapped and delivered to the controller. Errors are only logged.
     */
    @Override
    public void onStart() {
        super.onStart();
        ServiceLocator.getService(ScreenTracker.class).logImpression(ScreenIdentifier.FACEBOOK_SIGNUP);

        // Must be assigned before the getView calls below, which read this field.
        controller.view = Preconditions2.checkNotNull(this);
        if (controller.role == Role.PROMPT) {
            // PROMPT shows the footer, the retry button and the second button, sets the titles and
            // hides the spinner. AUTOMATIC shows only the spinner. COUNTDOWN shows only the first
            // button.
            controller.getView().setFooterState(View.VISIBLE, false);
            controller.getView().setFirstButtonState(View.GONE, false);
            controller.getView().setRetryButtonState(View.VISIBLE, true);
            controller.getView().setSecondButtonState(View.VISIBLE, true);
            controller.getView().setTitles();
            controller.getView().setSpinnerVisibility(View.INVISIBLE);
        } else if (controller.role == Role.AUTOMATIC) {
            controller.getView().setFirstButtonState(View.GONE, false);
            controller.getView().setRetryButtonState(View.INVISIBLE, false);
            controller.getView().setSecondButtonState(View.INVISIBLE, false);
            controller.getView().setSpinnerVisibility(View.VISIBLE);
        } else if (controller.role == Role.COUNTDOWN) {
            controller.getView().setFirstButtonState(View.VISIBLE, true);
            controller.getView().setRetryButtonState(View.INVISIBLE, false);
            controller.getView().setSecondButtonState(View.INVISIBLE, false);
            controller.getView().setSpinnerVisibility(View.INVISIBLE);
        }
        if (controller.role == Role.PROMPT) {
            // The empty actions discard both outcomes of this validation.
            controller.validate((Action1) Actions.empty(), (Action1) Actions.empty());
        } else {
            controller.submit();
        }

        // Dropping the previous subscription keeps a stop and restart cycle from leaving two
        // fetches delivering to the controller.
        SubscriptionHelper.unsubscribe(controller.detailsSubscription);
        controller.detailsSubscription = controller.detailsFetcher.fetchFacebookDetails()
                .subscribeOn(controller.schedulers.ioScheduler())
                .observeOn(controller.schedulers.mainScheduler())
                .filter(new FacebookSignupController$7())
                .takeFirst(new FacebookSignupController$6())
                .map(new FacebookSignupController$5())
                .subscribe(new FacebookSignupController$4(controller), ErrorActions.log("Could not load facebook user details!"));
    }

    /**
     * Cancels all three controller subscriptions so none of them updates a stopped fragment. The
     * next onStart submits or validates again and refetches the details.
     */
    @Override
    public void onStop() {
        super.onStop();
        SubscriptionHelper.unsubscribe(controller.progressSubscription);
        SubscriptionHelper.unsubscribe(controller.validationSubscription);
        SubscriptionHelper.unsubscribe(controller.detailsSubscription);
    }

    /**
     * The color filter and header color are both derived from the user's name, so a given name
     * always gets the same colors; a null name shows as empty text.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prettyHeader.getImageView().setColorFilter(ArtworkColors.getColorFilter(getActivity(), userDetails.getName()));
        header.setHeaderColor(ArtworkColors.getColor(getActivity(), userDetails.getName()));
        textHolder.setText(userDetails.getName() != null ? userDetails.getName() : "");
    }
}
