package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * A screen that the main activity can show (what LinkFragmentResolver returns): the fragment
 * itself, the feature it belongs to, and its title. A screen is usually the Fragment itself.
 */
public interface FragmentCallbacks {
    FeatureIdentifier getFeatureIdentifier();

    /** The fragment to show; a screen that is a Fragment is its own fragment. */
    default Fragment getFragment() {
        return (Fragment) this;
    }

    /** The title the activity shows for the screen; the empty string when it has none. */
    default String getTitle(Context context, Flags flags) {
        return getPageTitle(context, flags);
    }

    /** The page's own title (what getTitle shows unless a screen overrides it); empty by default. */
    default String getPageTitle(Context context, Flags flags) {
        return "";
    }

    /** The fragment to show, under the name some screens give it (see getFragment). */
    default Fragment asFragment() {
        return getFragment();
    }

    default LoggingContext2 getLoggingContext() {
        return null;
    }

    String getTag();
}
