/*
 * Builds porcelain pages from JSON text and checks them in two ways. card and page assemble the
 * JSON strings, and the object mapper from the SessionManager in the ServiceLocator reads them
 * into a PorcelainJsonPage. The first test passes the page to HubsPageConverter and checks the
 * four body models in order. The carousel test hands the page's views to a PorcelainAdapter inside
 * a laid-out RecyclerView and clicks a card. tearDown clears the ServiceLocator after each test so
 * services it holds do not carry into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.holder.PorcelainCarouselViewHolder;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Porcelain pages in the two ways the app shows them: converted to a hubs page (HubsPageConverter,
 * as the porcelain page loader does), where each card, carousel and billboard becomes the hubs
 * component of its kind with its texts, link, layout and logging; and drawn by the porcelain
 * adapter, where a carousel row holds its cards and reports a tap on a card with the carousel's
 * row and the card's column.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsPorcelainConversionTest {

    /**
     * LINK is built on ViewUri.SCHEME so it has the app's own link form. The converted targets,
     * the billboard link and the tapped card URIs (with ":1" or ":2" appended) are all compared
     * against it.
     */
    private static final String LINK = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "album:conversion";

    /**
     * ServiceLocator is static shared state. Clearing it after every test keeps what one test
     * looked up, such as the SessionManager used by page, from reaching the next.
     */
    @After
    public void tearDown() {
        ServiceLocator.clear();
    }

    /**
     * Writes one card item as JSON. Each line becomes a {"text":...} entry, and extra, when not
     * null, is appended as further raw fields after the text array. For example, card("x", 2,
     * null, "One") gives {"item":"card","id":"x","type":2,"text":[{"text":"One"}]}. Values are
     * pasted in as they are, so they must not contain quotes or backslashes.
     */
    private static String card(String id, int type, String extra, String... lines) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            // The empty prefix for index 0 keeps a comma from appearing before the first entry.
            text.append(i == 0 ? "" : ",").append("{\"text\":\"").append(lines[i]).append("\"}");
        }
        return "{\"item\":\"card\",\"id\":\"" + id + "\",\"type\":" + type + ",\"text\":[" + text + "]"
                + (extra == null ? "" : "," + extra) + "}";
    }

    /**
     * Wraps the items, in order, in the views "v" of a single space "s" on a page titled
     * "Converted". Reading the page depends on a SessionManager being available from the
     * ServiceLocator.
     */
    private static PorcelainJsonPage page(String... items) throws Exception {
        StringBuilder json = new StringBuilder("{\"title\":\"Converted\",\"pageIdentifier\":\"converted\",\"spaces\":[{\"id\":\"s\","
                + "\"space\":{\"views\":{\"id\":\"v\",\"items\":[");
        for (int i = 0; i < items.length; i++) {
            json.append(i == 0 ? "" : ",").append(items[i]);
        }
        // Closes, in turn, the items array, the views object, the space object, the space entry,
        // the spaces array and the page.
        json.append("]}}}]}");
        return ServiceLocator.get(SessionManager.class).getObjectMapperBuilder().build()
                .readValue(json.toString(), PorcelainJsonPage.class);
    }

    @Test
    public void porcelainPageBecomesAHubsPageOfTheMatchingComponents() throws Exception {
        // The four items reach four different conversions: a type 5 card with link, text style and
        // metrics; a type 9 card with two lines and nothing else; a carousel of a type 2 and a
        // type 4 card; and a billboard. Body order follows item order, so they are indexes 0 to 3
        // below.
        PorcelainJsonPage page = page(
                card("album", 5, "\"link\":{\"uri\":\"" + LINK + "\"},\"textStyle\":\"EXTENDED\","
                        + "\"metrics\":{\"impressionId\":\"imp\",\"group\":\"shelf\",\"source\":\"editorial\",\"offset\":3}",
                        "First album", "By someone"),
                card("merged", 9, null, "Top", "Bottom"),
                "{\"item\":\"carousel\",\"id\":\"row\",\"items\":[" + card("c1", 2, null, "One") + ","
                        + card("c2", 4, null, "Two") + "]}",
                "{\"item\":\"billboard\",\"id\":\"bill\",\"title\":\"Big news\",\"description\":[{\"text\":\"Read\"}],"
                        + "\"link\":{\"uri\":\"" + LINK + "\"}}");

        HubsViewModel model = HubsPageConverter.toViewModel(page);

        List<? extends HubsComponentModel> body = model.body();
        assertEquals(4, body.size());

        HubsComponentModel album = body.get(0);
        assertEquals("album", album.id());
        assertEquals("app:card", album.componentId().id());
        assertEquals("First album", album.text().title());
        assertEquals(LINK, album.target().uri());
        // The textStyle EXTENDED comes out lower-cased as the textLayout custom value.
        assertEquals("extended", album.custom().string("textLayout"));
        // With true as the default, this passes only if the converter stored the DISABLED flag
        // explicitly as false.
        assertEquals(false, album.custom().boolValue(ComponentFlag.DISABLED, true));
        assertEquals("shelf", album.logging().string("ui:group"));
        assertEquals("editorial", album.logging().string("ui:source"));
        // The metrics offset 3 is logged as ui:index_in_block. The default of -1 makes a missing
        // entry fail the check.
        assertEquals(3, album.logging().intValue("ui:index_in_block", -1));

        // Type 9 shows its whole text in the title and no subtitle; a card without metrics logs nothing.
        HubsComponentModel merged = body.get(1);
        assertEquals("glue:largeCard", merged.componentId().id());
        // The title is checked by prefix and suffix rather than by equality, so whatever lies
        // between "Top\n" and "Bottom" is left open.
        assertTrue(merged.text().title(), merged.text().title().startsWith("Top\n"));
        assertTrue(merged.text().title(), merged.text().title().endsWith("Bottom"));
        assertNull(merged.text().subtitle());
        assertNull(merged.target());
        assertNull(merged.logging().string("ui:group"));

        HubsComponentModel carousel = body.get(2);
        assertEquals("glue:carousel", carousel.componentId().id());
        // Carousel cards become children of the carousel model, not body rows, and each is
        // converted by its own type: type 2 to regularCard and type 4 to largeCard.
        assertEquals(2, carousel.children().size());
        assertEquals("glue:regularCard", carousel.children().get(0).componentId().id());
        assertEquals("One", carousel.children().get(0).text().title());
        assertEquals("glue:largeCard", carousel.children().get(1).componentId().id());

        HubsComponentModel billboard = body.get(3);
        assertEquals("porcelain:banner", billboard.componentId().id());
        assertEquals("Big news", billboard.text().title());
        // The billboard's description array ends up in the description text, not in the subtitle.
        assertEquals("Read", billboard.text().description());
        assertEquals(LINK, billboard.target().uri());
    }

    /**
     * Only the id "one" and type 1 are set; every other constructor argument is null. The test
     * passes only if cardToComponentModel throws AssertionError.
     */
    @Test(expected = AssertionError.class)
    public void cardOfTypeOneHasNoHubsComponent() throws Exception {
        HubsPageConverter.cardToComponentModel(new com.spotify.mobile.android.porcelain.json.item.PorcelainJsonBaseCardItem(
                "one", null, 1, null, null, null, null, null, null));
    }

    @Test
    public void carouselRowShowsItsCardsAndReportsTheTappedColumn() throws Exception {
        // Each callback is recorded as a string, so a single assertion shows which callback ran
        // and with which row and column.
        final List<String> taps = new ArrayList<String>();
        PorcelainAdapterBuilder builder = new PorcelainAdapterBuilder();
        builder.layoutSupplier = new CarouselNavigationCallbacks() {
            @Override
            public void onPlayableClick(RequestInfo playable, int rowPos, int colPos) {
                taps.add("play " + rowPos + " " + colPos);
            }

            @Override
            public void onLinkClick(PorcelainNavigationLink link, int rowPos, int colPos) {
                taps.add(link.getUri() + " " + rowPos + " " + colPos);
            }
        };
        // The plain card ahead of the carousel puts the carousel at adapter position 1, which is
        // the rowPos expected for the tap.
        PorcelainJsonPage page = page(card("before", 5, null, "Above the row"),
                "{\"item\":\"carousel\",\"id\":\"row\",\"items\":["
                        + card("c1", 5, "\"link\":{\"uri\":\"" + LINK + ":1\"}", "One") + ","
                        + card("c2", 5, "\"link\":{\"uri\":\"" + LINK + ":2\"}", "Two") + "]}");
        Application app = RuntimeEnvironment.getApplication();
        PorcelainAdapter adapter = builder.build(app);
        // The adapter shows the views of the page's single space.
        adapter.setCollection(page.getSpaces().get(0).getSpace().getViews());
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // RecyclerView creates and binds holders only during layout, so it is measured and laid
        // out at a fixed 1080 by 1920 before findViewHolderForAdapterPosition is asked for row 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        // String.valueOf(row) is the failure message, naming the holder that came instead.
        assertTrue(String.valueOf(row), row instanceof PorcelainCarouselViewHolder);
        RecyclerView cards = ((PorcelainCarouselViewHolder) row).carouselView;
        assertEquals(2, cards.getAdapter().getItemCount());
        // The carousel's cards sit in a RecyclerView of their own, which needs its own layout pass
        // before its card holders exist. AT_MOST 600 lets the cards set its height.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        cards.layout(0, 0, 1080, 600);
        RecyclerView.ViewHolder second = cards.findViewHolderForAdapterPosition(1);
        assertTrue(String.valueOf(second), second != null);
        // Clicking the second card (column 1) in the carousel row (row 1) should call onLinkClick
        // with that card's link, giving "LINK:2 1 1".
        second.itemView.performClick();

        assertEquals(1, taps.size());
        assertEquals(LINK + ":2 1 1", taps.get(0));
    }
}
