/*
 * Exercises the Find tab's pieces against a fresh core. setUp resets the shared NativeRouter,
 * builds a new instance on the application and registers an RxResolver over it with TestSupport,
 * so code that looks up an RxResolver reaches this core; tearDown resets it again so no test sees
 * another's core. The drill-down tests load pages as an Observable and block on it with a
 * five-second timeout. The header, placeholder and toolbar tests build their models or views
 * directly.
 */
package unnamed;

import static unnamed.TestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * The Find tab's pieces through the app's own code: the drill-down pages resolved for the user's
 * country (FindDrilldownOperation), the Find header with its search field, the loading
 * placeholder, and the toolbar search field (ToolbarSearchFieldPresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class FindTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        // Reset first so that getInstance below builds a core on this test's application instead
        // of returning one left from an earlier test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    @Test
    public void aDrilldownLinkResolvesToItsGenrePage() {
        // The genre comes from the first artist's catalogue entry, so the link names a page the
        // core has and that artist's name must appear on it.
        String genre = core.catalogue().get(core.catalogue().uris("artist").get(0)).path("genre").asText();
        String artist = core.catalogue().name(core.catalogue().uris("artist").get(0));
        // With a genre value g the link is ViewUri.SCHEME followed by find:genre-g.
        String link = ViewUri.SCHEME + "find:genre-" + genre;
        assertTrue(FindUris.isDrilldownUri(link));
        HubsViewModel page = new FindDrilldownOperation().load(link, HubsContentOperation.TriggerInfo.INITIAL)
                .timeout(5, TimeUnit.SECONDS).toBlocking().first();
        assertTrue(titles(page).contains(artist));
        // Every body row must carry a target.
        for (HubsComponentModel row : page.body()) {
            assertNotNull(row.target());
        }
    }

    @Test
    public void theFindTabLinkIsNoDrilldownAndUnknownPagesFail() {
        // The bare find link is the tab itself, not a drill-down.
        assertTrue(!FindUris.isDrilldownUri(ViewUri.SCHEME + "find"));
        Observable<? extends HubsViewModel> unknown = new FindDrilldownOperation()
                .load(ViewUri.SCHEME + "find:genre-none", HubsContentOperation.TriggerInfo.INITIAL);
        try {
            // A RuntimeException from the blocking call, whether the load's error or the timeout,
            // counts as the expected failure; reaching the next line means a page arrived.
            unknown.timeout(5, TimeUnit.SECONDS).toBlocking().first();
            throw new AssertionError("an unknown page must fail");
        } catch (RuntimeException expected) {
            // the core answers 404 for a page it does not have
        }
    }

    @Test
    public void theFindHeaderHoldsTheSearchFieldThatOpensSearch() {
        HubsViewModel model = new FindHubsModelFactory(RuntimeEnvironment.getApplication()).createDefaultModel();
        HubsComponentModel header = model.header();
        assertEquals("find:header", header.componentId().id());
        // The search field is the header's first child, and its click event must be named
        // openSearchWithTransition.
        HubsComponentModel field = header.children().get(0);
        assertEquals("find:searchField", field.componentId().id());
        assertEquals("openSearchWithTransition", field.events().get("click").name());
        // A missing page (null) still shows the header.
        HubsViewModel fallback = new FindModelTransformer(RuntimeEnvironment.getApplication()).call(new ModelWrapper<HubsViewModel>(null));
        assertEquals("find:header", fallback.header().componentId().id());
    }

    @Test
    public void aSlowPageShowsThePlaceholderFirst() {
        // The two models differ only by id, which is how the emitted items are told apart below.
        HubsViewModel placeholder = HubsImmutableViewModel.builder().id("loading").build();
        HubsViewModel page = HubsImmutableViewModel.builder().id("page").build();
        // The page arrives after 300 ms and the placeholder threshold is 50 ms, so the placeholder
        // is emitted first and the page second: two items.
        List<HubsViewModel> slow = Observable.just(page).delay(300, TimeUnit.MILLISECONDS)
                .compose(PlaceholderTransformer.create(50, placeholder)).toList().toBlocking().single();
        assertEquals(2, slow.size());
        assertEquals("loading", slow.get(0).id());
        assertEquals("page", slow.get(1).id());
        // Here the page is emitted at once, within the 200 ms threshold, so only the page comes
        // out.
        List<HubsViewModel> fast = Observable.just(page).compose(PlaceholderTransformer.create(200, placeholder)).toList().toBlocking().single();
        assertEquals(1, fast.size());
        assertEquals("page", fast.get(0).id());
    }

    @Test
    public void theToolbarSearchFieldReportsTypingSubmittingAndClearing() {
        // setup drives the activity through create, start and resume before the view is attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        ToolbarSearchFieldView view = new ToolbarSearchFieldView(activity);
        // The presenter is created from root below, and the view is given this id before create is
        // called.
        view.setId(R.id.toolbar_search_field_view);
        root.addView(view);
        activity.setContentView(root);
        ToolbarSearchFieldPresenter field = ToolbarSearchFieldPresenter.create(root, Flags.EMPTY);
        final List<String> heard = new ArrayList<String>();
        field.setListener(new SearchFieldListener() {
            @Override
            public void onQueryChanged(String query) {
                heard.add("query:" + query);
            }

            @Override
            public void onSubmit(String query) {
                heard.add("submit:" + query);
            }

            @Override
            public void onClear() {
                heard.add("clear");
            }
        });
        // Setting the text must report the query change and make the clear button visible.
        view.queryEditText.setText("orbit");
        assertEquals(android.view.View.VISIBLE, view.clearButton.getVisibility());
        // The search editor action submits the current text.
        view.queryEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        view.clearButton.performClick();
        assertEquals("query:orbit", heard.get(0));
        // The submit is checked with contains, since the test does not fix its position in the
        // list.
        assertTrue(heard.contains("submit:orbit"));
        // Clicking clear must be the last event heard and must leave the query empty.
        assertEquals("clear", heard.get(heard.size() - 1));
        assertEquals("", field.getQuery());
        // The field's height must equal the toolbar height from the activity's theme.
        assertEquals(ThemeAttributes.getToolbarHeight(activity), view.getLayoutParams().height);
    }
}
