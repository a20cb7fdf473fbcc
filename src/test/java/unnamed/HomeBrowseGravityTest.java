/*
 * Tests the made-for-you hub and the genre drill-down against a core rebuilt for each test. setUp
 * resets NativeRouter, builds a new instance and registers an RxResolver for it. tearDown clears
 * ServiceLocator and resets again, so registrations do not leak between tests. The fragment tests
 * host a hub fragment in a bare FragmentActivity, then idle the main looper until the presenter's
 * view model has body rows. The MainActivity tests bind the app services first. The page-builder
 * tests call a built BinderConfig's content operation directly.
 */
package unnamed;

import static unnamed.TestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.music.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The made-for-you hub: the page the core builds from what was played and the user's playlists,
 * shown by the hub screen; the page builder's rules (experiment parameters on the request, the
 * header a page without one gets); the page loader chain of the running hub (empty state); a genre
 * link without a page, whose empty state shows its texts on a phone screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowseGravityTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        // ServiceLocator is cleared first so that the NavigationObservableHolder factory
        // registered by the drill-down test does not reach later tests.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private void play(String context) {
        // The body names only the context URI, with empty play options, as in
        // {"context":{"uri":"<album>"},"play_options":{}}.
        String body = "{\"context\":{\"uri\":\"" + context + "\"},\"play_options\":{}}";
        // The call blocks for a single response, so the play request has been answered before the
        // hub loads; any status but 200 fails here.
        assertEquals(200, resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes()))
                .toBlocking().single().getStatus());
    }

    @Test
    public void theHubScreenShowsTheMadeForYouPageWithWhatWasPlayedFirst() {
        String album = core.catalogue().uris("album").get(0);
        // The album is played before the hub opens, and the page must list it first.
        play(album);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        // The fragment is added into the container with this id, so the FrameLayout must carry it
        // before the transaction.
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        GravityHubFragment fragment = GravityHubFragment.newInstance(Flags.EMPTY);
        // commitNow runs the transaction at once rather than posting it, so the fragment is
        // attached before its presenter is read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();

        HubsPresenter presenter = fragment.getHubsPresenter();
        // Up to 200 idles, with no sleep; a null model and an empty body both count as not loaded
        // yet.
        for (int i = 0; i < 200 && (presenter.getViewModel() == null || presenter.getViewModel().body().isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
        }
        HubsViewModel page = presenter.getViewModel();
        assertNotNull(page);
        List<String> titles = titles(page);
        assertEquals(core.catalogue().name(album), titles.get(0));
        // Each of the catalogue's playlists must appear on the page by name.
        for (String playlist : core.catalogue().uris("playlist")) {
            assertTrue(titles.contains(core.catalogue().name(playlist)));
        }
        // The page comes without a header: the hub's own (its title strings) is shown.
        assertNotNull(page.header());
        assertEquals("glue:header", page.header().componentId().id());
    }

    @Test
    public void theGravityDrilldownScreenShowsTheGenrePageOfItsLinkAndStopsLoadingWhenPaused() {
        // The holder is supplied through a factory registered with ServiceLocator, and tearDown
        // clears it.
        ServiceLocator.register(NavigationObservableHolder.class, new ServiceFactory<NavigationObservableHolder>() {
            @Override
            public NavigationObservableHolder create() {
                return new NavigationObservableHolder(RuntimeEnvironment.getApplication());
            }
        });
        String firstArtist = core.catalogue().uris("artist").get(0);
        // The genre comes from the first artist's entry, so the link names a page on which that
        // artist must appear.
        String genre = core.catalogue().get(firstArtist).path("genre").asText();
        String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "find:genre-" + genre;

        org.robolectric.android.controller.ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        NftGravityFragment fragment = NftGravityFragment.newInstance("Genre", LinkUri.parse(link), Flags.EMPTY);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();

        HubsPresenter presenter = fragment.getHubsPresenter();
        // The drill-down waits a moment (in real time) for the session's country before it asks.
        for (int i = 0; i < 300 && (presenter.getViewModel() == null || presenter.getViewModel().body().isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(presenter.getViewModel());
        assertTrue(titles(presenter.getViewModel()).contains(core.catalogue().name(firstArtist)));
        // The fragment's view URI must be the link unchanged.
        assertEquals(link, fragment.getViewUri().toString());

        // Pausing the activity must stop the presenter's lifecycle.
        controller.pause();
        assertTrue(!presenter.lifecycle.isRunning());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp-xxhdpi")
    public void aGenreLinkWithoutAPageShowsTheEmptyStateTextsOnAPhoneScreen() throws Exception {
        AppHost.bindAppServices();
        MainActivity activity = TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "find:genre-none");
        final View root = activity.getWindow().getDecorView();
        // Both texts are the strings at these resource ids; the wait below targets the subtitle.
        final String subtitle = activity.getString(2131362646);
        // Waits until a view with the subtitle exists and has been laid out with a non-zero width.
        TestSupport.await(() -> TestSupport.find(root, subtitle) != null && TestSupport.find(root, subtitle).getWidth() > 0);
        for (String text : new String[] {activity.getString(2131362647), subtitle}) {
            View shown = TestSupport.find(root, text);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            // Each text must be shown, have a non-zero width and lie wholly inside the decor view:
            // left and top edges at least 0, right and bottom edges within the root's width and
            // height. The message gives the width and the position.
            assertTrue(text + ": " + shown.getWidth() + " px wide at " + at[0] + "," + at[1], shown.isShown() && shown.getWidth() > 0
                    && at[0] >= 0 && at[0] + shown.getWidth() <= root.getWidth() && at[1] >= 0 && at[1] + shown.getHeight() <= root.getHeight());
        }
    }

    @Test
    public void pageRequestsCarryTheExperimentsAndGetTheDefaultHeader() {
        final List<String> keys = new ArrayList<String>();
        // Records each key it is asked for and returns an empty page, so any header and query
        // parameters come from the config.
        HubsContentOperation recording = new HubsContentOperation() {
            @Override
            public Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
                keys.add(key);
                return Observable.just(HubsImmutableViewModel.builder().build());
            }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GravityHubFragment fragment = GravityHubFragment.newInstance(Flags.EMPTY);
        // Added by tag only, with no container view.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "hub").commitNow();
        HubsComponentModel header = HubsComponents.toComponent(HubsComponents.asGlueHeader(
                HubsComponents.withTitles(new HeaderModel(), "Title", "Subtitle")));
        ExperimentsProvider experiments = new ExperimentsProvider(Flags.EMPTY);

        BinderConfig config = GlueHubsFactory.createFromFragment(fragment).newConfig()
                .experiments(experiments).header(header).pageLoader(recording).build();
        HubsViewModel page = config.contentOperation.load("hm://page/one?a=1", HubsContentOperation.TriggerInfo.INITIAL)
                .toBlocking().single();

        android.net.Uri requested = android.net.Uri.parse(keys.get(0));
        assertEquals("1", requested.getQueryParameter("a"));
        // If the experiments map is empty, only the a=1 check applies.
        for (java.util.Map.Entry<String, String> entry : experiments.experiments().entrySet()) {
            assertEquals(entry.getValue(), requested.getQueryParameter(entry.getKey()));
        }
        // The loaded page had no header, so it gets the config's header, whose title is Title.
        assertEquals("Title", page.header().text().title());

        // A page with its own header keeps it.
        final HubsComponentModel own = HubsImmutableComponentModel.builder().setId("own")
                .setComponentId(com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent.HEADER).build();
        BinderConfig second = GlueHubsFactory.createFromFragment(fragment).newConfig().header(header)
                .pageLoader(new HubsContentOperation() {
                    @Override
                    public Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
                        return Observable.just(HubsImmutableViewModel.builder().header(own).build());
                    }
                }).build();
        // The loader's own header, with id own, is kept rather than replaced by the config's.
        assertEquals("own", second.contentOperation.load("hm://page/two", HubsContentOperation.TriggerInfo.INITIAL)
                .toBlocking().single().header().id());
    }

    @Test
    public void theRunningHubShowsItsEmptyStateForAPageWithoutItems() {
        // From the inside out: a HeaderOverrideLoader titled Running, wrapped with an empty state,
        // then error handling, then adapted as a page loader.
        HubsContentOperation loader = HubsComponents.asPageLoader(HubsComponents.withErrorHandling(
                HubsComponents.withEmptyState(new HeaderOverrideLoader("Running"), "Nothing here", "Play something")));
        // The start page is a porcelain page with rows: its rows stay, under the given title.
        HubsViewModel page = loader.load("hm://intro/v1/hub", HubsContentOperation.TriggerInfo.INITIAL).toBlocking().single();
        assertEquals("Running", page.title());
        assertTrue(!page.body().isEmpty());

        // An empty page: the empty state with the two texts.
        HubsContentOperation empty = HubsComponents.asPageLoader(HubsComponents.withEmptyState(
                new PageResolverBase<com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel>(
                        com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel.class) {
                    @Override
                    public Observable<? extends HubsViewModel> mapToComponents(
                            Observable<com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel> pages) {
                        return Observable.just(HubsImmutableViewModel.builder().build());
                    }
                }, "Nothing here", "Play something"));
        HubsViewModel shown = empty.load("hm://intro/v1/hub", HubsContentOperation.TriggerInfo.INITIAL).toBlocking().single();
        // The empty state is the first body row, with the two texts as its title and subtitle.
        assertEquals("Nothing here", shown.body().get(0).text().title());
        assertEquals("Play something", shown.body().get(0).text().subtitle());
    }

    @Test
    public void aGenreLinkOpenedWithATitleShowsThatTitle() throws Exception {
        AppHost.bindAppServices();
        // The title extra travels with the view intent for a genre that has no page.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(android.content.Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "find:genre-none"))
                .putExtra(IntentBuilder.EXTRA_TITLE, "Folk");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Once the drill-down fragment is shown, the activity title must be the extra's Folk.
        TestSupport.await(() -> StartScreen.shownFragment(activity) instanceof NftGravityFragment);
        assertEquals("Folk", String.valueOf(activity.getTitle()));
    }
}
