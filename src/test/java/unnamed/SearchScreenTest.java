/*
 * Exercises SearchFragment and the search history through the app's own code. The fragment is
 * either reached through the main activity's link or added to a bare FragmentActivity by show.
 * Tests type into the toolbar field, click rows found on screen by rowTitled, which SearchJobsTest
 * also uses, and read the history back through SearchHistoryStore over the same resolver the
 * fragment uses. Results and history arrive asynchronously, so assertions wait through
 * TestSupport.await with a Condition before checking.
 */
package unnamed;

import static unnamed.TestSupport.titles;
import static unnamed.TestSupport.await;
import static unnamed.TestSupport.Condition;
import static unnamed.TestSupport.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.spotlets.search.history.SearchHistoryItem;
import com.spotify.mobile.android.spotlets.search.view.ToolbarSearchFieldView;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen and its history through the app's own code: the search link opens
 * SearchFragment, which searches the core's catalogue as the query is typed; with an empty query
 * it shows the history (SearchHistoryLoader), whose rows clear it (ClearRecentsHandler) or remove
 * one entry (RemoveRecentSearchHandler); opening a result puts it into the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        // A new core per test lets the history assertions count entries from zero.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    private SearchFragment show(String link) {
        // A plain FragmentActivity, so the fragment runs without the main activity around it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFragment fragment = SearchFragment.newInstance(null, LinkUri.parse(link), false, false, "listener", "SE", null, null);
        // commitNow attaches the fragment at once, and idling the looper runs what its startup
        // posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    private String firstArtist() {
        return core.catalogue().name(core.catalogue().uris("artist").get(0));
    }

    /** The hubs row (the item view of the page's recycler) whose title is title, once it is drawn. */
    static View rowTitled(SearchFragment fragment, String title) throws InterruptedException {
        // Up to 40 rounds of 50 ms. Each round scans every view for a TextView whose text equals
        // title; EditText is skipped so the typed query never matches. From that text view it
        // climbs to the direct child of the RecyclerView, which is the clickable row.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            List<View> all = new ArrayList<View>();
            collect(fragment.getView(), all);
            for (View view : all) {
                if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().equals(title)) {
                    View row = view;
                    while (row.getParent() instanceof View && !(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                        row = (View) row.getParent();
                    }
                    return row;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void theSearchLinkOpensTheSearchScreenFromTheMainActivity() throws Exception {
        AppHost.bindAppServices();
        Class<? extends Activity> main = com.spotify.music.MainActivity.class;
        String artist = firstArtist();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUri.SCHEME + "search:" + Uri.encode(artist)));
        intent.setClass(RuntimeEnvironment.getApplication(), main);
        final FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, intent).setup().get();
        await(new Condition() {
            @Override
            public boolean holds() {
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
                return shown instanceof SearchFragment && ((SearchFragment) shown).getShownPage() != null
                        && !((SearchFragment) shown).getShownPage().body().isEmpty();
            }
        });
        SearchFragment screen = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The initial query is the decoded artist name from the link.
        assertEquals(artist, screen.getInitialQuery());
        assertTrue(titles(screen.getShownPage()).contains(artist));
    }

    @Test
    public void typingAQueryShowsTheMatchingResultsAndOpeningOneRemembersIt() throws Exception {
        final SearchFragment fragment = show(ViewUri.SCHEME + "search");
        final String artist = firstArtist();
        EditText field = ((ToolbarSearchFieldView) fragment.getView().findViewById(R.id.toolbar_search_field_view)).queryEditText;
        // Typing the name in lower case must still find the artist.
        field.setText(artist.toLowerCase());
        await(new Condition() {
            @Override
            public boolean holds() {
                return titles(fragment.getShownPage()).contains(artist);
            }
        });
        rowTitled(fragment, artist).performClick();
        Intent opened = Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertNotNull(opened);
        // Opening the row starts the artist's own URI.
        assertEquals(core.catalogue().uris("artist").get(0), opened.getDataString());
        List<SearchHistoryItem> history = new SearchHistoryStore(resolver).observeItems().toBlocking().first();
        // Exactly one history entry: its name is the result's title and its query is the text as
        // typed.
        assertEquals(1, history.size());
        assertEquals(artist, history.get(0).name);
        assertEquals(artist.toLowerCase(), history.get(0).query);
    }

    @Test
    public void aDrilldownLinkSearchesOnlyItsKind() throws Exception {
        String album = core.catalogue().uris("album").get(0);
        final String albumName = core.catalogue().name(album);
        // A drill-down link carries the kind before the encoded query: search:albums:<name>.
        final SearchFragment fragment = show(ViewUri.SCHEME + "search:albums:" + Uri.encode(albumName));
        assertEquals(albumName, fragment.getInitialQuery());
        assertEquals("albums", fragment.getDrilldown());
        await(new Condition() {
            @Override
            public boolean holds() {
                return titles(fragment.getShownPage()).contains(albumName);
            }
        });
        for (HubsComponentModel row : fragment.getShownPage().body()) {
            if (row.target() != null) {
                // Every row with a target must point at an album.
                assertEquals("album", core.catalogue().kind(row.target().uri()));
            }
        }
    }

    @Test
    public void historyIsShownMostRecentFirstForAnEmptyQuery() {
        SearchHistoryStore store = new SearchHistoryStore(resolver);
        // "lantern" is added twice with "low" between; the second add moves it to the front
        // instead of adding a duplicate.
        store.add(new SearchHistoryItem("lantern", null, null)).toBlocking().single();
        String album = core.catalogue().uris("album").get(0);
        store.add(new SearchHistoryItem("low", album, core.catalogue().name(album))).toBlocking().single();
        store.add(new SearchHistoryItem("lantern", null, null)).toBlocking().single();

        SearchHistoryLoader loader = new SearchHistoryLoader(store, new HistoryViewModelMapper(RuntimeEnvironment.getApplication()), new SearchViewFactory(RuntimeEnvironment.getApplication()));
        // Earlier emissions can have a single row, so the filter waits for a fuller page; the
        // timeout makes the test fail after 5 s instead of hanging.
        HubsViewModel page = loader.load().filter(new rx.functions.Func1<HubsViewModel, Boolean>() {
            @Override
            public Boolean call(HubsViewModel model) {
                return model.body().size() > 1;
            }
        }).timeout(5, java.util.concurrent.TimeUnit.SECONDS).toBlocking().first();
        List<String> titles = titles(page);
        // header, "lantern" (moved to the front again), the album, the clear row
        assertEquals(4, titles.size());
        assertEquals("lantern", titles.get(1));
        assertEquals(core.catalogue().name(album), titles.get(2));
        // The fourth row is the clear row, identified by the name of its click event.
        assertEquals(HistoryViewModelMapper.CLEAR_COMMAND, page.body().get(3).events().get("click").name());
    }

    @Test
    public void theClearRowClearsTheHistoryAndALongClickRemovesOneEntry() throws Exception {
        SearchHistoryStore store = new SearchHistoryStore(resolver);
        store.add(new SearchHistoryItem("first", null, null)).toBlocking().single();
        store.add(new SearchHistoryItem("second", null, null)).toBlocking().single();
        final SearchFragment fragment = show(ViewUri.SCHEME + "search");
        await(new Condition() {
            @Override
            public boolean holds() {
                return titles(fragment.getShownPage()).contains("first");
            }
        });
        // A long click on "second" must remove only that entry, which the next two checks confirm.
        assertTrue(rowTitled(fragment, "second").performLongClick());
        await(new Condition() {
            @Override
            public boolean holds() {
                return !titles(fragment.getShownPage()).contains("second");
            }
        });
        assertTrue(titles(fragment.getShownPage()).contains("first"));

        // The clear row is found by its text, taken from the string resource.
        rowTitled(fragment, RuntimeEnvironment.getApplication().getString(R.string.search_history_clear)).performClick();
        await(new Condition() {
            @Override
            public boolean holds() {
                return !titles(fragment.getShownPage()).contains("first");
            }
        });
        // A new store over the same resolver sees an empty history, so the clear reached the core
        // and not only the screen.
        assertTrue(new SearchHistoryStore(resolver).observeItems().toBlocking().first().isEmpty());
    }

    @Test
    public void aClickOnAHistoryEntryOpensItsLinkOrTheSearchOfItsQuery() throws Exception {
        SearchHistoryStore store = new SearchHistoryStore(resolver);
        String album = core.catalogue().uris("album").get(0);
        store.add(new SearchHistoryItem("low", album, core.catalogue().name(album))).toBlocking().single();
        store.add(new SearchHistoryItem("lantern", null, null)).toBlocking().single();
        final SearchFragment fragment = show(ViewUri.SCHEME + "search");
        await(new Condition() {
            @Override
            public boolean holds() {
                return titles(fragment.getShownPage()).contains("lantern");
            }
        });
        // An entry with a link opens that link; an entry without one opens the search link of its
        // query.
        assertTrue(rowTitled(fragment, core.catalogue().name(album)).performClick());
        assertEquals(album, Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity().getDataString());
        assertTrue(rowTitled(fragment, "lantern").performClick());
        Intent search = Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ViewUri.SCHEME + "search:lantern", search.getDataString());
    }

    @Test
    public void removingAnEntryThatIsNotThereLeavesTheHistoryAlone() {
        SearchHistoryStore store = new SearchHistoryStore(resolver);
        store.add(new SearchHistoryItem("kept", null, null)).toBlocking().single();
        // Removing a query never stored answers 404 and changes nothing; adding a blank query
        // answers 400.
        assertEquals(404, store.remove("never searched").toBlocking().single().getStatus());
        assertEquals(1, store.observeItems().toBlocking().first().size());
        assertEquals(400, store.add(new SearchHistoryItem(" ", null, null)).toBlocking().single().getStatus());
    }

    @Test
    public void aRemoveCommandWithoutAnEntryIsRefused() {
        final List<String> removed = new ArrayList<String>();
        RemoveRecentSearchHandler handler = new RemoveRecentSearchHandler();
        // Records each removal as "uri@position" so the test can see exactly what reached the
        // listener.
        handler.listener = new SearchListener() {
            @Override
            public void onItemOpened(String uri) {
            }

            @Override
            public void onItemRemoved(String uri, int position) {
                removed.add(uri + "@" + position);
            }

            @Override
            public void onItemAction(String uri, HubsComponentModel model) {
            }

            @Override
            public void onClear() {
            }

            @Override
            public void onItemLongPress(String uri, HubsComponentModel model) {
            }
        };
        // A command carrying both itemToRemove and itemPosition reaches onItemRemoved with those
        // values: "x" at 2.
        HubsEvent withEntry = com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel.builder("removeHistoryItem").data("itemToRemove", "x").data("itemPosition", 2).build();
        handler.handleCommand(withEntry, null);
        assertEquals("x@2", removed.get(0));
        HubsEvent without = com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel.builder("removeHistoryItem").build();
        // The command without data may throw an AssertionError or simply return; in both cases the
        // listener must not be called, so the count stays at 1.
        try {
            handler.handleCommand(without, null);
        } catch (AssertionError expected) {
            // Assertion.fail may throw in debug builds; either way nothing is removed.
        }
        assertEquals(1, removed.size());
        assertFalse(removed.contains("null@-1"));
    }
}
