/*
 * Starts a station in two steps. It first plays the given URI through LegacyPlayerActions, using
 * the feature's view URI, sub-view and feature identifiers. It then opens the matching station
 * page, titled with the second argument. All collaborators are fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class ViewUriStationStarter
    implements StationStarter
{

    private final Context context;
    private final FeatureContext viewUriProvider;
    private final ViewUris.SubView subView;
    private final FeatureIdentifier featureIdentifier;
    private final FeatureIdentifier secondaryFeatureIdentifier;
    /**
     * When true, the station intent is tagged with the "SearchHubFragment" fragment tag.
     */
    private final boolean searchHubFragment;

    public ViewUriStationStarter(Context context1, FeatureContext featurecontext, ViewUris.SubView subview, FeatureIdentifier featureidentifier, FeatureIdentifier featureidentifier1, boolean flag)
    {
        context = Preconditions2.checkNotNull(context1);
        viewUriProvider = Preconditions2.checkNotNull(featurecontext);
        subView = Preconditions2.checkNotNull(subview);
        featureIdentifier = Preconditions2.checkNotNull(featureidentifier);
        secondaryFeatureIdentifier = Preconditions2.checkNotNull(featureidentifier1);
        searchHubFragment = flag;
    }

    @Override
    public final void startStation(String s, String s1)
    {
        ServiceLocator.get(LegacyPlayerActions.class);
        LegacyPlayerActions.play(context, new String[] {
            s
        }, viewUriProvider.getViewUri(), subView, true, true, featureIdentifier, secondaryFeatureIdentifier, null);
        // Playback is requested before this conversion, so a URI with no station form still plays
        // but opens no page, and it is reported through Assertion.fail.
        String stationUri = StationUris.toStationUri(s);
        if (stationUri != null)
        {
            // s1 becomes the title of the opened page.
            IntentBuilder intentbuilder = IntentBuilders.create(context, stationUri).title(s1);
            if (searchHubFragment)
            {
                intentbuilder.intent.putExtra("extra_fragment_tag", "SearchHubFragment");
            }
            context.startActivity(intentbuilder.intent);
            return;
        }
        Assertion.fail((new StringBuilder("Station for uri ")).append(s).append(" could not be created").toString());
    }
}
