/*
 * Tests the shows list adapter and the arguments of the two show format list pages. Shows are
 * obtained the way the app gets them: episodes are found by name in the core's catalogue,
 * decorated through EpisodeDecorationLoader, and each episode's show is taken from the result.
 * Each test runs against a freshly reset NativeRouter with a connected Resolver and a registered
 * PicassoProvider. The ServiceLocator and the router are cleared afterwards, so no test sees
 * another's registrations.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shows list (the shows of the catalogue's episodes, as the core decorates them) and the show
 * format list pages' arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoShowsListTest {
    private Application app;
    private NativeRouter core;
    private Resolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The router is reset before getInstance, and again in tearDown, so each test's core is
        // bracketed by resets.
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new Resolver(core);
        // Connected once here, so the decoration loader in showsOf can use the resolver straight
        // away.
        resolver.connect();
        // Registers a PicassoProvider factory for any code that looks one up from the
        // ServiceLocator while the rows are being built.
        ServiceLocator.register(PicassoProvider.class, new ServiceModule2$23(app));
    }

    @After
    public void tearDown() {
        // Drops every registration made in setUp, including the PicassoProvider, before the router
        // itself is reset.
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Scans the catalogue's episode URIs for an exact name match; if two episodes share a name,
     * the first in iteration order wins. A missing name fails the test, with the name as the
     * message.
     */
    private String episodeNamed(String name) {
        for (String uri : core.catalogue().uris("episode")) {
            if (name.equals(core.catalogue().name(uri))) {
                return uri;
            }
        }
        throw new AssertionError(name);
    }

    /** The shows of the given episodes, as the core's episode decoration gives them. */
    private List<Show> showsOf(String... episodes) {
        // Results arrive as a map keyed by episode URI and are merged here. An episode the loader
        // does not know never gets an entry.
        final Map<String, ShowEntity> out = new HashMap<String, ShowEntity>();
        new EpisodeDecorationLoader(app, resolver, new EntityObserver<ShowEntity>() {
            @Override
            public void onEntities(Map<String, ShowEntity> entities) {
                out.putAll(entities);
            }

            @Override
            public void onError(Throwable error) {
                // Any decoration error fails the test at once, inside the callback.
                throw new AssertionError(error);
            }
        }).decorate(false, episodes);
        // Runs the pending main-looper tasks, so the observer's results are in out before it is
        // read. An episode missing from out would make getShow throw a NullPointerException.
        ShadowLooper.idleMainLooper();
        List<Show> shows = new ArrayList<Show>();
        // The list follows the order of the arguments, so shows.get(0) is the first episode's
        // show.
        for (String episode : episodes) {
            shows.add(out.get(episode).getShow());
        }
        return shows;
    }

    @Test
    public void theShowsListShowsEachShowsNameAndPublisherAndMarksTheSelectedOne() {
        List<Show> shows = showsOf(episodeNamed("Ep. 1: Sharpening"), episodeNamed("Ep. 2: Orchard Keeper"));
        ShowListAdapter adapter = new ShowListAdapter(app, ViewUris.SHOW.forUri(shows.get(0).getUri()));
        // The fields are set directly instead of through a load. selectedShowId is matched against
        // a show URI, here the second show's.
        adapter.shows = shows;
        adapter.selectedShowId = shows.get(1).getUri();
        assertEquals(2, adapter.getCount());

        FrameLayout parent = new FrameLayout(app);
        // A null convertView makes the adapter inflate a new row, and the row holder is then read
        // back from it.
        View first = adapter.getView(0, null, parent);
        ArtistCardHolder row = ViewHolders.get(first, ArtistCardHolder.class);
        assertNotNull(row);
        assertEquals("The Workbench Hour", row.getTextView().getText().toString());
        assertEquals(shows.get(0).getPublisher(), row.getSubtitleView().getText().toString());
        assertFalse(first.isSelected());

        View second = adapter.getView(1, null, parent);
        assertEquals("Small Planet Stories", ViewHolders.get(second, ArtistCardHolder.class).getTextView().getText().toString());
        assertTrue("the selected show", second.isSelected());
        // The row's tag is the Show it displays.
        assertEquals(shows.get(1), second.getTag());

        // The selected second row is reused for position 0. Its selected state has to be cleared
        // there, or the highlight would follow the recycled view.
        View recycled = adapter.getView(0, second, parent);
        assertFalse("a recycled row drops the old selection", recycled.isSelected());
    }

    @Test
    public void showFormatListPagesKeepTheirLinkAndNameTheirPage() {
        // ViewUri.SCHEME followed by a show path gives the link that both pages take.
        String show = ViewUri.SCHEME + "show:1N14ZPZmu4sw62Ry5WnRyS";
        ShuffleShowFormatList shuffle = ShuffleShowFormatList.newInstance(show, "Shows", Flags.EMPTY, false, null);
        // Both pages keep their link under the same key, format_list_uri. The shuffle page wraps
        // it as SHOW_FORMAT_LIST, while the plain page below wraps it as SHOW.
        assertEquals(ViewUris.SHOW_FORMAT_LIST.forUri(show), shuffle.getArguments().getParcelable("format_list_uri"));
        assertEquals("shuffle_show_format_list", shuffle.getPageName());
        assertEquals(FormatListType.SHUFFLE_SHOW, shuffle.getFormatListType());

        ShowFormatListFragment page = ShowFormatListFragment.newInstance(show, "A show", Flags.EMPTY, false, null);
        assertEquals(ViewUris.SHOW.forUri(show), page.getArguments().getParcelable("format_list_uri"));
        assertEquals("show_format_list", page.getPageName());
        assertEquals(FormatListType.SHOW, page.getFormatListType());
    }
}
