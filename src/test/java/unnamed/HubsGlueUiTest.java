/*
 * Unit-level tests drive ToastiePresenter, TooltipController with TooltipContainer, and the header
 * view binder directly in a bare PageActivity built anew for each test, moving the toast presenter
 * through its lifecycle by hand and idling the main looper so posted work runs. Program-level
 * tests open the main or player activity from an intent, poll the main looper with short sleeps
 * until the wanted fragment or content appears, then search the view tree. Tests that reset the
 * NativeRouter reset it again at the end, start-page tests clear UiState's current URI in a
 * finally block, and tearDown clears the ServiceLocator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueLayoutSavedState;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.spotlets.tinkerbell.tooltip.TooltipContainer;
import com.spotify.mobile.android.spotlets.toastie.ToastieContainer;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The glue UI pieces as screens use them: in-app toasts (ToastiePresenter on its host's lifecycle),
 * tooltips (TooltipController), and the hubs page view binder with its header
 * (HubsHeaderViewBinder, made by HubsGlueViewBinderFactories). Through the program: the show page's
 * pretty-list header, the chart page's filter bar, the radio player's toast, the start page's
 * porcelain page and tooltip controller, the artist page's header binder and immutable models, the
 * free-tier home's card holders and the player's content unit carousel.
 */
@RunWith(RobolectricTestRunner.class)
public class HubsGlueUiTest {

    /** A screen hosting toasts: the activity's content and its lifecycle listeners. */
    static final class ActivityHost implements ToastieHost {
        /**
         * findViewById delegates to this activity, so a toast container added through the host
         * lands under the activity's content view, where toastContainer looks.
         */
        final FragmentActivity activity;
        /**
         * Listeners registered through this host, in order; tests check that attach adds the
         * presenter here and onStop takes it out.
         */
        final List<LifecycleBase> listeners = new ArrayList<LifecycleBase>();

        ActivityHost(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addLifecycleListener(LifecycleBase listener) {
            listeners.add(listener);
        }

        @Override
        public void removeLifecycleListener(LifecycleBase listener) {
            listeners.remove(listener);
        }

        @Override
        public View findViewById(int id) {
            return activity.findViewById(id);
        }

        @Override
        public android.content.Context getContext() {
            return activity;
        }
    }

    /** A tooltip showing one text view. */
    static final class TextTooltip implements TooltipContent {
        final String text;
        /**
         * Null until inflate runs; the tooltip tests read its parent after closing, so they rely
         * on the container having inflated this content when shown.
         */
        TextView view;

        TextTooltip(String text) {
            this.text = text;
        }

        @Override
        public void inflate(LayoutInflater inflater, ViewGroup parent) {
            view = new TextView(parent.getContext());
            view.setText(text);
            parent.addView(view);
        }

        @Override
        public void removeView(ViewGroup parent) {
            parent.removeView(view);
        }

        /**
         * The listener is dropped, so nothing the container reports reaches this content.
         */
        @Override
        public void addListener(ContentListener listener) {
        }

        /**
         * No show or hide animator is offered in either direction.
         */
        @Override
        public Optional<Animator> getShowAnimation() {
            return Optional.absent();
        }

        @Override
        public Optional<Animator> getHideAnimation() {
            return Optional.absent();
        }
    }

    /** A screen that holds pages in its fragment container, as the main activity does. */
    public static class PageActivity extends FragmentActivity implements FragmentContainerHost {
        @Override
        public void reset() {
        }

        @Override
        public ContainerState getState() {
            // values()[0] is the first declared constant, so this answers the same state on every
            // call.
            return ContainerState.values()[0];
        }
    }

    private FragmentActivity activity;

    @Before
    public void setUp() {
        org.robolectric.android.controller.ActivityController<PageActivity> controller =
                Robolectric.buildActivity(PageActivity.class);
        // The app's screens use an AppCompat theme (the glue header layout needs one).
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        // Built and set up anew for each test, so no toast container or tooltip from one test
        // remains in the next.
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        // Clears the ServiceLocator, including the resolvers and flag services the tests register,
        // so the next test starts without them.
        ServiceLocator.clear();
    }

