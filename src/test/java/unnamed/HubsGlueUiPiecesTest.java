/*
 * Each test builds its pieces directly on the test application, with no activity, and checks them
 * through their results or fields. The only state shared between tests is the ServiceLocator,
 * which the switch-row test reads its cache through and tearDown clears. Helpers model and button
 * build a grouped component model and find the first visible button in a view tree.
 */
package unnamed;

import static unnamed.TestSupport.provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.MatrixCursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.service.SpotifyRemoteControlClient;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules of the hubs and glue pieces: grouping of component models, the upsell card model chosen
 * by whether a creative was handed in, the view-holder components (button row, nested card grid),
 * the settings switch row that keeps its state in the cache, and icon overlays.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsGlueUiPiecesTest {

    /**
     * Clears the ServiceLocator after every test so that what a test obtained or stored through
     * it, such as the preferences cache, does not carry into the next.
     */
    @After
    public void tearDown() {
        ServiceLocator.clear();
    }

    /**
     * Only id and group are set; a null group gives a model that belongs to no group.
     */
    private static HubsComponentModel model(String id, String group) {
        return HubsImmutableComponentModel.builder().setId(id).setGroup(group).build();
    }

    @Test
    public void filterByGroupKeepsTheModelsOfTheGroupInOrder() {
        // Two models in primary_buttons (a, c), one without a group (b) and one in header (d).
        List<HubsComponentModel> models = ImmutableList.of(model("a", "primary_buttons"), model("b", null),
                model("c", "primary_buttons"), model("d", "header"));

        // Matches come back in input order: a then c, with b and d dropped.
        List<HubsComponentModel> buttons = ComponentGroups.filterByGroup(models, "primary_buttons");
        assertEquals(2, buttons.size());
        assertEquals("a", buttons.get(0).id());
        assertEquals("c", buttons.get(1).id());

        // A null group matches only the model without a group, not every model; a group no model
        // has gives an empty list rather than null.
        List<HubsComponentModel> ungrouped = ComponentGroups.filterByGroup(models, null);
        assertEquals(1, ungrouped.size());
        assertEquals("b", ungrouped.get(0).id());
        assertTrue(ComponentGroups.filterByGroup(models, "footer").isEmpty());
    }

    @Test
    public void upsellCardWithoutCreativeIsADismissOnlyOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        UrlLogger urls = new UrlLogger() {
            @Override
            public void logImpression(CreativeViewModel creative) {
            }

            @Override
            public void logOptionClick(CreativeViewModel creative, String optionId) {
            }
        };
        // Each dependency is wrapped with provider; the creative provider yields null here, so the
        // factory builds an OverlayCardModel whose creative is filled in: type OVERLAY, the close
        // title from the overlay_close_button string, and a cta1 action whose button type is
        // DISMISS.
        CardModel overlay = ProvideUpsellPresenterFactory.create(provider((Context) app), provider(Reason.PREMIUM), provider(urls),
                provider(new ClickTracker2()), provider(new ClickTracker()), provider((CreativeViewModel) null)).get();
        assertTrue(String.valueOf(overlay), overlay instanceof OverlayCardModel);
        assertEquals("OVERLAY", overlay.getCreative().getType());
        assertEquals(app.getString(R.string.overlay_close_button), overlay.getCreative().getCloseTitle());
        assertEquals("DISMISS", overlay.getCreative().getClickActions().get("cta1").getButtonType());

        CreativeViewModel creative = CreativeViewModel.builderWithDefaults(app).type("FULLSCREEN").build();
        // With a creative supplied the factory builds a DefaultCardModel that keeps that very
        // instance (assertSame), not a copy.
        CardModel given = ProvideUpsellPresenterFactory.create(provider((Context) app), provider(Reason.PREMIUM), provider(urls),
                provider(new ClickTracker2()), provider(new ClickTracker()), provider(creative)).get();
        assertTrue(String.valueOf(given), given instanceof DefaultCardModel);
        assertSame(creative, given.getCreative());
    }

    @Test
    public void nestedCardGridShowsTheModelsChildren() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        // The binder config comes from GlueHubsFactory with a feature context whose only job is to
        // give a view URI.
        BinderConfig config = GlueHubsFactory.create(app, new FeatureContext() {
            @Override
            public com.spotify.music.libs.viewuri.ViewUri getViewUri() {
                return com.spotify.music.libs.viewuri.ViewUri.create(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "hubs:test");
            }
        }).toBuilder().build();
        RecyclerCardFactory grid = new RecyclerCardFactory();
        // The grid's view is a RecyclerView; binding a model with three children gives its adapter
        // three items, one per child.
        View view = grid.createView(parent, config);
        assertTrue(String.valueOf(view), view instanceof RecyclerView);

        HubsComponentModel model = HubsImmutableComponentModel.builder().setId("grid")
                .setChildren(ImmutableList.of(model("one", null), model("two", null), model("three", null))).build();
        grid.bindView(view, model, config, null);
        assertEquals(3, ((RecyclerView) view).getAdapter().getItemCount());

        View buttons = new ButtonRowFactory().createView(parent, config);
        assertTrue(String.valueOf(buttons), buttons instanceof LinearLayout);
    }

    @Test
    public void switchRowKeepsItsStateInTheCache() {
        Application app = RuntimeEnvironment.getApplication();
        TextRowView row = RowViewFactory.createTextRow(app, new FrameLayout(app), false);
        SwitchRowHolder holder = new SwitchRowHolder(row.getView(), row);
        Cache<Object> cache = ServiceLocator.get(PreferencesProvider2.class).getCache(app);

        // One row with one column holding 1, which the holder shows as on: the first click below
        // stores false.
        MatrixCursor cursor = new MatrixCursor(new String[] {"post_to_facebook"});
        cursor.addRow(new Object[] {1});
        cursor.moveToFirst();
        holder.bindCursor(cursor);
        // Nothing stored yet: the cursor's value is shown, and nothing is written by binding.
        assertFalse(cache.contains(SpotifyRemoteControlClient.POST_TO_FACEBOOK_KEY));

        // The click flips the shown value from on to off and writes it; getBoolean is given a
        // default of true yet returns false, so false was stored.
        holder.performClick();
        assertTrue(cache.contains(SpotifyRemoteControlClient.POST_TO_FACEBOOK_KEY));
        assertFalse(cache.getBoolean(SpotifyRemoteControlClient.POST_TO_FACEBOOK_KEY, true));

        // The stored value wins over the cursor when the row is bound again.
        SwitchRowHolder again = new SwitchRowHolder(row.getView(), row);
        // The cursor still holds 1 but the cache holds false, so the new holder starts off and its
        // click stores true; the default of false passed to getBoolean shows this is a stored
        // value.
        again.bindCursor(cursor);
        again.performClick();
        assertTrue(cache.getBoolean(SpotifyRemoteControlClient.POST_TO_FACEBOOK_KEY, false));
    }

    @Test
    public void playerRestrictionsHideTheNeighbourPagesOfTheTrackCarousel() {
        Application app = RuntimeEnvironment.getApplication();
        LinearPageDecoration pages = new LinearPageDecoration(app);
        View next = new View(app);
        View previous = new View(app);

        // Offsets 1 and -1 are the neighbouring pages; with peeking allowed both are drawn at half
        // alpha.
        pages.transformItem(next, 1f, View.VISIBLE);
        pages.transformItem(previous, -1f, View.VISIBLE);
        assertEquals(0.5f, next.getAlpha(), 0.001f);
        assertEquals(0.5f, previous.getAlpha(), 0.001f);

        // Peeking at the next track not allowed: only the next page is hidden.
        pages.nextPeekDisabled = true;
        // With nextPeekDisabled set, the positive offset gets alpha 0 while the negative one keeps
        // 0.5, so the flag acts on the next page only.
        pages.transformItem(next, 1f, View.VISIBLE);
        pages.transformItem(previous, -1f, View.VISIBLE);
        assertEquals(0f, next.getAlpha(), 0.001f);
        assertEquals(0.5f, previous.getAlpha(), 0.001f);
    }

    @Test
    public void sideBySideHeaderContainerGivesTheHeaderAThirdOfTheWidth() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(app);
        RecyclerHeaderContainer page = new RecyclerHeaderContainer(app, root);
        final List<String> titles = new java.util.ArrayList<String>();
        page.setCallback(new HeaderTitleCallback() {
            @Override
            public void setTitle(String title) {
                titles.add(title);
            }

            @Override
            public void setTitleAlpha(float alpha) {
            }
        });
        // setTitle is forwarded to the callback once, with the same text.
        page.setTitle("Side by side");
        assertEquals(ImmutableList.of("Side by side"), titles);
        // The container is its own view, and its recycler view is the one its list container
        // holds.
        assertSame(page, page.getView());
        assertSame(page.getRecyclerView(), page.getListContainer().recyclerView);

        // Exactly 1200 by 800: the header (child 0) takes 400, a third, and the list (child 1) the
        // remaining 800 starting at x 400, so they sit side by side.
        page.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1200, 800);
        View header = page.getChildAt(0);
        View list = page.getChildAt(1);
        assertEquals(400, header.getWidth());
        assertEquals(800, list.getWidth());
        assertEquals(400, list.getLeft());
    }

    /**
     * Depth-first search for the first Button that is VISIBLE; hidden buttons are passed over
     * while their siblings are still searched, and null means none was found.
     */
    private static android.widget.Button button(View view) {
        if (view instanceof android.widget.Button && view.getVisibility() == View.VISIBLE) {
            return (android.widget.Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.Button found = button(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void infoListShowsOneStateCardAtATimeAndItsRetryButtonCallsBack() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> retries = new java.util.ArrayList<String>();
        // The retry callback records each click so the test can count them.
        InfoStateAdapter info = new InfoStateAdapter(app, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retries.add("retry");
            }
        });
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(app));

        // Showing the error card sets the adapter on the list and leaves it with a single item.
        info.setFirstCard(info.error, list);
        assertSame(info.adapter, list.getAdapter());
        assertEquals(1, info.adapter.getItemCount());
        // The list is measured and laid out so it creates the holder for position 0; without a
        // layout findViewHolderForAdapterPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View shown = list.findViewHolderForAdapterPosition(0).itemView;
        android.widget.Button retry = button(shown);
        assertTrue(retry != null);
        // The card's visible button is wired to the retry listener: one click, one entry.
        retry.performClick();
        assertEquals(ImmutableList.of("retry"), retries);

        // Switching to the no-results card keeps one item, replacing rather than adding; after
        // another layout the row is the no-results card's own view.
        info.setFirstCard(info.noResults, list);
        assertEquals(1, info.adapter.getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertSame(info.noResults.view, list.findViewHolderForAdapterPosition(0).itemView);
    }
}
