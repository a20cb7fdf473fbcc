/*
 * The tests feed porcelain cells to views in two ways: as page JSON parsed with the session's
 * mapper, and as cells that TrackCellFactory builds from WebApiSearchModel track items. Page tests
 * hand the first space's views to a PorcelainAdapter inside a laid-out RecyclerView and read the
 * bound rows, their texts and the click callbacks. The factory cells are checked field by field,
 * after a JSON round trip, and inside SearchResultsAdapter's section and highlighter. Click
 * callbacks are set through the builder's layoutSupplier field before build is called.
 * ServiceLocator is cleared after each test.
 */
package unnamed;

import static unnamed.TestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonCellItem;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.service.media.search.WebApiSearchModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Porcelain cells (list rows made from page data or, for the share picker, from a found track):
 * a page's cells are drawn as rows with their texts, a tap follows the cell's link, a track becomes
 * a cell with its artists and album on the second line, and a cell survives the JSON the picker
 * keeps it in.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsPorcelainCellTest {
    /**
     * Every uri below is built from this prefix, and checks compare against the same built
     * strings, so its value does not affect any result.
     */
    private static final String SCHEME = com.spotify.music.libs.viewuri.ViewUri.SCHEME;

    @After
    public void tearDown() {
        ServiceLocator.clear();
    }

    /**
     * Builds a new mapper on every call, using the same locator lookup the card test uses.
     */
    private static ObjectMapper mapper() {
        return ServiceLocator.get(SessionManager.class).getObjectMapperBuilder().build();
    }

    @Test
    public void pageCellsAreDrawnAsRowsThatFollowTheirLink() throws Exception {
        String link = SCHEME + "playlist:cells";
        // There are two cells. The first has a primary line, a SECONDARY-font line and a link; the
        // second is disabled and has one line and no link.
        String json = "{\"title\":\"Cells\",\"pageIdentifier\":\"cells\",\"spaces\":[{\"id\":\"s\",\"space\":{\"views\":{\"id\":\"v\","
                + "\"items\":[{\"item\":\"cell\",\"id\":\"c\",\"texts\":[{\"text\":\"Road songs\"},{\"text\":\"40 songs\",\"font\":\"SECONDARY\"}],"
                + "\"link\":{\"uri\":\"" + link + "\"}},"
                + "{\"item\":\"cell\",\"id\":\"off\",\"enabled\":false,\"texts\":[{\"text\":\"Gone\"}]}]}}}]}";
        PorcelainJsonPage page = mapper().readValue(json, PorcelainJsonPage.class);
        final List<String> taps = new ArrayList<String>();
        PorcelainAdapterBuilder builder = new PorcelainAdapterBuilder();
        // The field is set before build, so the adapter is created with these callbacks. A play
        // tap records "play" and a link tap records its uri and row, so the list shows which
        // callback ran and for which row.
        builder.layoutSupplier = new CarouselNavigationCallbacks() {
            @Override
            public void onPlayableClick(RequestInfo playable, int rowPos, int colPos) {
                taps.add("play");
            }

            @Override
            public void onLinkClick(PorcelainNavigationLink l, int rowPos, int colPos) {
                taps.add(l.getUri() + " " + rowPos);
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        PorcelainAdapter adapter = builder.build(app);
        adapter.setCollection(page.getSpaces().get(0).getSpace().getViews());
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // Layout is what creates and binds the holders that findViewHolderForAdapterPosition
        // returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(String.valueOf(row), row instanceof PorcelainRowViewHolder);
        List<String> shown = new ArrayList<String>();
        visibleTexts(row.itemView, shown);
        assertTrue(shown.toString(), shown.contains("Road songs"));
        assertTrue(shown.toString(), shown.contains("40 songs"));
        // performClick runs the row's click listener at once, so taps is already filled when the
        // next line checks it.
        row.itemView.performClick();
        // Exactly one entry is allowed: the link callback for row 0, with no "play" entry.
        assertEquals(Arrays.asList(link + " 0"), taps);

        // The disabled cell is checked on the parsed item held by the adapter, not on its drawn
        // row.
        PorcelainJsonCellItem off = (PorcelainJsonCellItem) adapter.getItem(1);
        assertFalse(off.isEnabled());
    }

    @Test
    public void foundTrackBecomesACellThatSurvivesItsJson() throws Exception {
        String track = SCHEME + "track:found";
        String album = SCHEME + "album:found";
        // The track has an album with one 64x64 image and two artists, so both the join of the
        // artists and the image uri can be checked.
        WebApiSearchModel.TrackItem item = new WebApiSearchModel.TrackItem("Found song", track,
                new WebApiSearchModel.Album(album, "Found album",
                        Arrays.asList(new WebApiSearchModel.Image("http://img.invalid/cover.jpg", 64, 64))),
                Arrays.asList(new WebApiSearchModel.Artist(SCHEME + "artist:a", "First"),
                        new WebApiSearchModel.Artist(SCHEME + "artist:b", "Second")));

        PorcelainJsonCellItem cell = TrackCellFactory.createTrackItem(item, "now_playing");
        assertEquals("Found song", cell.getText().getLineText(0));
        assertEquals("First, Second \u2022 Found album", cell.getText().getLineText(1));
        assertEquals(track, cell.getLink().getUri());
        // b is the link type the factory sets on a track cell's link.
        assertEquals(PorcelainNavigationLink.Type.b, cell.getLink().getType());
        // The context string passed to createTrackItem ends up on the link.
        assertEquals("now_playing", cell.getLink().getContext());
        assertEquals("http://img.invalid/cover.jpg", cell.getImage().getUri());
        assertEquals(track, cell.getUri());

        ObjectMapper mapper = mapper();
        // Writes the cell out with the same mapper and reads it back. The second line, link uri
        // and cell uri must be unchanged, and the cell must read back as enabled.
        PorcelainJsonCellItem back = mapper.readValue(mapper.writeValueAsString(cell), PorcelainJsonCellItem.class);
        assertEquals("First, Second \u2022 Found album", back.getText().getLineText(1));
        assertEquals(track, back.getLink().getUri());
        assertEquals(track, back.getUri());
        assertTrue(back.isEnabled());

        // No track: the placeholder cell has only its icon.
        PorcelainJsonCellItem placeholder = TrackCellFactory.createPlaceholder();
        // With no track, the cell has no text and a null image uri, but still has a placeholder
        // icon.
        assertNull(placeholder.getText());
        assertNull(placeholder.getImage().getUri());
        assertTrue(placeholder.getImage().getPlaceholder() != null);
    }

    @Test
    public void searchResultsSectionShowsTheFoundCellsWithHighlightedText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new adapter has no items until its section is updated.
        SearchResultsAdapter results = new SearchResultsAdapter(app, CarouselNavigationCallbacks.DEFAULT);
        assertEquals(0, results.adapter.getItemCount());

        // The album is null and there is only one artist, so the factory must build a cell without
        // any album data.
        WebApiSearchModel.TrackItem item = new WebApiSearchModel.TrackItem("Found song", SCHEME + "track:found", null,
                Arrays.asList(new WebApiSearchModel.Artist(SCHEME + "artist:a", "First")));
        List<com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem> cells =
                new ArrayList<com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem>();
        cells.add(TrackCellFactory.createTrackItem(item, "search"));
        cells.add(TrackCellFactory.createPlaceholder());
        // Updating the section with a two-cell collection makes the adapter's count follow it. The
        // placeholder counts as an item too.
        results.section.update(new com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection("found", cells));
        assertEquals(2, results.adapter.getItemCount());

        // Plain lines go through the adapter's highlighter (its styled text is a spannable).
        CharSequence shown = results.adapter.config.renderDelegate.textDelegate()
                .format(((PorcelainJsonCellItem) results.adapter.getItem(0)).getText().getLine(0));
        assertEquals("Found song", shown.toString());
        assertTrue(String.valueOf(shown.getClass()), shown instanceof android.text.Spannable);
        // The highlighter caches by the plain line text, so formatting "Found song" leaves that
        // key in its cache.
        assertTrue(results.highlighter.cache.containsKey("Found song"));
    }

    @Test
    public void aRowReusedForACellWithoutAnAccessoryLineShowsNoneOfTheEarlierOne() throws Exception {
        // The %s slot is the cell's second text entry. The first page fills it with an
        // ACCESSORY-font "NEW" and the second page with a SECONDARY-font "40 songs".
        String views = "{\"title\":\"Cells\",\"pageIdentifier\":\"cells\",\"spaces\":[{\"id\":\"s\",\"space\":{\"views\":{\"id\":\"v\","
                + "\"items\":[{\"item\":\"cell\",\"id\":\"c\",\"texts\":[{\"text\":\"Road songs\"},%s]}]}}}]}";
        PorcelainJsonPage first = mapper().readValue(String.format(views, "{\"text\":\"NEW\",\"font\":\"ACCESSORY\"}"), PorcelainJsonPage.class);
        PorcelainJsonPage then = mapper().readValue(String.format(views, "{\"text\":\"40 songs\",\"font\":\"SECONDARY\"}"), PorcelainJsonPage.class);
        Application app = RuntimeEnvironment.getApplication();
        PorcelainAdapter adapter = new PorcelainAdapterBuilder().build(app);
        adapter.setCollection(first.getSpaces().get(0).getSpace().getViews());
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        TestSupport.layOutTall(list);
        // The row view is kept so it can be compared with the one bound after the collection
        // changes.
        View shownFirst = list.findViewHolderForAdapterPosition(0).itemView;

        // Swapping the collection and laying out again rebinds position 0. The assertSame below
        // makes sure the same view was rebound, so any leftover accessory text would still be on
        // it.
        adapter.setCollection(then.getSpaces().get(0).getSpace().getViews());
        TestSupport.layOutTall(list);

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        org.junit.Assert.assertSame("the row's view is reused", shownFirst, row);
        List<String> shown = new ArrayList<String>();
        visibleTexts(row, shown);
        assertTrue(shown.toString(), shown.contains("40 songs"));
        // "NEW" must be gone: binding a cell without an accessory line has to clear what the
        // earlier bind showed.
        assertFalse(shown.toString(), shown.contains("NEW"));
    }
}
