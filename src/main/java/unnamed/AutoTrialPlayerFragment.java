package unnamed;

import android.os.Bundle;

/**
 * The auto-trial dialog as the player shows it: the PlayerActivity graph injects its animation,
 * presenter and player dependencies (see AutoTrialPlayerMembersInjector); the dialog itself is
 * AutoTrialHost.
 */
public class AutoTrialPlayerFragment extends AutoTrialHost {

    public static AutoTrialPlayerFragment newInstance(String contextUri, String trackUri) {
        AutoTrialPlayerFragment fragment = new AutoTrialPlayerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTEXT_URI, contextUri);
        args.putString(ARG_TRACK_URI, trackUri);
        fragment.setArguments(args);
        return fragment;
    }
}
