/*
 * The onboarding intro screen has two modes, chosen by where it is attached. Inside
 * NftOnboardingActivity it is injected in onAttach, which sets presenter, viewUri and
 * featureIdentifier. Anywhere else those fields stay null and the ScreenFragment defaults apply.
 * The start button and onStart both check presenter to decide which mode they are in, and the skip
 * button is only added when a presenter is present.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity;

/**
 * The onboarding intro page. In the onboarding activity it is injected by the activity's graph:
 * "start" moves on to the taste picker, "skip" completes onboarding. Opened by a link elsewhere, it
 * is the plain link screen whose "start" opens the onboarding activity.
 */
public class NftOnboardingFragment extends ScreenFragment {
    /**
     * Set only by NftOnboardingFragmentInjector; a null presenter is what marks the link-screen
     * mode throughout this class.
     */
    public NftOnboardingPresenter presenter;
    public ViewUri viewUri;
    public FeatureIdentifier featureIdentifier;

    Button start;
    Button skip;

    public static NftOnboardingFragment newInstance(Flags flags) {
        return withArguments(new NftOnboardingFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to run before super.onAttach so that the fields are set before any
        // base-class code during attach reads them.
        if (context instanceof NftOnboardingActivity) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    @Override
    public ViewUri getViewUri() {
        // A null value, as when the screen was opened by a link, falls back to the ScreenFragment
        // value.
        return viewUri != null ? viewUri : super.getViewUri();
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return featureIdentifier != null ? featureIdentifier : super.getFeatureIdentifier();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view must be a ViewGroup for the cast to work; the buttons are added after its
        // own content.
        ViewGroup root = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        start = new Button(inflater.getContext());
        start.setText(android.R.string.ok);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Link-screen mode: start opens the onboarding activity with this screen's flags
                // rather than moving a run forward.
                if (presenter == null) {
                    startActivity(NftOnboardingActivity.createIntent(getActivity(), getFlags()));
                    return;
                }
                // presenter.start sets the repository step to the taste step and logs the start
                // before the activity is asked to show the step.
                presenter.start();
                ((NftOnboardingActivity) getActivity()).showStep();
            }
        });
        root.addView(start);
        // Skip is created only in activity mode, so the skip field stays null on the link screen.
        if (presenter != null) {
            skip = new Button(inflater.getContext());
            skip.setText(android.R.string.cancel);
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NftOnboardingActivity) getActivity()).completeOnboarding(null);
                }
            });
            root.addView(skip);
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The impression is logged on every onStart, so coming back to the page logs it again.
        if (presenter != null) {
            presenter.onShown();
        }
    }
}
