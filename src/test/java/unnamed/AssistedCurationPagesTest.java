/*
 * Three tests for the mix builder's pages and track menu, run against the in-process core that
 * NativeRouter provides. The first gives AssistedCurationBaseFragment.collectTracks a hand-built
 * hubs page and checks which track URIs it collects and in what order. The second asks the album
 * service for an AlbumPage, checks that it has one add-track row per album track, and sends the
 * page through a Parcel. The third builds the track context menu twice through the menu helper and
 * records the client events that its single item fires. Test URIs come from the core's catalogue,
 * not from literals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.os.Parcel;

import com.google.common.collect.Maps;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.search.model.AlbumPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The rules the mix builder's track pages and track menus rest on. */
@RunWith(RobolectricTestRunner.class)
public class AssistedCurationPagesTest {

    @Test
    public void aLoadedPageYieldsItsTrackRowsInOrderAndSkipsOtherEntities() {
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        // The test needs at least two track URIs from the catalogue, because it uses indexes 0 and
        // 1.
        List<String> tracks = core.catalogue().uris("track");
        String album = core.catalogue().uris("album").get(0);
        // The album row targets an album, not a track, so collectTracks is expected to skip the
        // row itself. Its child row targets the second track, which checks that nested children
        // are searched too.
        HubsComponentModel albumRow = HubsImmutableComponentModel.builder().componentId("glue:row", "row")
                .text(HubsImmutableComponentText.create("An album", "Album", null, null))
                .target(HubsImmutableTarget.create(album))
                // A track nested in another row still counts.
                .children(HubsImmutableComponentModel.builder().componentId("glue:row", "row")
                        .text(HubsImmutableComponentText.create("Second", "Someone", null, null))
                        .target(HubsImmutableTarget.create(tracks.get(1))).build())
                .build();
        // This row has no target and carries its track URI only in the metadata "uri" string, so
        // collectTracks must read that place as well.
        HubsComponentModel trackRow = HubsImmutableComponentModel.builder().componentId("glue:row", "row")
                .text(HubsImmutableComponentText.create("First", "Artist A", null, null))
                .metadata(HubsImmutableComponentBundle.builder().putString("uri", tracks.get(0)).build())
                .build();
        // The track row comes before the album row, and that is why the expected key order is
        // track 0 and then track 1.
        HubsViewModel page = HubsImmutableViewModel.builder().components(java.util.Arrays.asList(trackRow, albumRow)).build();

        // A LinkedHashMap keeps insertion order, so comparing the key lists also checks the order
        // in which tracks were found.
        Map<String, AssistedCurationTrack> found = Maps.newLinkedHashMap();
        AssistedCurationBaseFragment.collectTracks(page, found);

        // The expected list holds exactly two URIs and not the album URI, which shows both the
        // nesting and the skipping at once.
        assertEquals(new ArrayList<String>(java.util.Arrays.asList(tracks.get(0), tracks.get(1))), new ArrayList<String>(found.keySet()));
        // The track's name is expected to come from the row's title text, "First".
        assertEquals("First", found.get(tracks.get(0)).getName());
    }

    @Test
    public void anAlbumPageShowsOneAddRowPerTrackAndSurvivesAParcel() {
        NativeRouter core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        String album = core.catalogue().uris("album").get(0);
        // The id is the text after the last colon. For example, "spotify:album:abc" gives "abc",
        // and Uri.encode escapes it before it goes into the request path.
        String id = album.substring(album.lastIndexOf(':') + 1);
        // The album page of the mix builder's search asks the album service the way it does.
        AlbumPage page = new RxTypedResolver<AlbumPage>(AlbumPage.class, new RxResolver(core))
                .resolve(new Request("GET", "hm://album/v1/album-app/album/" + Uri.encode(id) + "/android")).toBlocking().first();
        List<String> albumTracks = core.catalogue().tracksOf(album);
        List<? extends HubsComponentModel> rows = page.componentModels();
        // Each track of the album should appear as exactly one row.
        assertEquals(albumTracks.size(), rows.size());
        HubsEvent click = rows.get(0).events().get("click");
        assertEquals(AlbumPage.COMMAND_ADD_TRACK, click.name());
        assertEquals(albumTracks.get(0), click.data().string("uri"));

        Parcel parcel = Parcel.obtain();
        page.writeToParcel(parcel, 0);
        // The parcel must be rewound before reading, because otherwise createFromParcel would
        // start reading at the end of what was written.
        parcel.setDataPosition(0);
        AlbumPage copy = AlbumPage.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(page.name, copy.name);
        assertEquals(rows.size(), copy.componentModels().size());
    }

    /**
     * Builds the menu for a fixed track, "track-uri" titled "A song". inList switches on the
     * remove option and switches off skip-cache. Every client event is added to the caller's list,
     * so events from several menus end up in one list in click order.
     */
    private static ContextMenuViewModel menu(Activity activity, boolean inList, final List<ClientEvent.Event> events) {
        ContextMenu menu = TrackMenuBuilder.forActivity(activity).setTrackInfo("track-uri", "A song").setShowRemove(inList)
                .setClientEventListener(new LoggingContext() {
                    @Override
                    public void onEvent(ClientEvent.Event event) {
                        events.add(event);
                    }
                }).setServices(null, null, null).setSkipCache(!inList).build();
        return menu.initialViewModel();
    }

    @Test
    public void theTrackMenuOffersRemoveForListedTracksAndAddOtherwise() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ClientEvent.Event> events = new ArrayList<ClientEvent.Event>();

        ContextMenuViewModel listed = menu(activity, true, events);
        // A listed track's menu holds a single item.
        assertEquals(1, listed.items.size());
        listed.items.get(0).listener.onItemClick(listed.items.get(0));
        ContextMenuViewModel other = menu(activity, false, events);
        other.items.get(0).listener.onItemClick(other.items.get(0));

        // The first click, on the listed track, must log removal, and the second, on the other
        // track, must log adding, in that order.
        assertEquals(java.util.Arrays.asList(ClientEvent.Event.REMOVE_FROM_PLAYLIST, ClientEvent.Event.ADD_TO_PLAYLIST), events);
        assertTrue(String.valueOf(listed.header.title).contains("A song"));
    }
}
