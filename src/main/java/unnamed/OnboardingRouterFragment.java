package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity;
import com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity;

/**
 * A proxy fragment that starts the onboarding activity and reports back to its owner once the
 * activity returns a result.
 */
public class OnboardingRouterFragment extends AbstractSignupFragment {

    /**
     * Request code matched in onActivityResult. Results for any other code are ignored.
     */
    private static final int REQUEST_ONBOARDING = 1;

    private Flags flags;

    public static OnboardingRouterFragment newInstance(Flags flags) {
        OnboardingRouterFragment fragment = new OnboardingRouterFragment();
        Bundle args = new Bundle();

        args.putParcelable("FlagsArgumentHelper.Flags", flags);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final boolean showsToolbar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_ONBOARDING != requestCode) {
            return;
        }

        // Any result code for this request, including a cancel, counts as onboarding done.
        presenterResolver().resolve(this, OnboardingListener.class).onOnboardingDone();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty saved state comes back as null, so a mark makes the recreated fragment see it.
        outState.putBoolean("onboarding_started", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flags = FragmentArgs.getFlags(this);

        Intent onboardingIntent;
        // PlaybackFlags picks the activity. The taste activity gets this fragment's arguments,
        // which include the stored flags.
        if (PlaybackFlags.isEnabled(flags)) {
            onboardingIntent = NftOnboardingActivity.createIntent(getActivity(), flags);
        } else {
            onboardingIntent = TasteToolbarActivity.createIntent(getActivity(), getArguments());
        }
        // Started only on first creation; a recreated fragment waits for the running activity's
        // result.
        if (savedInstanceState == null) {
            startActivityForResult(onboardingIntent, REQUEST_ONBOARDING);
        }
    }
}
