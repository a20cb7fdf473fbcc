/*
 * Hubs click handler that intercepts one internal URI: instead of navigating, it logs the tap as a
 * forward navigation and starts the taste activity for a result, so GravityHubFragment can refresh
 * when it returns. Any other target goes to the default HubsEventHandler handling.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.onboarding.taste.TasteToolbarActivity;

final class OnboardingClickHandler extends HubsEventHandler
{
    private GravityHubFragment fragment;
    
    OnboardingClickHandler(final GravityHubFragment fragment, final Context context, final FeatureIdentifier featureIdentifier, final FeatureContext featureContext) {
        super(context, featureIdentifier, featureContext);
        this.fragment = fragment;
    }
    
    @Override
    public final boolean handleClick(final HubsTarget hubsTarget, final int position, final HubsItemEvent hubsItemEvent) {
        final String uri = hubsTarget.uri();
        // the onboarding item opens the taste picker instead of navigating
        if (TextUtils.equals("spotify:internal:gravity-onboarding", uri)) {
            this.logInteraction(uri, hubsItemEvent, "navigate-forward");
            // Request code 101 must match the check in GravityHubFragment.onActivityResult, or the
            // page will not refresh after onboarding; the fragment's arguments are forwarded into
            // the activity intent.
            this.fragment.startActivityForResult(TasteToolbarActivity.createIntent(this.context, this.fragment.getArguments()), 101);
            // Returning true here skips the superclass handling for this target.
            return true;
        }
        return super.handleClick(hubsTarget, position, hubsItemEvent);
    }
}
