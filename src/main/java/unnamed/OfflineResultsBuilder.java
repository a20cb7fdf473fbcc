/*
 * Turns locally available tracks into hub component models for search results: one section header
 * followed by one row per track. Each row targets the track URI and carries section_id
 * "offline-results" in its custom bundle.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueSectionHeader;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.spotlets.search.rx.model.OfflineTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OfflineResultsBuilder
{
    private final String headerTitle;

    public OfflineResultsBuilder(Context context)
    {
        headerTitle = Preconditions2.checkNotNull(context).getString(0x7f0a06af);
    }

    public final List<HubsComponentModel> buildOfflineResults(List<OfflineTrack> list)
    {
        // An empty track list yields no header either; the caller gets an empty list.
        if (list.isEmpty())
        {
            return Collections.emptyList();
        }
        // Sized for the header plus one row per track.
        List results = new ArrayList(list.size() + 1);
        results.add(HubsImmutableComponentModel.builder().componentId(HubsGlueSectionHeader.SECTION_HEADER).text(HubsImmutableComponentText.builder().title(headerTitle).build()).build());
        for (int i = 0; i < list.size(); i++)
        {
            OfflineTrack offlinetrack = list.get(i);
            // Row ids are "offline-results-" plus the index, for example offline-results-0 and
            // offline-results-1 for two tracks; SearchHubModels.isOfflineResult recognises rows by
            // this prefix.
            String s = (new StringBuilder("offline-results-")).append(i).toString();
            StringBuilder stringbuilder = new StringBuilder();
            // The subtitle is the artists, followed by " • " and the album name only when the
            // track has an album.
            stringbuilder.append(offlinetrack.artists());
            if (offlinetrack.album != null)
            {
                stringbuilder.append(" \u2022 ").append(offlinetrack.album.name);
            }
            results.add(HubsImmutableComponentModel.builder().id(s).componentId(HubsGlueRow.ROW).text(HubsImmutableComponentText.builder().title(offlinetrack.getName()).subtitle(stringbuilder.toString()).build()).target(HubsTargets.create(offlinetrack.getUri())).custom(HubsImmutableComponentBundle.create().toBuilder().putString("section_id", "offline-results").build()).build());
        }

        return results;
    }
}
