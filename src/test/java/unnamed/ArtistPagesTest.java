/*
 * Robolectric tests that open an artist link in the main activity and check which artist page
 * appears and what it does. Each test runs with the app's services bound and picks the catalogue's
 * first artist. It then waits until a known text is on screen and checks the fragment shown at
 * that moment. The free-tier tests set one flag before launching, which brings up
 * ArtistNftFragment instead of ArtistHubFragment. Play and like are checked by polling the core's
 * player and follow endpoints through the RxResolver registered with ServiceLocator.
 */
package unnamed;

import static unnamed.TestSupport.launch;
import static unnamed.TestSupport.find;
import static org.junit.Assert.*;

import android.net.Uri;
import android.support.v4.app.Fragment;

import android.view.View;
import android.widget.ImageButton;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.Catalogue;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.service.feature.FeatureService;
import com.spotify.music.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The artist pages as the program reaches them: an artist link opened in the main activity goes
 * through LinkFragmentResolver to the artist page, which loads the artist's page from the core.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistPagesTest {

    /**
     * Runs before each test, so launch and every ServiceLocator lookup below find the app's
     * services bound.
     */
    @Before
    public void bindServices() {
        AppHost.bindAppServices();
    }

    @Test
    public void artistLinkOpensTheHubsArtistPageWithTheArtistsTracksAndAlbums() throws Exception {
        Catalogue catalogue = Catalogue.load();
        String artist = catalogue.uris("artist").get(0);
        String track = catalogue.tracksOf(artist).get(0);
        MainActivity activity = launch(artist);
        // Waits on the first track's name rather than the artist's, so the artist's loaded tracks
        // are on screen before the fragment is checked.
        Fragment shown = TestSupport.waitForText(activity, catalogue.name(track));
        assertTrue(shown instanceof ArtistHubFragment);
        List<String> texts = TestSupport.tallTexts(activity);
        assertTrue(texts.toString(), texts.contains(catalogue.name(artist)));
        assertTrue(texts.toString(), texts.contains(catalogue.name(track)));
        // The track's "album" field holds an id that catalogue.uri turns into the album's URI. The
        // album's name and its year must both be shown.
        String album = catalogue.uri("album", catalogue.get(track).path("album").asText());
        assertTrue(texts.toString(), texts.contains(catalogue.name(album)));
        assertTrue("the album's row with its year: " + texts, texts.contains(catalogue.get(album).path("year").asText()));
        // The page's members come from its graph (ArtistHubInjector) on the activity's component.
        ArtistHubFragment page = (ArtistHubFragment) shown;
        // Same instance, not just an equal one: this holds only if the page's viewLoader came from
        // the activity component's provider.
        assertSame(((ActivityComponentImpl) activity.getComponent()).curationPageSourceProvider.get(), page.viewLoader);
        assertNotNull(page.explicitContentFilter);
        assertNotNull(page.playerStrategy);
    }

    @Test
    public void onTheFreeTierAnArtistLinkOpensTheFreeTierArtistPageWhosePlayButtonPlaysTheArtist() throws Exception {
        FeatureService features = AppHost.bind(FeatureService.class);
        // A one-entry flag map turning on only the free tier, which selects the free-tier artist
        // page.
        features.getClient().setFlags(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        Catalogue catalogue = Catalogue.load();
        String artist = catalogue.uris("artist").get(0);
        List<String> tracks = catalogue.tracksOf(artist);
        // The expected track cloud is the first two track names joined by
        // TrackCloudComponent.SEPARATOR, so the artist needs at least two tracks.
        String cloud = catalogue.name(tracks.get(0)) + TrackCloudComponent.SEPARATOR + catalogue.name(tracks.get(1));
        MainActivity activity = launch(artist);
        Fragment shown = TestSupport.waitForText(activity, cloud);
        assertTrue(String.valueOf(shown), shown instanceof ArtistNftFragment);
        List<String> texts = TestSupport.tallTexts(activity);
        assertTrue(texts.toString(), texts.contains(catalogue.name(artist)));

        ImageButton play = find(shown.getView(), ImageButton.class);
        assertNotNull("the header's play button", play);
        play.performClick();
        String playing = null;
        // Polls at most 60 times, each round idling the main looper and sleeping 20 ms, until the
        // main player's context is the artist. asText(null) yields null while "context_uri" is
        // absent, so the loop keeps going.
        for (int i = 0; i < 60 && !artist.equals(playing); i++) {
            ShadowLooper.idleMainLooper();
            Response state = ServiceLocator.get(RxResolver.class).resolve(RequestBuilder.get("sp://player/v2/main").build())
                    .toBlocking().first();
            JsonNode json = JsonParcels.mapper().readTree(state.getBody());
            playing = json.path("context_uri").asText(null);
            Thread.sleep(20);
        }
        assertEquals(artist, playing);
    }

    @Test
    public void likingTheArtistOnTheFreeTierPageFollowsItInTheCoreAndLikingAgainUnfollows() throws Exception {
        FeatureService features = AppHost.bind(FeatureService.class);
        features.getClient().setFlags(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        Catalogue catalogue = Catalogue.load();
        String artist = catalogue.uris("artist").get(0);
        // Records the follow state first, so the toggle is checked the same way whether or not the
        // artist starts out followed.
        boolean before = following(artist);
        ArtistNftFragment page = (ArtistNftFragment) TestSupport.waitForText(launch(artist), catalogue.name(artist));

        // Calls the like handler directly, then idles the looper so the posted follow request
        // reaches the core before it is read back.
        page.onLikeClicked();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, following(artist));
        assertEquals(!before, page.likeManager.isLiked(artist));

        page.onLikeClicked();
        ShadowLooper.idleMainLooper();
        assertEquals(before, following(artist));
    }

    /**
     * Reads the core's follow state for the URI, which is encoded so its colons fit in the path. A
     * missing "following" field reads as false.
     */
    private static boolean following(String uri) throws Exception {
        Response state = ServiceLocator.get(RxResolver.class)
                .resolve(RequestBuilder.get("sp://follow/v1/" + android.net.Uri.encode(uri)).build()).toBlocking().first();
        return JsonParcels.mapper().readTree(state.getBody()).path("following").asBoolean();
    }

}
