/*
 * Adds a Facebook signup button and a trust footnote to StartFragment's welcome page, and
 * newInstance flags decide whether each is visible. A click logs the event and then makes sure the
 * LicensesLoader has loaded, starting a load and waiting for its listener if needed, before
 * passing its profile to SignupHelper.signUp. A successful signup calls onRetry on the owner
 * resolved as StartPageHost. onCreateView also wires the inherited page views, the background
 * video player, the touch listener and a FragmentHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.mobile.android.service.flow.login.StartFragment;
import com.spotify.music.spotlets.tracker.identifier.ClickIdentifier;

public class FacebookStartFragment extends StartFragment {
    /**
     * The same keys are written by newInstance and read in onCreate.
     */
    private static final String ARG_KEY_FACEBOOK_BUTTON = "arg_feature_flag_facebook_button_start_page";
    private static final String ARG_KEY_FACEBOOK_TRUST = "arg_feature_flag_facebook_trust_footnote";

    private boolean showFacebookButton;
    private boolean showTrustFootnote;
    private Button facebookButton;
    private TextView trustFootnote;
    /**
     * Created in onAttach. The click handler reads its loaded flag, sets its listener, calls load
     * and takes the profile from getLicenses.
     */
    LicensesLoader signUpClient;
    SignupHelper signupHelper;

    public static FacebookStartFragment newInstance(boolean showFacebookButton, boolean showTrustExplanation) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_KEY_FACEBOOK_BUTTON, showFacebookButton);
        args.putBoolean(ARG_KEY_FACEBOOK_TRUST, showTrustExplanation);
        FacebookStartFragment fragment = new FacebookStartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resolves the owner as StartPageHost on each call; callbacks returns the same object typed as
     * StartPageCallbacks.
     */
    public final StartPageHost presenter() {
        return presenterResolver().resolve(this, StartPageHost.class);
    }

    public final StartPageCallbacks callbacks() {
        return presenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        signUpClient = new LicensesLoader("https://signup.example/int/xhr/json/sign-up/");
        signupHelper = new SignupHelper(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so both flags are set before onViewCreated applies them.
        showFacebookButton = BundleUtils.getBoolean(getArguments(), ARG_KEY_FACEBOOK_BUTTON);
        showTrustFootnote = BundleUtils.getBoolean(getArguments(), ARG_KEY_FACEBOOK_TRUST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create view
        View view = inflater.inflate(R.layout.fragment_nft_welcome_page, container, false);

        // Find views
        facebookButton = (Button) Preconditions2.checkNotNull(view.findViewById(R.id.facebook_button));
        // Only these two lookups are checked, because onViewCreated dereferences both views
        // unconditionally.
        trustFootnote = (TextView) Preconditions2.checkNotNull(view.findViewById(R.id.facebook_trust_explanation));
        nextButton = (Button) view.findViewById(R.id.next_button);
        loginButton = (Button) view.findViewById(R.id.login_button);
        regHolder = view.findViewById(R.id.reg_holder);
        selectedPanel = (ImageView) view.findViewById(R.id.selected_panel);
        selectingPanel = (ImageView) view.findViewById(R.id.selecting_panel);
        noVideoWarning = view.findViewById(R.id.no_video_warning);
        regionsGreyView = view.findViewById(R.id.regions_grey_view);
        // The grey regions overlay starts hidden.
        regionsGreyView.setVisibility(View.INVISIBLE);
        playerSurface = (SurfaceView) view.findViewById(R.id.video_player_surface);

        // Set up background video player
        videoPlayer = new BackgroundVideoPlayer(playerSurface, this);
        // touchListener is inherited from StartFragment.
        view.setOnTouchListener(touchListener);

        // Setup handler
        handler = new FragmentHandler(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup facebook stuff
        facebookButton.setOnClickListener(new View.OnClickListener() {
            // Runs only once the loader has loaded. Sign-up is skipped if the fragment was
            // removed or detached meanwhile.
            private void startSignup() {
                // The loaded profile is what gets signed up. checkNotNull stops the signup if the
                // loader produced none.
                FacebookProfile profileData = signUpClient.getLicenses();
                FacebookSignupCallbacks callbacks = new FacebookSignupCallbacks() {
                    @Override
                    public final void onSuccess() {
                        // Only success reaches the owner; failure and cancellation are silently
                        // dropped.
                        presenter().onRetry();
                    }

                    @Override
                    public final void onFailure() {
                    }

                    @Override
                    public final void onCancelled() {
                    }
                };
                Preconditions2.checkNotNull(profileData);
                Preconditions2.checkNotNull(callbacks);

                // The loader can finish after the fragment has left its activity, so signup starts
                // only while the fragment is added.
                if (isAdded()) {
                    signupHelper.signUp(profileData, callbacks);
                }
            }

            // The click is logged against the start page's identifier before any loading or signup
            // happens.
            @Override
            public final void onClick(View v) {
                ServiceLocator.getService(ClickTracker.class)
                        .logClick(FacebookStartFragment.pageIdentifier(), ClickIdentifier.FACEBOOK_SIGNUP);

                // If the loader is already loaded, signup starts at once. Otherwise the listener
                // is replaced and a load begins. A failed load does nothing, so that click has no
                // effect beyond being logged.
                if (signUpClient.loaded) {
                    startSignup();
                } else {
                    SignUpStateListener listener = new SignUpStateListener() {
                        @Override
                        public final void onLoaded() {
                            startSignup();
                        }

                        @Override
                        public final void onFailed() {
                        }
                    };

                    signUpClient.listener = listener;
                    signUpClient.load();
                }
            }
        });

        // Extra facebook stuff
        facebookButton.setVisibility(showFacebookButton ? View.VISIBLE : View.GONE);
        // GONE rather than INVISIBLE, so a hidden button or footnote takes up no layout space.
        trustFootnote.setVisibility(showTrustFootnote ? View.VISIBLE : View.GONE);
    }
}
