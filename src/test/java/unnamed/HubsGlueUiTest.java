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
 * (HubsHeaderViewBinder, made by HubsGlueViewBinderFactories).
 */
@RunWith(RobolectricTestRunner.class)
public class HubsGlueUiTest {

    /** A screen hosting toasts: the activity's content and its lifecycle listeners. */
    static final class ActivityHost implements ToastieHost {
        final FragmentActivity activity;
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

        @Override
        public void addListener(ContentListener listener) {
        }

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
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
    }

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
        presenter.attach(host);
        assertTrue(host.listeners.contains(presenter));

        presenter.mQueuedConfiguration = ToastieConfiguration.builder("Saved to your library", 3000, 0).build();
        presenter.onStart();
        presenter.onResume();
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
        assertNotNull(toastContainer());

        presenter.onPause();
        assertNull(toastContainer());

        presenter.onStop();
        assertFalse(host.listeners.contains(presenter));
        presenter.show(ToastieConfiguration.builder("late", 1000, 0).build());
        assertNull(toastContainer());
    }

    @Test(expected = NullPointerException.class)
    public void toastNeedsText() {
        ToastieConfiguration.builder(null, 1000, 0);
    }

    @Test
    public void tooltipControllerClosesOpenTooltipWhenScreenEnds() {
        TooltipController controller = new TooltipController(activity);
        TooltipContainer container = TooltipContainer.get(activity);
        TextTooltip tooltip = new TextTooltip("Tap to follow");
        container.show(activity.findViewById(android.R.id.content), tooltip);
        assertTrue(container.isShowing());
        assertSame(container, TooltipContainer.get(activity));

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
        Object staleToken = new Object();
        controller.shownTooltipToken = new Object();

        new TooltipController$DismissRunnable(controller, staleToken).run();
        assertTrue(container.isShowing());

        new TooltipController$DismissRunnable(controller, controller.shownTooltipToken).run();
        assertFalse(container.isShowing());
        assertNull(controller.shownTooltipToken);
    }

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

    private static HubsComponentModel component(ComponentIdentifier id, String title) {
        return HubsImmutableComponentModel.builder().setComponentId(id)
                .setText(HubsImmutableComponentText.create(title, null, null, null)).build();
    }

    @Test
    public void headerBinderShowsOverlaysAndBindsTheHeaderComponent() {
        BinderConfig config = config();
        HubsViewBinder binder = HubsGlueViewBinderFactories.forViewUri(ViewUri.create(ViewUri.SCHEME + "hubs-header-test"))
                .headerPolicy(HubsGlueViewBinderFactories.HeaderPolicy.a).create(config, activity);
        assertTrue(binder instanceof HubsHeaderViewBinder);
        HubsHeaderViewBinder headerBinder = (HubsHeaderViewBinder) binder;
        View overlay = binder.getView().findViewById(R.id.hub_overlay);

        HubsComponentModel header = component(HubsGlueComponent.HEADER, "Made for you");
        binder.render(HubsImmutableViewModel.create("page", "Page", null, header,
                Collections.singletonList(component(HubsGlueRow.NORMAL, "row")),
                Collections.singletonList(component(HubsGlueRow.NORMAL, "overlay")), null));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(headerBinder.hasHeader());

        SessionState2 state = new SessionState2(config);
        headerBinder.onSessionState(state);
        state.setHeader(header);
        assertNotNull(state.headerHolder);
        GlueContentView headerView = ViewHolders.holderOf(state.headerHolder.view, GlueContentView.class);
        assertEquals("Made for you", headerView.getTitleView().getText().toString());

        // The same component binds into the same view again.
        View first = state.headerHolder.view;
        state.setHeader(component(HubsGlueComponent.HEADER, "Renamed"));
        assertSame(first, state.headerHolder.view);
        assertEquals("Renamed", headerView.getTitleView().getText().toString());

        binder.render(HubsImmutableViewModel.create("page", "Page", null, null,
                Collections.<HubsComponentModel>emptyList(), Collections.<HubsComponentModel>emptyList(), null));
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(headerBinder.hasHeader());
    }

    @Test
    public void headerBinderStateSurvivesSaveAndRestore() {
        HubsViewBinder binder = HubsGlueViewBinderFactories.forViewUri(ViewUri.create(ViewUri.SCHEME + "hubs-header-test"))
                .headerPolicy(HubsGlueViewBinderFactories.HeaderPolicy.a).create(config(), activity);
        Parcelable saved = binder.saveState();
        assertTrue(saved instanceof HubsGlueLayoutSavedState);
        binder.restoreState(saved);
        // Other states are ignored.
        binder.restoreState(new android.os.Bundle());
    }

    /** Opens link in the main activity and lets it load until the shown page is of type (at most 3 s). */
    static android.support.v4.app.Fragment openLink(String link, Class<?> type) throws InterruptedException {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.spotify.music.MainActivity.class).setAction(android.content.Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(link));
        com.spotify.music.MainActivity main = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
        for (int i = 0; i < 60 && !type.isInstance(StartScreen.shownFragment(main)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        android.support.v4.app.Fragment shown = StartScreen.shownFragment(main);
        assertTrue(link + " shows " + shown, type.isInstance(shown));
        return shown;
    }

    @Test
    public void showPageHeaderIsAPrettyListHeaderAroundTheShowsOwnHeaderView() throws Exception {
        AppHost.bindAppServices();
        String playlist = com.spotify.cosmos.core.Catalogue.load().uris("playlist").get(0);
        ShowFormatListFragment page = (ShowFormatListFragment) openLink(
                ViewUri.SCHEME + "internal:format_list_show:" + playlist, ShowFormatListFragment.class);
        assertTrue(String.valueOf(page.contentView), page.contentView instanceof PrettyListHeader);
        PrettyListHeader<?> header = (PrettyListHeader<?>) page.contentView;
        View showHeader = header.headerLayout.getView();
        assertTrue(showHeader instanceof ShowHeaderView);
        View parent = showHeader;
        while (parent != null && parent != page.getView()) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        assertNotNull("the show's header view is on the page", parent);
        assertNotNull("the page's list sits under the header", page.contentView.getRecyclerView());
        page.setPlaylistTitle("Morning show");
        assertEquals("Morning show", ((ShowHeaderView) showHeader).viewHolder.title.getText().toString());
    }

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
        assertNotNull("attached to its header layout", filter.windowContent);
        assertEquals(View.INVISIBLE, filter.windowContent.getVisibility());
        assertEquals(5, filter.model.sortOptions.size());

        filter.presenter.expand(true);
        assertEquals(View.VISIBLE, filter.windowContent.getVisibility());
        String second = catalogue.name(catalogue.tracksOf(playlist).get(1));
        filter.filterView.searchField.setText(second);
        assertEquals(second, filter.presenter.state.query);
        String first = catalogue.name(catalogue.tracksOf(playlist).get(0));
        List<String> shown = new ArrayList<String>();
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
        com.spotify.cosmos.core.NativeRouter.reset();
        com.spotify.cosmos.core.NativeRouter core = com.spotify.cosmos.core.NativeRouter.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(core);
        ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
        String station = StationUris.toStationUri(core.catalogue().uris("artist").get(0));
        resolver.resolve(new com.spotify.cosmos.router.Request(com.spotify.cosmos.router.Request.POST, "sp://player/v2/main/play", null,
                ("{\"context\":{\"uri\":\"" + station + "\"},\"play_options\":{}}").getBytes())).toBlocking().single();
        com.spotify.android.flags.Flags flags = com.spotify.android.flags.Flags.EMPTY.with(FlagKeys.RADIO_CONTEXT_MENU_ENABLED.identifier, Boolean.FALSE);
        android.content.Intent intent = com.spotify.mobile.android.ui.activity.PlayerActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), flags);
        FragmentActivity player = Robolectric.buildActivity(com.spotify.mobile.android.ui.activity.PlayerActivity.class, intent).setup().get();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        View down = player.findViewById(R.id.player_fullscreen_navigation_unit).findViewById(R.id.player_control_down);
        assertTrue("a thumb can be given", down.isEnabled());
        down.performClick();
        ShadowLooper.idleMainLooper();

        ViewGroup content = (ViewGroup) player.findViewById(android.R.id.content);
        ToastieContainer container = null;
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

    @Test
    public void leavingTheStartPageClosesTheTooltipShownOnIt() throws Exception {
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
        try {
            org.robolectric.android.controller.ActivityController<com.spotify.music.MainActivity> controller = Robolectric.buildActivity(
                    com.spotify.music.MainActivity.class, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(com.spotify.music.MainActivity.START_URI))).setup();
            com.spotify.music.MainActivity main = controller.get();
            for (int i = 0; i < 60 && !(StartScreen.shownFragment(main) instanceof StartPageFragment); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            StartPageFragment start = (StartPageFragment) StartScreen.shownFragment(main);
            TooltipContainer tooltips = TooltipContainer.get(main);
            TextTooltip tooltip = new TextTooltip("New releases are here");
            tooltips.show(start.getView(), tooltip);
            assertTrue(tooltips.isShowing());

            // Another screen replaces the start page: its tooltip controller closes the tooltip.
            String playlist = com.spotify.cosmos.core.Catalogue.load().uris("playlist").get(0);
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
}
