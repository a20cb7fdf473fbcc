package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * The extras and fragment arguments that say which feature opened a screen and from which page
 * ("referer", which LinkFragmentResolver copies from the intent into the fragment's arguments).
 */
public final class IntentExtras {
    public static final String FEATURE_IDENTIFIER = "feature_identifier";
    public static final String REFERRER = "referer";

    private IntentExtras() {
    }

    public static void setFeatureIdentifier(Fragment fragment, FeatureIdentifier identifier) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        arguments.putParcelable(FEATURE_IDENTIFIER, identifier);
    }

    public static void putFeatureIdentifier(Intent intent, FeatureIdentifier identifier) {
        intent.putExtra(FEATURE_IDENTIFIER, identifier);
    }

    /** The feature that sent intent, or UNSPECIFIED. */
    public static FeatureIdentifier getFeatureIdentifier(Intent intent) {
        FeatureIdentifier identifier = intent.getParcelableExtra(FEATURE_IDENTIFIER);
        return identifier == null ? FeatureIdentifiers.UNSPECIFIED : identifier;
    }

    /** The feature a screen was opened for: the one in its arguments, else its own. */
    public static FeatureIdentifier featureIdentifier(FragmentCallbacks screen) {
        Bundle arguments = screen.getFragment().getArguments();
        FeatureIdentifier identifier = arguments == null ? null : (FeatureIdentifier) arguments.getParcelable(FEATURE_IDENTIFIER);
        return identifier == null ? screen.getFeatureIdentifier() : identifier;
    }

    /** The page the fragment was opened from, or null. */
    public static ViewUri getReferrer(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments == null ? null : (ViewUri) arguments.getParcelable(REFERRER);
    }

    public static ViewUri from(Fragment fragment) {
        return getReferrer(fragment);
    }

    public static ViewUri fromFragment(Fragment fragment) {
        return getReferrer(fragment);
    }
}
