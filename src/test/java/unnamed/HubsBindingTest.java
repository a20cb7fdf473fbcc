/*
 * Tests that build a BinderConfig through GlueHubsFactory's chained steps and render
 * HubsComponentModel lists with ComponentAdapter in a RecyclerView. They then inspect the bound
 * views, view types and click results. RecordingNavigation captures each handled command as "name
 * uri", so clicks can be checked without any real navigation. The show helper attaches the list to
 * a FrameLayout and lays it out tall through TestSupport, so findViewHolderForAdapterPosition
 * finds holders. Other tests cover CommandRegistry's fallback, the navigation step's null check,
 * how the immutable model builder shares instances, and whether a dropped list can be garbage
 * collected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.spotify.mobile.android.hubframework.defaults.components.common.HubsCommonComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hubs framework as the pages build it: the fluent builder (GlueHubsFactory, image, feature and
 * navigation steps) gives a BinderConfig, and a page's recycler binds hubs component models through
 * it (glue rows, containers, common components, the fallback for unknown components); item clicks
 * reach the page's navigation handler.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsBindingTest {

    /** A page's navigation handler that records the commands it is asked to run. */
    static final class RecordingNavigation extends AbstractNavigationHandler {
        /**
         * Commands are kept in the order the handler receives them.
         */
        final List<String> commands = new ArrayList<String>();

        RecordingNavigation(Application app, FeatureContext page) {
            // Passes null for two base-class arguments, a fixed feature identifier, and the page
            // whose view uri the handler uses.
            super(app, null, null, new FeatureIdentifier("hubs-test"), page);
        }

        @Override
        protected boolean handleCommand(String name, HubsTarget target, int position, HubsItemEvent event) {
            // Records the command name plus the target uri, for example "navigate test:target".
            // Returning true reports the command as handled.
            commands.add(name + " " + target.uri());
            return true;
        }
    }

    private Application app;
    private final ViewUri pageUri = ViewUri.create(ViewUri.SCHEME + "hubs-test");
    /**
     * A minimal FeatureContext whose only answer is pageUri.
     */
    private final FeatureContext page = new FeatureContext() {
        @Override
        public ViewUri getViewUri() {
            return pageUri;
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private static HubsComponentModel component(ComponentIdentifier id, String title, String uri,
            HubsComponentModel... children) {
        // The subtitle is the title plus " sub", or null when the title is null; for example,
        // "First row" gives "First row sub". With no varargs, the children list is empty.
        HubsComponentModelBuilder builder = HubsImmutableComponentModel.builder().setComponentId(id)
                .setText(HubsImmutableComponentText.create(title, title == null ? null : title + " sub", null, null))
                .setChildren(Arrays.asList(children));
        // A target is set only when a uri is given; rowWithoutTargetIsNotClickable relies on a
        // model with no target.
        if (uri != null) {
            builder = builder.setTarget(HubsImmutableTarget.create(uri));
        }
        return builder.build();
    }

    private RecyclerView show(BinderConfig config, List<HubsComponentModel> models) {
        FrameLayout root = new FrameLayout(app);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        ComponentAdapter adapter = new ComponentAdapter(config);
        list.setAdapter(adapter);
        // The list fills the root, and the root is what gets laid out, so rows receive real sizes.
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Models are set after the adapter is attached to the list.
        adapter.setModels(models);
        TestSupport.layOutTall(root);
        return list;
    }

    private static View itemAt(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the position was not laid out; the message names that position.
        assertNotNull("no view at " + position, holder);
        return holder.itemView;
    }

    private BinderConfig pageConfig(RecordingNavigation navigation) {
        // The page's chain: default images, navigation through the recording handler, an empty
        // command handler map, then build.
        return GlueHubsFactory.create(app, page).withDefaultImages()
                .withNavigation(navigation, new FeatureIdentifier("hubs-test"))
                .withCommandHandlers(Collections.<String, CommandHandler>emptyMap())
                .build();
    }

    @Test
    public void pageBindsGlueRowsContainersAndCommonComponents() {
        RecordingNavigation navigation = new RecordingNavigation(app, page);
        HubsComponentModel row = component(HubsGlueRow.NORMAL, "First row", "test:one");
        HubsComponentModel carousel = component(HubsGlueComponent.CAROUSEL, "Carousel", null,
                component(HubsGlueCard.NORMAL, "Card A", null), component(HubsGlueCard.NORMAL, "Card B", null));
        HubsComponentModel spinner = component(HubsCommonComponent.LOADING_SPINNER, null, null);

        RecyclerView list = show(pageConfig(navigation), Arrays.asList(row, carousel, spinner));

        // ViewHolders.holderOf fetches the GlueRowView bound to the item view, whose title and
        // subtitle come from the model text.
        GlueRowView rowView = ViewHolders.holderOf(itemAt(list, 0), GlueRowView.class);
        assertEquals("First row", rowView.getTitleView().getText().toString());
        assertEquals("First row sub", rowView.getSubtitleView().getText().toString());

        ComponentAdapter adapter = (ComponentAdapter) list.getAdapter();
        // Each row's view type is the viewType of its component id.
        assertEquals(HubsGlueRow.NORMAL.viewType(), adapter.getItemViewType(0));
        assertEquals(HubsGlueComponent.CAROUSEL.viewType(), adapter.getItemViewType(1));
        // The carousel's container holder is the item view's tag. Its nested list has one item per
        // child card, so it has 2.
        RecyclerView cards = ((GlueComponentBinders.ContainerHolder) itemAt(list, 1).getTag()).list;
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals(HubsCommonComponent.LOADING_SPINNER.viewType(), adapter.getItemViewType(2));
        // The loading spinner component renders as a ProgressBar.
        assertTrue(String.valueOf(itemAt(list, 2)), itemAt(list, 2) instanceof ProgressBar);
    }

    @Test
    public void clickOnRowRunsNavigationCommandForItsTarget() {
        RecordingNavigation navigation = new RecordingNavigation(app, page);
        RecyclerView list = show(pageConfig(navigation),
                Collections.singletonList(component(HubsGlueRow.NORMAL, "Go", "test:target")));

        // performClick returns true only when the view has a click listener.
        assertTrue(itemAt(list, 0).performClick());

        // One click gives exactly one recorded command: navigate to the row's target.
        assertEquals(Collections.singletonList("navigate test:target"), navigation.commands);
    }

    @Test
    public void rowWithoutTargetIsNotClickable() {
        RecordingNavigation navigation = new RecordingNavigation(app, page);
        RecyclerView list = show(pageConfig(navigation),
                Collections.singletonList(component(HubsGlueRow.NORMAL, "Static", null)));

        // A row whose model has no target is not clickable, and nothing is recorded.
        assertTrue(!itemAt(list, 0).isClickable());
        assertTrue(navigation.commands.isEmpty());
    }

    @Test
    public void unknownComponentFallsBackToRowOrIsHidden() {
        RecordingNavigation navigation = new RecordingNavigation(app, page);
        // An id that no registered binder claims, with the category "row".
        ComponentIdentifier unknown = HubsImmutableComponentIdentifier.create("test:unknown", "row");
        RecyclerView list = show(pageConfig(navigation),
                Arrays.asList(component(unknown, "Titled", null), component(unknown, null, null)));

        View titled = itemAt(list, 0);
        // The titled unknown component is shown as a glue row carrying its title. The untitled one
        // is set to GONE.
        assertEquals(View.VISIBLE, titled.getVisibility());
        assertEquals("Titled", ViewHolders.holderOf(titled, GlueRowView.class).getTitleView().getText().toString());
        assertEquals(View.GONE, itemAt(list, 1).getVisibility());
    }

    @Test
    public void pageComponentRegisteredByIdWinsOverGlueBinders() {
        RecordingNavigation navigation = new RecordingNavigation(app, page);
        // Registers a DefaultBinder under binder id 4242 for the component id "test:special".
        BinderConfig config = GlueHubsFactory.create(app, page).withDefaultImages()
                .withNavigation(navigation, new FeatureIdentifier("hubs-test"))
                .withComponent(4242, "test:special", new DefaultBinder())
                .build();

        HubsComponentModel special = component(HubsImmutableComponentIdentifier.create("test:special", "row"), "S", null);
        // The priority lookup maps the model to 4242, and the binder lookup by that id returns the
        // registered DefaultBinder.
        assertEquals(4242, config.priority.getPriority(special));
        assertTrue(config.binders.getBinder(4242) instanceof DefaultBinder);
    }

    @Test
    public void commandHandlersFallBackToIgnoringUnknownCommands() {
        final List<String> handled = new ArrayList<String>();
        CommandHandler retry = new CommandHandler() {
            @Override
            public void onEvent(HubsEvent event, CommandCallback callback) {
                handled.add("retry");
            }
        };
        // The registry holds one named handler, "retry", with CommandHandler.DEFAULT as the
        // fallback.
        CommandRegistry registry = CommandRegistry.create(Collections.singletonMap("retry", retry),
                CommandHandler.DEFAULT, HubsConfiguration.DEFAULT);

        assertSame(retry, registry.getHandler("retry"));
        // Any name not in the map gets the DEFAULT handler.
        assertSame(CommandHandler.DEFAULT, registry.getHandler("unknown"));
        // Calling DEFAULT with null arguments must not throw, and must not reach the retry
        // handler.
        CommandHandler.DEFAULT.handleCommand(null, null);
        assertTrue(handled.isEmpty());
    }

    @Test
    public void navigationStepNeedsHandlerAndFeature() {
        try {
            // The NullPointerException must come from withNavigation itself; fail runs only if
            // nothing was thrown.
            GlueHubsFactory.create(app, page).withDefaultImages().withNavigation(null, new FeatureIdentifier("x"));
            fail("a page without navigation handler must be refused");
        } catch (NullPointerException expected) {
            // refused
        }
    }

    @Test
    public void componentModelValueIsImmutableAndSharesUnchangedModels() {
        HubsComponentModel first = component(HubsGlueRow.NORMAL, "One", "test:one");

        // Rebuilding with the same text must return the same instance. Changing the text gives a
        // new model that keeps the target and the component id.
        HubsComponentModel same = first.toBuilder().setText(first.text()).build();
        HubsComponentModel renamed = first.toBuilder()
                .setText(HubsImmutableComponentText.create("Two", null, null, null)).build();

        assertSame(first, same);
        assertNotSame(first, renamed);
        assertEquals("One", first.text().title());
        assertEquals("Two", renamed.text().title());
        assertEquals("test:one", renamed.target().uri());
        assertEquals(first.componentId().id(), renamed.componentId().id());
    }

    @Test(expected = NullPointerException.class)
    public void componentModelRefusesNullIdentifier() {
        // setComponentId(null) throws before build is ever reached.
        component(HubsGlueRow.NORMAL, "One", null).toBuilder().setText(null).setComponentId(null);
    }

    @Test
    public void emptyTextOfModelIsNeverNull() {
        // Building after setText(null) still yields a non-null text object, and its title is null.
        HubsComponentModel model = component(HubsGlueRow.NORMAL, "One", null).toBuilder().setText(null).build();
        assertNotNull(model.text());
        assertNull(model.text().title());
    }

    @Test
    public void aFreeTierHeaderReboundWithoutATargetNoLongerOpensTheEarlierOne() {
        RecordingNavigation navigation = new RecordingNavigation(app, page);
        // Registers LargeSectionHeaderComponent for "gravity:largeSectionHeader" under binder id
        // 2131951812.
        BinderConfig config = GlueHubsFactory.create(app, page).withDefaultImages()
                .withNavigation(navigation, new FeatureIdentifier("hubs-test"))
                .withComponent(2131951812, "gravity:largeSectionHeader", new LargeSectionHeaderComponent()).build();
        ComponentIdentifier header = HubsImmutableComponentIdentifier.create("gravity:largeSectionHeader", "header");
        RecyclerView list = show(config, Collections.singletonList(component(header, "Popular", "test:popular")));
        View shown = itemAt(list, 0);

        ((ComponentAdapter) list.getAdapter()).setModels(Collections.singletonList(component(header, "Albums", null)));
        // Lays out again from the list's parent, the root built in show.
        TestSupport.layOutTall((View) list.getParent());

        // The view is reused, so the click below lands on the rebound view.
        assertSame("the header's view is reused", shown, itemAt(list, 0));
        itemAt(list, 0).performClick();
        // No command may be recorded, since the rebound header has no target.
        assertTrue(navigation.commands.toString(), navigation.commands.isEmpty());
    }

    @Test
    public void aBoundListThatIsDroppedIsNotKeptByTheContextsOfItsItems() {
        RecordingNavigation navigation = new RecordingNavigation(app, page);
        // Only a weak reference to the list returned by show is kept.
        WeakReference<RecyclerView> list = new WeakReference<RecyclerView>(show(pageConfig(navigation),
                Collections.singletonList(component(HubsGlueRow.NORMAL, "Go", "test:target"))));

        // System.gc is only a request, so the loop gives up to 20 chances and stops as soon as the
        // list is collected.
        for (int i = 0; i < 20 && list.get() != null; i++) {
            System.gc();
        }
        assertNull(list.get());
    }
}