    /**
     * Looks only at direct children of the content view and returns the first ToastieContainer;
     * null means no toast container is on screen, which the pause test relies on.
     */
    private ToastieContainer toastContainer() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ToastieContainer) {
                return (ToastieContainer) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void toastShowsOnTheHostScreenAfterResume() {
        ActivityHost host = new ActivityHost(activity);
        ToastiePresenter presenter = new ToastiePresenter();
        // attach registers the presenter with the host as a lifecycle listener; the lifecycle
        // calls below are made by hand, since the host only records listeners.
        presenter.attach(host);
        assertTrue(host.listeners.contains(presenter));

        // The configuration is queued before the presenter starts, so showing it is left to the
        // start and resume calls; afterwards the queue is emptied.
        presenter.mQueuedConfiguration = ToastieConfiguration.builder("Saved to your library", 3000, 0).build();
        presenter.onStart();
        presenter.onResume();
        // Runs work posted to the main looper so the container is on screen before it is looked
        // up.
        ShadowLooper.idleMainLooper();

        ToastieContainer container = toastContainer();
        assertNotNull(container);
        assertFalse(container.mHidden);
        assertEquals(View.VISIBLE, container.mView.getVisibility());
        assertEquals("Saved to your library",
                ((TextView) container.mView.findViewById(R.id.title)).getText().toString());
        assertNull(presenter.mQueuedConfiguration);
    }

    @Test
    public void toastLeavesTheScreenOnPauseAndIsNotShownAfterStop() {
        ActivityHost host = new ActivityHost(activity);
        ToastiePresenter presenter = new ToastiePresenter();
        presenter.attach(host);
        presenter.onStart();
        presenter.onResume();
        // Resuming alone puts the container on the content view, even with nothing queued.
        assertNotNull(toastContainer());

        presenter.onPause();
        // Pausing takes the container off the content view.
        assertNull(toastContainer());

        presenter.onStop();
        // After onStop the presenter is no longer a host listener, and a later show puts nothing
        // on screen.
        assertFalse(host.listeners.contains(presenter));
        presenter.show(ToastieConfiguration.builder("late", 1000, 0).build());
        assertNull(toastContainer());
    }

    @Test
    public void aToastWithoutAnActionGivesItsTitleTwiceTheHeightOfOneWithAnAction() {
        ActivityHost host = new ActivityHost(activity);
        ToastiePresenter presenter = new ToastiePresenter();
        presenter.attach(host);
        presenter.onStart();
        presenter.onResume();
        // The same title view is read after every show; each show is followed by idling the looper
        // and laying the decor view out tall so its height reflects the new toast.
        View decor = activity.getWindow().getDecorView();
        TextView title = (TextView) toastContainer().mView.findViewById(R.id.title);
        presenter.show(ToastieConfiguration.builder("Saved to your library", 3000, 0).build());
        ShadowLooper.idleMainLooper();
        TestSupport.layOutTall(decor);
        // Height of a title with no action, twice the height the title gets with an action.
        int twoLines = title.getHeight();
        presenter.show(ToastieConfiguration.builder("Added to your queue", 3000, 0).build());
        ShadowLooper.idleMainLooper();
        TestSupport.layOutTall(decor);
        assertEquals("a later toast's title is as high", twoLines, title.getHeight());
        // With action text set the title's height halves: if twoLines is 100 the title is now 50,
        // and 2 × 50 equals twoLines.
        presenter.show(ToastieConfiguration.builder("Removed from your library", 3000, 0).setActionText("Undo").build());
        ShadowLooper.idleMainLooper();
        TestSupport.layOutTall(decor);
        assertEquals("a title without an action has room for two lines", 2 * title.getHeight(), twoLines);
    }

    @Test(expected = NullPointerException.class)
    public void toastNeedsText() {
        // The builder rejects null text with a NullPointerException at once, before build is
        // called.
        ToastieConfiguration.builder(null, 1000, 0);
    }

    @Test
    public void tooltipControllerClosesOpenTooltipWhenScreenEnds() {
        // TooltipContainer.get hands back one container per activity, as the assertSame below
        // checks.
        TooltipController controller = new TooltipController(activity);
        TooltipContainer container = TooltipContainer.get(activity);
        TextTooltip tooltip = new TextTooltip("Tap to follow");
        container.show(activity.findViewById(android.R.id.content), tooltip);
        assertTrue(container.isShowing());
        assertSame(container, TooltipContainer.get(activity));

        // Ending the screen hides the container (GONE, not showing) and removes the tooltip's view
        // from its parent.
        controller.onDestroy();

        assertFalse(container.isShowing());
        assertEquals(View.GONE, container.getVisibility());
        assertNull(tooltip.view.getParent());
    }

    @Test
    public void tooltipDismissOnlyAppliesToTheCurrentShow() {
        TooltipController controller = new TooltipController(activity);
        TooltipContainer container = TooltipContainer.get(activity);
        container.show(activity.findViewById(android.R.id.content), new TextTooltip("first"));
        // The controller's current token is replaced with a fresh object, so staleToken matches
        // nothing.
        Object staleToken = new Object();
        controller.shownTooltipToken = new Object();

        // A dismiss runnable holding a token other than shownTooltipToken leaves the tooltip
        // showing.
        new TooltipController$DismissRunnable(controller, staleToken).run();
        assertTrue(container.isShowing());

        // With the current token the runnable hides the tooltip and sets shownTooltipToken to
        // null.
        new TooltipController$DismissRunnable(controller, controller.shownTooltipToken).run();
        assertFalse(container.isShowing());
        assertNull(controller.shownTooltipToken);
    }

    /**
     * Builds the binder config the header tests share: GlueHubsFactory with default images, no
     * registered command handlers, and a feature context whose view URI matches the one the binder
     * factory is given.
     */
    private BinderConfig config() {
        FeatureContext page = new FeatureContext() {
            @Override
            public ViewUri getViewUri() {
                return ViewUri.create(ViewUri.SCHEME + "hubs-header-test");
            }
        };
        return GlueHubsFactory.create(activity, page).withDefaultImages().build()
                .registerActions(Collections.<String, CommandHandler>emptyMap()).hubs.build();
    }

    /**
     * Only the component id and title are set; the other three text fields are null.
     */
    private static HubsComponentModel component(ComponentIdentifier id, String title) {
        return HubsImmutableComponentModel.builder().setComponentId(id)
                .setText(HubsImmutableComponentText.create(title, null, null, null)).build();
    }

    @Test
    public void headerBinderShowsOverlaysAndBindsTheHeaderComponent() {
        BinderConfig config = config();
        // The factory is keyed by view URI; with the policy chosen here it produces a
        // HubsHeaderViewBinder, which the next assertion checks.
        HubsViewBinder binder = HubsGlueViewBinderFactories.forViewUri(ViewUri.create(ViewUri.SCHEME + "hubs-header-test"))
                .headerPolicy(HubsGlueViewBinderFactories.HeaderPolicy.a).create(config, activity);
        assertTrue(binder instanceof HubsHeaderViewBinder);
        HubsHeaderViewBinder headerBinder = (HubsHeaderViewBinder) binder;
        // Looked up once before rendering; the same view is checked after both renders.
        View overlay = binder.getView().findViewById(R.id.hub_overlay);

        HubsComponentModel header = component(HubsGlueComponent.HEADER, "Made for you");
        // A page with a header, one body row and one overlay component; with an overlay present
        // the overlay view becomes visible and the binder reports a header.
        binder.render(HubsImmutableViewModel.create("page", "Page", null, header,
                Collections.singletonList(component(HubsGlueRow.NORMAL, "row")),
                Collections.singletonList(component(HubsGlueRow.NORMAL, "overlay")), null));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(headerBinder.hasHeader());

        // The session state is handed to the binder before setHeader, so setting the header
        // creates headerHolder and binds the title into a GlueContentView.
        SessionState2 state = new SessionState2(config);
        headerBinder.onSessionState(state);
        state.setHeader(header);
        assertNotNull(state.headerHolder);
        GlueContentView headerView = ViewHolders.holderOf(state.headerHolder.view, GlueContentView.class);
        assertEquals("Made for you", headerView.getTitleView().getText().toString());

        // The same component binds into the same view again.
        View first = state.headerHolder.view;
        // A header with the same component id binds into the view already held rather than a new
        // one: the view is identical and only the title changes.
        state.setHeader(component(HubsGlueComponent.HEADER, "Renamed"));
        assertSame(first, state.headerHolder.view);
        assertEquals("Renamed", headerView.getTitleView().getText().toString());

        // A page with no header and no overlays hides the overlay view (GONE), and hasHeader turns
        // false.
        binder.render(HubsImmutableViewModel.create("page", "Page", null, null,
                Collections.<HubsComponentModel>emptyList(), Collections.<HubsComponentModel>emptyList(), null));
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(headerBinder.hasHeader());
    }

    @Test
    public void headerBinderStateSurvivesSaveAndRestore() {
        HubsViewBinder binder = HubsGlueViewBinderFactories.forViewUri(ViewUri.create(ViewUri.SCHEME + "hubs-header-test"))
                .headerPolicy(HubsGlueViewBinderFactories.HeaderPolicy.a).create(config(), activity);
        // The saved state is a HubsGlueLayoutSavedState that restoreState takes back; a plain
        // Bundle is ignored without throwing, since any exception would fail the test.
        Parcelable saved = binder.saveState();
        assertTrue(saved instanceof HubsGlueLayoutSavedState);
        binder.restoreState(saved);
        // Other states are ignored.
        binder.restoreState(new android.os.Bundle());
    }

    /** Opens link in the main activity and lets it load until the shown page is of type (at most 3 s). */
    static android.support.v4.app.Fragment openLink(String link, Class<?> type) throws InterruptedException {
        // An ACTION_VIEW intent aimed at the main activity with the link as its data.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.spotify.music.MainActivity.class).setAction(android.content.Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(link));
        com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
        // Polls up to 60 times, 50 ms apart, until the shown fragment is of the type; then 10 more
        // rounds of 20 ms let the page finish its work after it appears.
        for (int i = 0; i < 60 && !type.isInstance(StartScreen.shownFragment(main)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        android.support.v4.app.Fragment shown = StartScreen.shownFragment(main);
        // If the type never shows, the message names the link and the fragment shown instead.
        assertTrue(link + " shows " + shown, type.isInstance(shown));
        return shown;
    }

    @Test
    public void showPageHeaderIsAPrettyListHeaderAroundTheShowsOwnHeaderView() throws Exception {
        AppHost.bindAppServices();
        // The first playlist URI in the catalogue becomes the show link
        // internal:format_list_show:<uri>.
        String playlist = com.spotify.cosmos.core.Catalogue.load().uris("playlist").get(0);
        ShowFormatListFragment page = (ShowFormatListFragment) openLink(
                ViewUri.SCHEME + "internal:format_list_show:" + playlist, ShowFormatListFragment.class);
        assertTrue(String.valueOf(page.contentView), page.contentView instanceof PrettyListHeader);
        PrettyListHeader<?> header = (PrettyListHeader<?>) page.contentView;
        View showHeader = header.headerLayout.getView();
        assertTrue(showHeader instanceof ShowHeaderView);
        // Walks up the parents until the page's root view or a non-View parent; parent ends
        // non-null only when the show header sits inside the page's own view tree.
        View parent = showHeader;
        while (parent != null && parent != page.getView()) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        assertNotNull("the show's header view is on the page", parent);
        assertNotNull("the page's list sits under the header", page.contentView.getRecyclerView());
        // Setting the playlist title on the page reaches the show header's title view.
        page.setPlaylistTitle("Morning show");
        assertEquals("Morning show", ((ShowHeaderView) showHeader).viewHolder.title.getText().toString());
    }

    /**
     * Depth-first, including the view itself, returning the first view of the type or null.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chartPageFilterBarFiltersItsListAndOffersItsSortOptions() throws Exception {
        AppHost.bindAppServices();
        com.spotify.cosmos.core.Catalogue catalogue = com.spotify.cosmos.core.Catalogue.load();
        String playlist = catalogue.uris("playlist").get(0);
        ChartFormatListFragment page = (ChartFormatListFragment) openLink(
                ViewUri.SCHEME + "internal:format_list_chart:" + playlist, ChartFormatListFragment.class);
        FilterLayout filter = findView(page.getView(), FilterLayout.class);
        assertNotNull("the chart page has a filter bar", filter);
        // windowContent is set once the bar is attached to its header layout; the chart page's
        // model offers five sort options.
        assertNotNull("attached to its header layout", filter.windowContent);
        assertEquals(View.INVISIBLE, filter.windowContent.getVisibility());
        assertEquals(5, filter.model.sortOptions.size());

        filter.presenter.expand(true);
        assertEquals(View.VISIBLE, filter.windowContent.getVisibility());
        // Filtering by the second track's name should leave the first track's name out of the
        // list.
        String second = catalogue.name(catalogue.tracksOf(playlist).get(1));
        filter.filterView.searchField.setText(second);
        assertEquals(second, filter.presenter.state.query);
        String first = catalogue.name(catalogue.tracksOf(playlist).get(0));
        List<String> shown = new ArrayList<String>();
        // Each round idles the looper and collects the page's texts afresh, stopping as soon as
        // the first track's name is gone; after 60 rounds shown holds the last collection for the
        // assertions.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            shown.clear();
            StartScreen.collectTexts(page.getView(), shown);
            if (!shown.contains(first)) {
                break;
            }
            Thread.sleep(50);
        }
        assertTrue("the list shows the filtered track: " + shown, shown.contains(second));
        assertFalse("and no longer the others: " + shown, shown.contains(first));
    }

    @Test
    public void aThumbDownInTheRadioPlayerShowsItsUndoToastOnThePlayerScreen() {
        // The core is reset before and after the test so this test's playback does not reach
        // others; the resolver registered with the ServiceLocator is bound to this core instance.
        com.spotify.cosmos.core.NativeRouter.reset();
        com.spotify.cosmos.core.NativeRouter core = com.spotify.cosmos.core.NativeRouter.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
        ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
        // The first artist's station URI is played by a POST to the player endpoint with a JSON
        // context; toBlocking().single() waits for the reply before the player screen is built.
        String station = StationUris.toStationUri(core.catalogue().uris("artist").get(0));
        resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + station + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        // The radio context menu flag is off in the flags passed in the player's intent.
        com.spotify.android.flags.Flags flags = com.spotify.android.flags.Flags.EMPTY.with(FlagKeys.RADIO_CONTEXT_MENU_ENABLED.identifier, Boolean.FALSE);
        android.content.Intent intent = com.spotify.mobile.android.ui.activity.PlayerActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), flags);
        FragmentActivity player = Robolectric.buildActivity(com.spotify.mobile.android.ui.activity.PlayerActivity.class, intent).setup().get();
        // Five looper rounds, without sleeping, for the player to bind its controls.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        View down = player.findViewById(R.id.player_fullscreen_navigation_unit).findViewById(R.id.player_control_down);
        assertTrue("a thumb can be given", down.isEnabled());
        down.performClick();
        ShadowLooper.idleMainLooper();

        ViewGroup content = (ViewGroup) player.findViewById(android.R.id.content);
        ToastieContainer container = null;
        // Unlike toastContainer, this scans the player's content view and keeps the last
        // ToastieContainer found.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ToastieContainer) {
                container = (ToastieContainer) content.getChildAt(i);
            }
        }
        assertNotNull("the player screen hosts the in-app toasts", container);
        assertFalse("the thumb's toast shows", container.mHidden);
        assertEquals(View.VISIBLE, container.mView.getVisibility());
        assertEquals(player.getString(R.string.feedback_thumbs_down_undone_message),
                ((TextView) container.mView.findViewById(R.id.title)).getText().toString());
        com.spotify.cosmos.core.NativeRouter.reset();
    }

    /** The main activity showing the start page (the start link with the start-page flag on). */
    private static org.robolectric.android.controller.ActivityController<com.spotify.music.MainActivity> startPage() throws Exception {
        // Binds the app services and registers a FeatureFlags service answering fixed flags with
        // the start-page flag on; getFlag reads from that same flags object.
        AppHost.bindAppServices();
        final com.spotify.android.flags.Flags flags = com.spotify.android.flags.Flags.of(
                Collections.<String, java.io.Serializable>singletonMap(FeatureFlagKeys.START_PAGE.identifier, true));
        ServiceLocator.register(FeatureFlags.class, () -> new FeatureFlags() {
            @Override
            public rx.Observable<com.spotify.android.flags.Flags> getFlags() {
                return rx.Observable.just(flags);
            }

            @Override
            public <T extends java.io.Serializable> rx.Observable<T> getFlag(FlagKey<T> key) {
                return rx.Observable.just(flags.get(key));
            }
        });
        // Opens the main activity on START_URI; the controller is returned so a caller can send it
        // further intents.
        org.robolectric.android.controller.ActivityController<com.spotify.music.MainActivity> controller = Robolectric.buildActivity(
                com.spotify.music.MainActivity.class, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse(com.spotify.music.MainActivity.START_URI))).setup();
        com.spotify.music.MainActivity main = controller.get();
        // Polls up to 60 rounds of 50 ms until a StartPageFragment is shown.
        for (int i = 0; i < 60 && !(StartScreen.shownFragment(main) instanceof StartPageFragment); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(StartScreen.shownFragment(main) instanceof StartPageFragment);
        return controller;
    }

    @Test
    public void theStartPageLoadsItsPorcelainPageAndDrawsItsCardsWithTheCardHolders() throws Exception {
        try {
            StartPageFragment start = (StartPageFragment) StartScreen.shownFragment(startPage().get());
            android.support.v7.widget.RecyclerView list = ((PorcelainContentView) start.contentView).getRecyclerView();
            // Waits, up to 60 rounds, for the adapter to exist and hold at least two items.
            for (int i = 0; i < 60 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            // A 6000-pixel-tall layout makes the list create views for more of its items, since a
            // RecyclerView only lays out the rows that fit.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            List<String> holders = new ArrayList<String>();
            List<String> texts = new ArrayList<String>();
            for (int i = 0; i < list.getChildCount(); i++) {
                // The holder class names and the texts of every laid-out row are gathered for the
                // checks below.
                holders.add(list.getChildViewHolder(list.getChildAt(i)).getClass().getSimpleName());
                StartScreen.collectTexts(list.getChildAt(i), texts);
            }
            assertTrue("the porcelain page's greeting: " + texts, texts.contains("Hello, " + com.spotify.cosmos.core.Catalogue.load().displayName()));
            assertTrue(holders.toString(), holders.contains("BillboardViewHolder"));
        } finally {
            // Runs whether or not the assertions pass, setting UiState's current URI back to null
            // so the next test does not start with the one left by this page.
            ServiceLocator.get(UiState.class).setCurrentUri(null);
        }
    }

    @Test
    public void leavingTheStartPageClosesTheTooltipShownOnIt() throws Exception {
        try {
            org.robolectric.android.controller.ActivityController<com.spotify.music.MainActivity> controller = startPage();
            com.spotify.music.MainActivity main = controller.get();
            StartPageFragment start = (StartPageFragment) StartScreen.shownFragment(main);
            TooltipContainer tooltips = TooltipContainer.get(main);
            TextTooltip tooltip = new TextTooltip("New releases are here");
            tooltips.show(start.getView(), tooltip);
            assertTrue(tooltips.isShowing());

            // Another screen replaces the start page: its tooltip controller closes the tooltip.
            String playlist = com.spotify.cosmos.core.Catalogue.load().uris("playlist").get(0);
            // A new intent for the chart page replaces the start page; the loop below waits until
            // the start fragment's view is gone.
            controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse(ViewUri.SCHEME + "internal:format_list_chart:" + playlist)));
            for (int i = 0; i < 60 && start.getView() != null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertNull("the start page's view is gone", start.getView());
            assertFalse(tooltips.isShowing());
            assertNull(tooltip.view.getParent());
        } finally {
            ServiceLocator.get(UiState.class).setCurrentUri(null);
        }
    }

    @Test
    public void theArtistPageBindsItsHubsPageUnderTheHeaderOfItsHeaderBinder() throws Exception {
        AppHost.bindAppServices();
        com.spotify.cosmos.core.Catalogue catalogue = com.spotify.cosmos.core.Catalogue.load();
        String artist = catalogue.uris("artist").get(0);
        ArtistHubFragment page = (ArtistHubFragment) openLink(artist, ArtistHubFragment.class);
        HubsViewModel shown = null;
        // shown starts null and is read after each sleep, so the loop ends once the presenter's
        // view model has a non-empty body or after 60 rounds.
        for (int i = 0; i < 60 && (shown == null || shown.body().isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = page.getHubsPresenter().getViewModel();
        }
        // The page's models, read from the core's hubs page, are the immutable hubs models.
        assertTrue(shown.header() instanceof HubsImmutableComponentModel);
        assertEquals(catalogue.name(artist), shown.header().text().title());
        for (HubsComponentModel component : shown.body()) {
            assertTrue(String.valueOf(component), component instanceof HubsImmutableComponentModel);
        }
        // The page binds them with the header binder (on a phone the header is the list's first row).
        assertTrue(page.getHubsViewBinder() instanceof HubsHeaderViewBinder);
        HubsHeaderViewBinder binder = (HubsHeaderViewBinder) page.getHubsViewBinder();
        View root = binder.getView();
        // Laying the binder's view out tall lets its rows be bound before their texts are
        // collected.
        TestSupport.layOutTall(root);
        List<String> texts = new ArrayList<String>();
        StartScreen.collectTexts(binder.getView(), texts);
        assertTrue(texts.toString(), texts.contains(catalogue.name(artist)));
        assertTrue(texts.toString(), texts.contains(catalogue.name(catalogue.tracksOf(artist).get(0))));
    }

    /**
     * For each RecyclerView it takes the holders of attached children matching type, then recurses
     * into every child, so holders of nested lists are found too; items not laid out are not seen.
     */
    private static void holders(View view, Class<?> type, List<android.support.v7.widget.RecyclerView.ViewHolder> out) {
        if (view instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                android.support.v7.widget.RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (type.isInstance(holder)) {
                    out.add(holder);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                holders(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    @Test
    public void theFreeTierHomeDrawsItsCarouselCardsWithTheCardHolder() throws Exception {
        AppHost.bindAppServices();
        // Sets the feature flags on the feature service's client before the home is opened.
        AppHost.bind(com.spotify.mobile.android.service.feature.FeatureService.class).getClient().setFlags(com.spotify.android.flags.Flags.of(
                Collections.<String, java.io.Serializable>singletonMap(FeatureFlagKeys.ENABLED_FLAG_1.getIdentifier(), "Enabled")));
        com.spotify.cosmos.core.Catalogue catalogue = com.spotify.cosmos.core.Catalogue.load();
        NftHomeFragment home = (NftHomeFragment) openLink(ViewUri.SCHEME + "home", NftHomeFragment.class);
        View root = home.getView();
        List<android.support.v7.widget.RecyclerView.ViewHolder> cards = new ArrayList<android.support.v7.widget.RecyclerView.ViewHolder>();
        // Each round idles the looper, lays the home out 1080 by 6000 and collects card holders,
        // stopping at the first round that finds any.
        for (int i = 0; i < 60 && cards.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            holders(root, CardViewHolder.class, cards);
            Thread.sleep(20);
        }
        assertFalse("the home's carousel shows cards", cards.isEmpty());
        List<String> texts = new ArrayList<String>();
        for (android.support.v7.widget.RecyclerView.ViewHolder card : cards) {
            StartScreen.collectTexts(card.itemView, texts);
        }
        // The carousel's cards are the catalogue's playlists the home section lists.
        assertTrue(texts.toString(), texts.contains(catalogue.name(catalogue.uris("playlist").get(0))));
    }

    @Test
    public void thePlayersContentUnitShowsThePlayingTracksInItsCarousel() throws Exception {
        com.spotify.cosmos.core.NativeRouter.reset();
        com.spotify.cosmos.core.NativeRouter core = com.spotify.cosmos.core.NativeRouter.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
        ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
        // The first album in the catalogue is played, so its first track is the playing one.
        String album = core.catalogue().uris("album").get(0);
        resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        // With content units on (the lyrics cards), the player shows the playing tracks in its content unit.
        android.content.Intent intent = com.spotify.mobile.android.ui.activity.PlayerActivity.createIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), com.spotify.android.flags.Flags.of(
                        Collections.<String, java.io.Serializable>singletonMap(FeatureFlagKeys.LYRICS_ENABLED.getIdentifier(), "Enabled")));
        FragmentActivity player = Robolectric.buildActivity(com.spotify.mobile.android.ui.activity.PlayerActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The now-playing screen sits in R.id.container of the player activity.
        NowPlayingFragment screen = (NowPlayingFragment) player.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(screen.playerPresenter.contentUnit), screen.playerPresenter.contentUnit instanceof MusicContentUnit);
        MusicContentUnit<?> unit = (MusicContentUnit<?>) screen.playerPresenter.contentUnit;
        // The carousel holds the playing track among the tracks around it, each drawn as a page.
        String playing = core.catalogue().tracksOf(album).get(0);
        List<String> tracks = new ArrayList<String>();
        // The URIs of all the adapter's items, including ones the carousel has not drawn.
        for (int i = 0; i < unit.adapter.getItemCount(); i++) {
            tracks.add(unit.adapter.getItem(i).uri());
        }
        assertTrue(tracks.toString(), tracks.contains(playing));
        assertTrue(tracks.toString(), tracks.contains(core.catalogue().tracksOf(album).get(1)));
        assertTrue(unit.carousel.getChildCount() > 0);
        com.spotify.cosmos.core.NativeRouter.reset();
    }

    /**
     * HubsViewBinderProvider's job through the program: the search link opens the search screen in
     * the main activity; its graph (SearchComponent) configures the hubs binder with
     * HubsViewBinderProvider, the screen's recycler binder draws the result rows with that config,
     * and a click on a row opens the item.
     */
    @Test
    public void theSearchScreenDrawsItsResultRowsWithTheBinderConfigOfHubsViewBinderProvider() throws Exception {
        // The core is reset, and a resolver bound to it is registered before the app services are
        // bound.
        com.spotify.cosmos.core.NativeRouter.reset();
        com.spotify.cosmos.core.NativeRouter core = com.spotify.cosmos.core.NativeRouter.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
        ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
        AppHost.bindAppServices();
        String artistUri = core.catalogue().uris("artist").get(0);
        String artist = core.catalogue().name(artistUri);
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(ViewUri.SCHEME + "search:" + android.net.Uri.encode(artist)));
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), com.spotify.music.MainActivity.class);
        FragmentActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
        SearchFragment screen = null;
        // Polls until the fragment in the content view is a SearchFragment whose shown page has a
        // non-empty body, up to 60 rounds of 50 ms.
        for (int i = 0; i < 60 && screen == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            android.support.v4.app.Fragment shown = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (shown instanceof SearchFragment && ((SearchFragment) shown).getShownPage() != null
                    && !((SearchFragment) shown).getShownPage().body().isEmpty()) {
                screen = (SearchFragment) shown;
            }
        }
        assertNotNull("the search screen shows results", screen);
        // The graph handed the screen its content view and the config HubsViewBinderProvider made:
        // the history's open, remove and clear commands and retry have its handlers.
        assertNotNull(screen.contentView);
        BinderConfig config = screen.binderConfig;
        assertNotNull(config);
        // The handlers are looked up by command id in the configuration held by the config's
        // events.
        HubsConfiguration commands = config.events.getConfiguration();
        assertTrue(commands.getHandler(HistoryViewModelMapper.OPEN_COMMAND) instanceof OpenItemHandler);
        assertTrue(commands.getHandler(HistoryViewModelMapper.REMOVE_COMMAND) instanceof RemoveRecentSearchHandler);
        assertTrue(commands.getHandler(HistoryViewModelMapper.CLEAR_COMMAND) instanceof ClearRecentsHandler);
        assertTrue(commands.getHandler("retry") instanceof RetryCommandHandler);
        // The artist's row is an item of the screen's hubs recycler, bound with that config's binders.
        View row = SearchScreenTest.rowTitled(screen, artist);
        // The row's parent is the recycler that drew it, whose adapter is a ComponentAdapter.
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) row.getParent();
        ComponentAdapter adapter = (ComponentAdapter) list.getAdapter();
        // Same instances, not copies: the adapter uses the very binders and command configuration
        // the screen was given.
        assertSame(config.binders, adapter.getConfig().binders);
        assertSame(commands, adapter.getConfig().events.getConfiguration());
        // The row's adapter position gives its model, whose target is the artist's URI.
        HubsComponentModel model = adapter.getModel(list.getChildAdapterPosition(row));
        assertEquals(artistUri, model.target().uri());
        // A click on the row opens the artist.
        assertTrue(row.performClick());
        // performClick returned true, so a click listener ran; the next activity started carries
        // the artist URI as its data.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(artistUri, opened.getDataString());
        // Reset again so the core's playback and state do not reach later tests.
        com.spotify.cosmos.core.NativeRouter.reset();
    }
}
