package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.lyrics.view.LyricsScrollerView;
import com.spotify.mobile.android.ui.activity.PlayerActivity;

import java.io.Serializable;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Lyrics jobs as the full-screen player reaches them: its presenter's factory binds the content
 * units (ContentUnitBinder) and, with lyrics on, gives the player the lyrics content unit.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsJobsTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.registerCore(resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private NowPlayingFragment open(Flags flags) {
        String album = core.catalogue().uris("album").get(0);
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication(), flags);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return (NowPlayingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void withLyricsOnThePlayerGetsTheLyricsContentUnit() {
        NowPlayingFragment screen = open(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled")));
        assertNotNull(screen.playerPresenter);
        assertTrue(String.valueOf(screen.playerPresenter.contentUnit),
                screen.playerPresenter.contentUnit instanceof LyricsContentUnit);
        android.view.ViewGroup content = (android.view.ViewGroup) screen.getView().findViewById(R.id.player_fullscreen_content_unit);
        assertTrue("the unit's carousel is in the player's content container", content.getChildCount() > 0);
    }

    @Test
    public void aFreeAccountsLyricsCardShowsTheUpsellItsPresenterDecides() throws InterruptedException {
        // The lyrics hint was seen before (the first-time tooltip needs the screen's overlay content).
        LyricsPreferences.setShowLyrics(RuntimeEnvironment.getApplication(), false);
        NowPlayingFragment screen = open(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled")));
        LyricsScrollerView scroller = find(screen.getView(), LyricsScrollerView.class);
        // The lyrics come from the core on a background thread; the card and its upsell settle on the main thread.
        for (int i = 0; i < 50 && (scroller == null || scroller.upsellState.content.description.length() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            scroller = find(screen.getView(), LyricsScrollerView.class);
        }
        assertNotNull("the lyrics card is shown", scroller);
        // A free account outside the lyrics countries gets the card's upsell, with the try texts
        // (no trial offer) and the button shown (signed in, not premium).
        assertSame(scroller.upsellState, scroller.currentState);
        LyricsScrollerView.UpsellContent upsell = scroller.upsellState.content;
        assertEquals(screen.getString(R.string.player_bottombar_lyrics_upsellview_description_try), upsell.description.getText().toString());
        assertEquals(screen.getString(R.string.player_bottombar_lyrics_upsellview_button_try), upsell.button.getText().toString());
        assertEquals(android.view.View.VISIBLE, upsell.button.getVisibility());
    }

    private LyricsScrollerView settledCard(NowPlayingFragment screen) throws InterruptedException {
        LyricsScrollerView scroller = find(screen.getView(), LyricsScrollerView.class);
        for (int i = 0; i < 50 && (scroller == null || scroller.scrollListener == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            scroller = find(screen.getView(), LyricsScrollerView.class);
        }
        return scroller;
    }

    @Test
    public void theFirstTimeHintGoesOnTheScreenAndTheCardKeepsItsContent() throws InterruptedException {
        // The hint preference as unset (its default; other tests here store false): the card puts its
        // first-time tooltip on the screen's content.
        LyricsPreferences.setShowLyrics(RuntimeEnvironment.getApplication(), true);
        NowPlayingFragment screen = open(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled")));
        LyricsScrollerView scroller = settledCard(screen);
        assertNotNull("the lyrics card is shown and registered", scroller);
        assertTrue("the card does not drop to unavailable", scroller.currentState != scroller.unavailableState
                && scroller.currentState != scroller.blankState);
        assertTrue("the hint tooltip shows",
                com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer.get(screen.getActivity()).isShowing());
    }

    @Test
    public void completingTheCardOpensTheFullscreenLyricsOverlay() throws InterruptedException {
        LyricsPreferences.setShowLyrics(RuntimeEnvironment.getApplication(), false);
        NowPlayingFragment screen = open(Flags.of(Collections.<String, Serializable>singletonMap(
                FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled")));
        LyricsScrollerView scroller = settledCard(screen);
        assertNotNull(scroller);
        scroller.scrollListener.onComplete();
        ShadowLooper.idleMainLooper();
        assertNotNull("the full-screen lyrics are on the screen",
                find(screen.getView(), com.spotify.mobile.android.spotlets.lyrics.view.FullscreenLyricsView.class));
        assertTrue("the screen's other controls take no clicks", screen.playerPresenter.interactionDisabled);
    }

    @Test
    public void withLyricsOffThePlayerHasNoContentUnit() {
        NowPlayingFragment screen = open(Flags.EMPTY);
        assertNull(screen.playerPresenter.contentUnit);
    }
}
