/*
 * Each test writes a porcelain page as a JSON string, parses it with the object mapper reached
 * through ServiceLocator and SessionManager, and hands the first space's views to an adapter from
 * PorcelainAdapterBuilder. The adapter is set on a RecyclerView that is measured and laid out, so
 * bound holders can be read back by position. The card helper builds one item and the page helper
 * wraps the items in a single space, so tests only choose the card fields. ServiceLocator is
 * cleared after each test so its state does not carry over.
 */
package unnamed;

import static unnamed.TestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Porcelain pages (the JSON page model the porcelain page fragments show) drawn through the
 * porcelain adapter: each card item gets the card holder of its type (CardViewHolder) with its
 * text lines, a card with a link is clickable and one without is not.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsPorcelainCardTest {

    @After
    public void tearDown() {
        // Runs after every test, so whatever the locator holds now is gone before the next test
        // calls it.
        ServiceLocator.clear();
    }

    /**
     * The title is always the first text entry. The subtitle becomes a second entry and the link a
     * "link" object only when they are non-null; for example, card("b", 8, "Second", "Two lines",
     * null) gives two text entries and no link key.
     */
    private static String card(String id, int type, String title, String subtitle, String link) {
        return "{\"item\":\"card\",\"id\":\"" + id + "\",\"type\":" + type
                + ",\"text\":[{\"text\":\"" + title + "\"}" + (subtitle == null ? "" : ",{\"text\":\"" + subtitle + "\"}") + "]"
                + (link == null ? "" : ",\"link\":{\"uri\":\"" + link + "\"}") + "}";
    }

    private static PorcelainJsonPage page(String... items) throws Exception {
        StringBuilder json = new StringBuilder("{\"title\":\"Cards\",\"pageIdentifier\":\"cards\",\"spaces\":[{\"id\":\"s\","
                + "\"space\":{\"views\":{\"id\":\"v\",\"items\":[");
        // Puts a comma before every item but the first, so zero items give an empty "[]" list.
        for (int i = 0; i < items.length; i++) {
            json.append(i == 0 ? "" : ",").append(items[i]);
        }
        json.append("]}}}]}");
        // Parses with the mapper the session manager builds, which is how the tests get a
        // PorcelainJsonPage from the string.
        return ServiceLocator.get(SessionManager.class).getObjectMapperBuilder().build()
                .readValue(json.toString(), PorcelainJsonPage.class);
    }

    @Test
    public void cardItemsAreDrawnByTheCardHolderOfTheirType() throws Exception {
        // Only card "a" gets a link; the clickable checks below depend on that.
        String link = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "album:cards";
        PorcelainJsonPage page = page(card("a", 5, "First album", null, link),
                card("b", 8, "Second", "Two lines", null),
                card("c", 2, "Image only", null, null));
        Application app = RuntimeEnvironment.getApplication();
        PorcelainAdapter adapter = new PorcelainAdapterBuilder().build(app);
        // The page built above always has exactly one space, so index 0 holds every card.
        adapter.setCollection(page.getSpaces().get(0).getSpace().getViews());
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // RecyclerView creates and binds holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The image-only card of type 2 still counts as an item and gets a row, even though its
        // text is not drawn.
        assertEquals(3, adapter.getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertTrue(first instanceof CardViewHolder);
        assertTrue(second instanceof CardViewHolder);

        List<String> shown = new ArrayList<String>();
        visibleTexts(first.itemView, shown);
        assertTrue(shown.toString(), shown.contains("First album"));
        shown.clear();
        visibleTexts(second.itemView, shown);
        assertTrue(shown.toString(), shown.contains("Second"));
        assertTrue(shown.toString(), shown.contains("Two lines"));

        // The clickable state follows the link: card "a" has one and card "b" has none.
        assertTrue(first.itemView.isClickable());
        assertFalse(second.itemView.isClickable());

        // The plain card type shows its image only: its text is not drawn.
        shown.clear();
        visibleTexts(list.findViewHolderForAdapterPosition(2).itemView, shown);
        assertFalse(shown.toString(), shown.contains("Image only"));
    }
}
