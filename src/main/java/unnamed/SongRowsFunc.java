/*
 * Builds the songs section from a Track2 array: a section header, an optional shuffle button, and
 * one glue row per track carrying its index. An empty array yields an empty list, so no header
 * appears. Each row targets its track URI, which CollectionClickHandler routes to playback.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueSectionHeader;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.spotlets.collection.components.HubsCollectionComponents;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Func1;

final class SongRowsFunc implements Func1 {
    private CollectionHubsBuilder owner;

    SongRowsFunc(CollectionHubsBuilder builder) {
        owner = builder;
    }

    @Override
    public final Object call(Object a) {
        Track2[] songs = (Track2[]) a;
        List<HubsComponentModel> songRows = new ArrayList<>();
        if (songs.length > 0) {
            songRows.add(HubsImmutableComponentModel.builder()
                    .setId("header_" + HeaderIds.SONGS).setComponentId(HubsGlueSectionHeader.a)
                    .setTextBuilder(HubsImmutableComponentText.builder().title(owner.context.getString(R.string.collection_tracks_header)))
                    .setLogging(owner.bundle).putMetaValue("ui:group", "songs").setTarget(HubsTargets.create(HeaderIds.SONGS))
                    .build());
            // The shuffle button appears in the songs section only when the shuffle-songs flag is
            // on; in the other case MainHeaderFunc can show it in the header.
            if (CollectionFlags.isShuffleSongs(owner.flags)) {
                songRows.add(HubsImmutableComponentModel.builder().setId("shuffle_button")
                        .setComponentId(HubsCollectionComponents.SHUFFLE_BUTTON)
                        .setTarget(HubsTargets.create("shuffle_play"))
                        .setText(HubsImmutableComponentText.builder().title(owner.context.getString(R.string.collection_shuffle_play_button)).build())
                        .setLogging(owner.bundle).putMetaValue("ui:group", "header_shuffle_button").build());
            }
            // Computed once for all rows: true when on-demand playback is disabled, and passed
            // into every row's extra.
            boolean canPlayRestrictedImmediately = !FlagsHelper2.isOnDemandEnabled(owner.flags);
            for (int i = 0; i < songs.length; i++) {
                Track2 song = songs[i];
                // Row id and target both use the track URI. track_index is the zero-based array
                // position, so the third song gets 2, the same value as ui:index_in_block.
                HubsComponentModel row = HubsImmutableComponentModel.builder().setId(song.getUri()).setComponentId(HubsGlueRow.a)
                        .setTextBuilder(HubsImmutableComponentText.builder().title(song.getTitle(owner.context)).subtitle(song.getSubtitle(owner.flags, owner.context)))
                        .setTarget(HubsTargets.create(song.getUri())).putCustomValue("track_index", Integer.valueOf(i))
                        .setLogging(owner.bundle).putMetaValue("ui:index_in_block", String.valueOf(i)).putMetaValue("ui:group", "songs")
                        .setExtra(ComponentFlag.create(canPlayRestrictedImmediately)).build();
                songRows.add(row);
            }
        }
        // Order is header, then the optional shuffle button, then songs in array order.
        return songRows;
    }
}
