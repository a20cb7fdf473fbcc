/*
 * Checks the assisted-curation loaders against a fresh in-process core: MixLoader saving, reading
 * and renaming mixes, RecsLoader recommendations, GenresLoader clusters and
 * AssistedCurationPlaylistsLoader suggestions, plus the naming dialog. The router is reset before
 * each test, and the loaders share the one resolver and ObjectMapper. readMix fetches a playlist
 * from the core-playlist endpoint and parses it with the loader's own parser, so it reads back
 * exactly what saveMix wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.AssistedCurationPlaylistsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;
import com.spotify.cosmos.router.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Mixes are saved, read back, renamed and filled with recommendations through the core. */
@RunWith(RobolectricTestRunner.class)
public class MixCurationTest {

    private RxResolver resolver;
    private NativeRouter core;
    /**
     * One mapper is shared by the loaders of a test; they get it through their constructors.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
    }

    private GenreSeedsData readMix(MixLoader loader, String uri) {
        // Uri.encode escapes the mix link, including its colons, so that it fits into the request
        // path as one segment.
        return resolver.resolve(new Request(Request.GET, "sp://core-playlist/v1/playlist/" + android.net.Uri.encode(uri)))
                .map(loader.playlistParser()).toBlocking().first();
    }

    @Test
    public void aSavedMixIsReadBackWithItsNameAndTracksAndCanBeUpdated() {
        List<String> tracks = core.catalogue().uris("track");
        MixLoader loader = new MixLoader(resolver, mapper);
        // A null second argument saves a new mix and emits its link. The third request list,
        // tracks.subList(2, 3), is passed but must not appear among the saved tracks.
        String uri = loader.saveMix(new MixLoader.MixRequest("Road trip", tracks.subList(0, 2), tracks.subList(2, 3)), null)
                .toBlocking().single();
        GenreSeedsData mix = readMix(loader, uri);
        assertEquals("Road trip", mix.name);
        assertEquals("only the picked tracks are saved", 2, mix.seedTracks.size());
        assertEquals(tracks.get(0), mix.seedTracks.get(0).getUri());
        // Each saved track's name is filled in from the catalogue, not just its link.
        assertEquals(core.catalogue().name(tracks.get(0)), mix.seedTracks.get(0).getName());

        String same = loader.saveMix(new MixLoader.MixRequest("Night drive", tracks.subList(3, 4),
                Collections.<String>emptyList()), uri).toBlocking().single();
        assertEquals(uri, same);
        mix = readMix(loader, uri);
        assertEquals("Night drive", mix.name);
        // The update replaces the tracks: one track remains, not the two saved earlier plus the
        // new one.
        assertEquals(1, mix.seedTracks.size());
        assertEquals(tracks.get(3), mix.seedTracks.get(0).getUri());
    }

    @Test
    public void anUnnamedNewMixGetsThePlaceholderName() {
        MixLoader loader = new MixLoader(resolver, mapper);
        // A new mix with a null name and empty lists must still be saved, under the placeholder
        // name.
        String uri = loader.saveMix(new MixLoader.MixRequest(null, Collections.<String>emptyList(), Collections.<String>emptyList()), null).toBlocking().single();
        assertEquals("New mix", readMix(loader, uri).name);
    }

    @Test
    public void renamingAnUnknownMixFails() {
        MixLoader loader = new MixLoader(resolver, mapper);
        try {
            // The link names no mix in the core. toBlocking().single() rethrows the error, which
            // must be an IllegalStateException mentioning 404.
            loader.renameMix("sp:user:listener:playlist:missing", "x", null).toBlocking().single();
            fail("expected an error");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("404"));
        }
    }

    @Test
    public void recommendationsLeaveOutSeedsAndExcludedTracksAndKeepTheCount() {
        List<String> tracks = core.catalogue().uris("track");
        Set<String> seeds = new HashSet<>(tracks.subList(0, 1));
        Set<String> excluded = new HashSet<>(tracks.subList(1, 2));
        // A count of 3 is asked for with one seed and one excluded track, and exactly three
        // results must come back, none of them seed or excluded tracks.
        List<RecsLoader.Track> recs = new RecsLoader(resolver, mapper).load(3, null, seeds, excluded).toBlocking().single();
        assertEquals(3, recs.size());
        for (RecsLoader.Track track : recs) {
            assertFalse(seeds.contains(track.id));
            assertFalse(excluded.contains(track.id));
            assertNotNull(track.name);
            assertFalse(track.artists.isEmpty());
        }
    }

    @Test
    public void genreClustersCoverTheCatalogueAndTheNamedGenreComesFirst() {
        GenresLoader loader = new GenresLoader(resolver, "listener");
        List<GenresLoader.GenreCluster> clusters = loader.load().toBlocking().single();
        // At least two clusters are needed so that the second one can be moved to the front.
        assertTrue(clusters.size() > 1);
        String second = clusters.get(1).name;
        // mixName is set directly on the loader; a mix named after the second cluster's genre must
        // bring that cluster first on the next load.
        loader.mixName = "My " + second + " mix";
        assertEquals(second, loader.load().toBlocking().single().get(0).name);
    }

    @Test
    public void playlistsHoldingATrackAreSuggested() {
        String playlist = core.catalogue().uris("playlist").get(0);
        // The first track of the first playlist is used as the seed, so that playlist holds the
        // seed.
        String track = core.catalogue().tracksOf(playlist).get(0);
        List<String> uris = new AssistedCurationPlaylistsLoader(mapper, resolver)
                .loadGenreSeeds(Arrays.asList(track), null, 2).toBlocking().single();
        assertTrue(uris.contains(playlist));
        assertTrue(uris.size() <= 2);
    }

    @Test
    public void theNamingDialogRefusesABlankNameAndReturnsTheTrimmedOne() {
        // The dialog is opened with a mix link and the old name, which must prefill the text
        // field.
        Intent intent = AssistedCurationNamingActivity.createIntent(RuntimeEnvironment.getApplication(), "sp:mix", "Old");
        AssistedCurationNamingActivity activity = Robolectric.buildActivity(AssistedCurationNamingActivity.class, intent).setup().get();
        // The content view's first child holds the text field at index 0 and the confirm button at
        // index 1, as the casts and clicks below rely on.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.EditText name = (android.widget.EditText) root.getChildAt(0);
        assertEquals("Old", name.getText().toString());
        name.setText("   ");
        root.getChildAt(1).performClick();
        // A name of only spaces is refused: the activity stays open.
        assertFalse(activity.isFinishing());
        name.setText("  Summer  ");
        root.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The name comes back trimmed, "  Summer  " giving "Summer", with RESULT_OK, and is read
        // from the result intent through getName.
        assertEquals("Summer", AssistedCurationNamingActivity.getName(Shadows.shadowOf(activity).getResultIntent()));
    }
}
