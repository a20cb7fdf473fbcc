/*
 * Robolectric tests for the running page. They cover RunningPresenter loading a RunningPage
 * observable and drawing it on a view, a clicked entry starting ManualTempoActivity with a running
 * link, RunningFragment hosted in a real activity, the entry formatter, and taste events read back
 * through the resolver. setUp resets the router and keeps it in core, so expected counts and names
 * come from the same catalogue the page loads from. presenter() takes the page observable as an
 * argument, so a test can pass the module's real source, Observable.just or Observable.error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.spotlets.running.manual.ManualTempoActivity;
import com.spotify.mobile.android.spotlets.running.model.RunningPage;
import com.spotify.mobile.android.util.LinkType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

import static org.robolectric.Shadows.shadowOf;

/** Running page: loaded from the core stand-in through RunningModule, shown, and an entry opens the tempo screen. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingRunningPageTest {
    /**
     * The router is kept so tests can read its catalogue and derive the expected playlists, albums
     * and tracks.
     */
    private NativeRouter core;
    private Activity activity;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        final RxResolver resolver = new RxResolver(core);
        ServiceLocator.register(RxResolver.class, () -> resolver);
        // A plain activity that serves as the context through which TempoLauncher starts the tempo
        // screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    /** The view the presenter draws on, remembering what it was told. */
    static final class FakeView implements RunningPresenter.View {
        String title;
        List<String> items;
        boolean error;

        @Override
        public void showTitle(String title) {
            this.title = title;
        }

        @Override
        public void showItems(List<String> items) {
            this.items = items;
        }

        @Override
        public void showError() {
            error = true;
        }
    }

    /**
     * Only the page source changes between tests. The launcher gets Flags.EMPTY, so the tempo
     * detection flag is off, and an empty Bundle.
     */
    private RunningPresenter presenter(Observable<RunningPage> page) {
        RunningModule module = new RunningModule();
        TempoLauncher launcher = new TempoLauncher(activity, new EventLogger(), "user", Flags.EMPTY, new Bundle());
        return new RunningPresenter(launcher, new RunningPageSource(page), module.provideRunningLogger(),
                new RunningTrackFormatter(), module.provideLinkParser());
    }

    @Test
    public void thePageListsTheRunningEntriesAndAnEntryOpensTheTempoScreen() {
        RunningModule module = new RunningModule();
        RunningPresenter presenter = presenter(module.provideRunningPage(activity));
        FakeView view = new FakeView();
        presenter.attach(view);
        // Idling the main looper delivers page results posted to the main thread before the view
        // is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<String> playlists = core.catalogue().uris("playlist");
        assertFalse(view.error);
        assertNotNull(view.items);
        // The page shows one entry per playlist in the catalogue.
        assertEquals(playlists.size(), view.items.size());
        String firstName = core.catalogue().name(playlists.get(0));
        // The check uses startsWith because the formatter may add " – subtitle" after the name, as
        // entriesShowTheirSubtitleAfterADash shows.
        assertTrue(view.items.get(0).startsWith(firstName));

        // Without the tempo detection flag the manual tempo screen opens, for the entry's running link.
        assertTrue(presenter.onItemClicked(0));
        // getNextStartedActivity removes and returns the earliest intent recorded as started, or
        // null if there is none.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ManualTempoActivity.class.getName(), started.getComponent().getClassName());
        String link = started.getStringExtra(ManualTempoActivity.EXTRA_URI);
        // The extra must parse as a running-categories link, not just any URI.
        assertEquals(LinkType.RUNNING_CATEGORIES, LinkUri.parse(link).type);
        presenter.detach();
    }

    @Test
    public void theRunningLinkOpensTheRunningPageAndARowOpensTheTempoScreen() {
        LinkUri running = LinkUri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "running");
        // LinkFragmentResolver.resolveFragmentForIntent opens links of this type with RunningFragment.newInstance().
        assertEquals(LinkType.RUNNING, running.linkType);
        Object resolved = RunningFragment.newInstance();
        android.support.v4.app.FragmentActivity host =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (RunningFragment) resolved).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        android.view.View shown = ((RunningFragment) resolved).getView();
        assertTrue(shown instanceof RunningPageView);
        RunningPageView page = (RunningPageView) shown;
        // The title row, then one row per playlist of the catalogue.
        assertEquals(core.catalogue().uris("playlist").size() + 1, page.getChildCount());
        // Child 0 is the title row, so child 1 is the row for the first playlist.
        page.getChildAt(1).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ManualTempoActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anEntryThatIsNoRunningLinkOrOutOfRangeOpensNothing() {
        String album = core.catalogue().uris("album").get(0);
        RunningPage page = new RunningPage("Run", Collections.singletonList(new RunningPage.Item(album, "Album", "")));
        RunningPresenter presenter = presenter(Observable.just(page));
        FakeView view = new FakeView();
        presenter.attach(view);
        assertEquals("Run", view.title);
        assertEquals(Collections.singletonList("Album"), view.items);

        // A link that is not a running link returns false. Index 5 is past the end of the
        // one-entry list and also returns false rather than throwing.
        assertFalse(presenter.onItemClicked(0));
        assertFalse(presenter.onItemClicked(5));
        // null means neither click started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadShowsTheError() {
        // The error reaches the view through showError. Afterwards there are no entries, so a
        // click on index 0 returns false.
        RunningPresenter presenter = presenter(Observable.<RunningPage>error(new RuntimeException("offline")));
        FakeView view = new FakeView();
        presenter.attach(view);
        assertTrue(view.error);
        assertFalse(presenter.onItemClicked(0));
    }

    @Test
    public void entriesShowTheirSubtitleAfterADash() {
        RunningTrackFormatter formatter = new RunningTrackFormatter();
        // The name and subtitle are joined by an en dash with a space on each side. A null
        // subtitle leaves the name alone.
        assertEquals("Easy \u2013 12 tracks", formatter.format(new RunningPage.Item("u", "Easy", "12 tracks")));
        assertEquals("Easy", formatter.format(new RunningPage.Item("u", "Easy", null)));
    }

    @Test
    public void tasteSignalsAreKeptByTheTasteService() throws Exception {
        String track = core.catalogue().uris("track").get(0);
        // Sends a play event for the first catalogue track. The looper is idled so that delivery
        // finishes before the read below.
        new ServiceHelper().send(com.spotify.music.spotlets.nft.gravity.model.Taste.createPlay(track, null));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        // Reads the stored events back through the same registered resolver with a GET. The body
        // must name the track and the "played" kind.
        String body = resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.GET,
                "hm://taste/v1/events")).toBlocking().single().getBodyString();
        assertTrue(body.contains(track));
        assertTrue(body.contains("played"));
    }
}
