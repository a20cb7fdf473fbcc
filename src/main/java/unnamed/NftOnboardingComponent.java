package unnamed;

import com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity;

import dagger.android.AndroidInjector;

/** The graph of one NftOnboardingActivity: it injects the activity, which then injects its fragments. */
public interface NftOnboardingComponent extends AndroidInjector {

    /** Builds the graph of an onboarding activity from the root component. */
    static NftOnboardingComponent create(AppComponent root, NftOnboardingActivity activity) {
        return new NftOnboardingActivityComponent(root, new ActivityModule(activity), (byte) 0);
    }
}
