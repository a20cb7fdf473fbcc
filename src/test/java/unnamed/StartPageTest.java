/*
 * Robolectric tests of the start page, each run against a fresh native router with a resolver over
 * it, built in setUp and torn down in tearDown. hub() fetches the home hub through that resolver
 * and reads it into a page model, and rows() takes the rows of its first space. The tests check
 * the row order before and after a play request, that the page survives a parcel round trip, how
 * RecentlyPlayedCollection splices cards into page rows, and that StartPageFragment renders the
 * greeting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeedItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start page: the core's home hub built from the core's state, the porcelain page model it is
 * read into (and parcelled as), the recently-played row spliced into the page's rows, and the
 * start page screen showing the hub.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        // The router is reset here and again in tearDown, so getInstance never returns a router
        // left over from an earlier test.
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * Blocks for the single response and asserts a 200. It then parses the body with a mapper
     * taken from the SessionManager in ServiceLocator, so that manager must be available when this
     * is called.
     */
    private PorcelainJsonPage hub() throws Exception {
        Response response = resolver.resolve(new Request(Request.GET, "hm://intro/v1/hub?client-platform=android"))
                .toBlocking().single();
        assertEquals(200, response.getStatus());
        return ServiceLocator.get(SessionManager.class).getObjectMapperBuilder().build()
                .readValue(response.getBody(), PorcelainJsonPage.class);
    }

    /**
     * Only the first space is read; any rows in later spaces are ignored.
     */
    private static PorcelainJsonImmutableLinearCollection rows(PorcelainJsonPage page) {
        return page.getSpaces().get(0).getSpace().getViews();
    }

    @Test
    public void hubStartsWithTheGreetingAndFollowsWhatWasPlayed() throws Exception {
        PorcelainJsonPage page = hub();
        PorcelainJsonImmutableLinearCollection rows = rows(page);
        assertTrue(rows.getItem(0) instanceof BannerCardItem);
        assertTrue(rows.getItem(1) instanceof FeedItem);

        // Picks the last album URI in the catalogue.
        String album = core.catalogue().uris("album").get(core.catalogue().uris("album").size() - 1);
        // The play request names the album as its context and sends empty play options.
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        assertEquals(200, resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes()))
                .toBlocking().single().getStatus());

        // The hub is fetched again after the play request, and row 1 must now point at the played
        // album through its link, its playable context and its title.
        FeedItem first = (FeedItem) rows(hub()).getItem(1);
        assertEquals(album, first.getLink().getUri());
        assertEquals(album, first.getPlayable().getContext());
        assertEquals(core.catalogue().name(album), first.getTitle().getText());
    }

    @Test
    public void pageSurvivesParcelling() throws Exception {
        PorcelainJsonPage page = hub();
        Parcel parcel = Parcel.obtain();
        page.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote,
        // not from its end.
        parcel.setDataPosition(0);
        PorcelainJsonPage copy = PorcelainJsonPage.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(page.getTitle().toString(), copy.getTitle().toString());
        assertEquals(rows(page).getItemCount(), rows(copy).getItemCount());
        // Rows are compared by class and type only, not by their full contents.
        for (int i = 0; i < rows(page).getItemCount(); i++) {
            assertEquals(rows(page).getItem(i).getClass(), rows(copy).getItem(i).getClass());
            assertEquals(rows(page).getItem(i).getType(), rows(copy).getItem(i).getType());
        }
    }

    @Test
    public void recentlyPlayedCardsAreSplicedAtTheirPosition() {
        List<PorcelainJsonItem> pageRows = new ArrayList<PorcelainJsonItem>();
        for (int i = 0; i < 3; i++) {
            // Three page rows and two cards, each card holding a single text so they are easy to
            // tell apart.
            pageRows.add(new CardBuilder().setTexts(new TextListBuilder().build(Cards.text("row " + i))).build());
        }
        List<Card2> cards = new ArrayList<Card2>(Arrays.<Card2>asList(
                new CardBuilder().setTexts(new TextListBuilder().build(Cards.text("header"))).build(),
                new CardBuilder().setTexts(new TextListBuilder().build(Cards.text("carousel"))).build()));
        RecentlyPlayedCollection collection = new RecentlyPlayedCollection(cards);
        // The page rows are set directly on the collection's delegate field.
        collection.delegate = new PorcelainJsonImmutableLinearCollection("page", pageRows);

        collection.setPosition(1);
        // With position 1, the two cards sit after page row 0: 3 rows + 2 cards = 5 items, and the
        // offset is 1. Identity checks (==) confirm the original objects are returned, not copies.
        assertEquals(5, collection.getItemCount());
        assertEquals(1, collection.getOffset());
        assertTrue(collection.getItem(0) == pageRows.get(0));
        assertTrue(collection.getItem(1) == cards.get(0));
        assertTrue(collection.getItem(2) == cards.get(1));
        assertTrue(collection.getItem(3) == pageRows.get(1));

        // A position past the page's end puts the cards last.
        collection.setPosition(10);
        // Position 10 is clamped to the page's 3 rows, so the cards start at index 3.
        assertEquals(3, collection.getOffset());
        assertTrue(collection.getItem(3) == cards.get(0));

        // The cards list is read live: clearing it leaves only the page's rows.
        cards.clear();
        assertEquals(3, collection.getItemCount());
    }

    @Test
    public void startPageShowsTheHub() throws Exception {
        // setup() drives the activity through create, start and resume.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StartPageFragment fragment = StartPageFragment.newInstance(Flags.EMPTY);
        // commitNow attaches the fragment synchronously, so contentView exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = ((PorcelainContentView) fragment.contentView).getRecyclerView();
        // The page arrives from the core through the main looper.
        for (int i = 0; i < 40 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            // Up to 40 rounds of idling plus a 50 ms sleep, about 2 s in all, until the adapter
            // has rows.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull(list.getAdapter());
        // At least two rows are expected: the greeting banner and the feed.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        // Without a measure and layout pass the RecyclerView binds no child views, and
        // collectTexts would find no text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<String>();
        collectTexts(list, texts);
        // The collected texts form the failure message, so a failing run shows what was actually
        // on screen.
        assertTrue(texts.toString(), texts.contains("Hello, " + core.catalogue().displayName()));
    }

    /**
     * Walks depth-first. Visibility is checked only on each TextView itself, not on its parents,
     * so a visible TextView inside a hidden group is still collected, and empty texts are kept.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
