/*
 * Builds and drives a hub page view: a FrameLayout root holding a GlueHeaderLayout, whose content
 * is the main grid RecyclerView, with an overlay RecyclerView on top. The constructor wires the
 * views and, when a cell tracker is given, a listener that puts a copy of the header into the
 * options menu on large screens. onSessionState registers an observer that, on each change, binds
 * the header component and picks a glue, pretty or empty header, or moves the header to the action
 * bar. render stores the view model that hasHeader and the observer read, shows or hides the
 * overlays and sets split mode, which narrows the grid.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.android.glue.patterns.header.GlueHeaderLayout;
import com.spotify.android.glue.patterns.header.behavior.GlueHeaderBehavior;
import com.spotify.android.glue.patterns.header.behavior.GlueNoHeaderBehavior;
import com.spotify.android.glue.patterns.header.behavior.LegacyHeaderBehavior;
import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.android.glue.patterns.header.headers.GlueNoHeaderView;
import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueLayoutSavedState;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories.HeaderPolicy;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.music.libs.viewuri.ViewUri;

final class HubsHeaderViewBinder extends HubsRecyclerViewBinder {
    final Context context;
    final Fragment fragment;
    final HeaderViewFactory headerBinder;
    final GlueHeaderLayout headerLayout;
    /**
     * Latest session state given to onSessionState; null until then, and the options-menu listener
     * does nothing while it is null.
     */
    SessionState2 boundModel;
    /**
     * Starts as the empty immutable model so hasHeader and the observer can read a model before
     * the first render; render replaces it.
     */
    HubsViewModel viewModel = HubsImmutableViewModel.EMPTY;
    /**
     * Taken from headerConfig.headerInActionBar, true when that is null; on large screens it makes
     * the observer move the header out of the layout and into the options menu.
     */
    final boolean showHeader;

    private final ViewGroup root;
    /**
     * Total toolbar height when the header offset is in use, else 0; it is both the overlay list's
     * top margin and the top inset given to a pretty header.
     */
    final int headerInset;
    private final RecyclerView mainList;
    private final RecyclerView overlayList;
    /**
     * True only with a fragment whose context menu is supported; the glue and pretty headers turn
     * the offset off, and setNoHeader puts this value back.
     */
    private final boolean useHeaderOffset;
    private final GridLayoutManager layoutManager;
    /**
     * The span count the grid was built with; render returns to it when split mode ends, since
     * split mode overwrites the layout manager's own count.
     */
    private final int spanCount;
    private final HeaderPolicy headerPolicy;

    private HubsHeaderViewBinder(Context context, BinderConfig binderConfig, HeaderConfig2 headerConfig,
                                 final ViewUri uri, RecyclerView.RecycledViewPool recycledViewPool) {
        super();
        Preconditions2.checkNotNull(headerConfig);
        this.context = Preconditions2.checkNotNull(context);
        headerPolicy = Preconditions2.checkNotNull(headerConfig.headerPolicy);
        fragment = headerConfig.fragment;
        useHeaderOffset = fragment != null && ContextMenuFragments.isMenuSupported(this.context, fragment);
        // A null headerInActionBar in the config counts as true.
        boolean headerInActionBar = true;
        if(headerConfig.headerInActionBar != null) {
            headerInActionBar = headerConfig.headerInActionBar;
        }

        showHeader = headerInActionBar;
        mainList = createLinearRecyclerView(context);
        mainList.setId(R.id.hub_body);
        layoutManager = HubsLayoutManagers.createGridLayoutManager(context, binderConfig);
        // Read before render ever changes it, so it keeps the original count.
        spanCount = layoutManager.getSpanCount();
        mainList.setLayoutManager(layoutManager);
        mainList.setRecycledViewPool(Preconditions2.checkNotNull(recycledViewPool));
        overlayList = createFrameRecyclerView(context);
        overlayList.setId(R.id.hub_overlay);
        headerLayout = new GlueHeaderLayout(context);
        headerLayout.setUseHeaderOffset(useHeaderOffset);
        headerLayout.setContent(mainList);
        // Starts with the empty header until the observer picks one; this needs headerLayout and
        // useHeaderOffset, which are set just above.
        setNoHeader();
        headerBinder = new HeaderViewFactory(binderConfig);
        root = new FrameLayout(context);
        root.setId(R.id.hub_container);
        // The header layout is added first and the overlay list second, so the overlay draws on
        // top; -1 is MATCH_PARENT.
        root.addView(headerLayout, -1, -1);
        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With the offset, the overlay starts below the toolbar: a total toolbar height of 80 px
        // gives the overlay an 80 px top margin and later pretty headers an 80 px top inset.
        if(useHeaderOffset) {
            headerInset = ThemeAttributes.getTotalToolbarHeight(context);
            overlayParams.topMargin = headerInset;
        } else {
            headerInset = 0;
        }

        root.addView(overlayList, overlayParams);
        // Without a cell tracker no menu listener is added, so the header never reaches the
        // options menu through this class.
        CellTracker cellTracker = headerConfig.cellTracker;
        if(cellTracker != null) {
            cellTracker.addListener(new LifecycleBase() {
                @Override
                public void onCreateOptionsMenu(Menu menu) {
                    // Acts only after a session state is bound, while the fragment, if there is
                    // one, is added, and only on large screens; a phone never gets the menu
                    // header.
                    if(boundModel != null && (fragment == null || fragment.isAdded()) && DeviceUtils.isLargeScreen(context)) {
                        HeaderViewFactory headerFactory = headerBinder;
                        ContextMenuBuilder menuBuilder = ContextMenus.createContextMenu(context, menu, uri);
                        // A fresh view built by headerBinder from the session's current header
                        // model, separate from the view in the header layout; when it is null no
                        // menu action is added.
                        View headerView = headerFactory.createView(boundModel.headerModel.get(), headerLayout);
                        if (headerView != null) {
                            // The view must have no parent before container.addView below, which
                            // throws IllegalStateException for a view that already has one.
                            AnimationUtil.detachFromParent(headerView);
                            FrameLayout container = new FrameLayout(menuBuilder.getContext());
                            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            FrameLayout.LayoutParams marginParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The same dimension is used as left and right margin; top and bottom
                            // stay 0.
                            int margin = headerView.getResources().getDimensionPixelSize(2131558580);
                            marginParams.setMargins(margin, 0, margin, 0);
                            headerView.setLayoutParams(marginParams);
                            container.addView(headerView);
                            // Adds a header action with an empty title whose custom view is the
                            // container; the close listener is given that same container.
                            Preconditions2.checkNotNull(menuBuilder)
                                    .addAction(R.id.context_menu_header, "")
                                    .setCustomView(container)
                                    .setCloseListener(new ContextMenuLayoutListener(container));
                        }

                    }

                }
            });
        }

    }

    // Package-visible entry point to the private constructor.
    HubsHeaderViewBinder(Context context, BinderConfig binderConfig, HeaderConfig2 headerConfig,
                         ViewUri uri, RecyclerView.RecycledViewPool recycledViewPool, byte accessMarker) {
        // The trailing byte only selects this constructor and is otherwise unused.
        this(context, binderConfig, headerConfig, uri, recycledViewPool);
    }

    @Override
    public final Parcelable saveState() {
        // Besides both lists' layout state, this saves the header layout's state and whether the
        // main list had scrolled off its first item at the top.
        return new HubsGlueLayoutSavedState(
                this.mainList.getLayoutManager().onSaveInstanceState(),
                this.overlayList.getLayoutManager().onSaveInstanceState(),
                this.headerLayout.onSaveInstanceState(),
                ScrollUtils.isScrolled(mainList));
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        // Anything else, null included, is ignored and the views keep their current state.
        if(parcelable instanceof HubsGlueLayoutSavedState) {
            HubsGlueLayoutSavedState state = (HubsGlueLayoutSavedState)parcelable;
            this.mainList.getLayoutManager().onRestoreInstanceState(state.mainState);
            this.overlayList.getLayoutManager().onRestoreInstanceState(state.overlayState);
            // States saved by DualListViewBinder carry a null header state, so the header is only
            // restored when one is present.
            if(state.headerState != null) {
                this.headerLayout.onRestoreInstanceState(state.headerState);
            }

            if(state.scrolled) {
                this.headerLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The collapse is posted to run later on the UI thread, and split mode is
                        // checked when it runs, so a render in between that turns split mode on
                        // keeps the header as it is.
                        if(HubsHeaderViewBinder.this.headerLayout.splitMode) {
                            return;
                        }

                        HubsHeaderViewBinder.this.headerLayout.collapseHeader();
                    }
                });
            }
        }
    }

    @Override
    public final void onSessionState(final SessionState2 sessionState) {
        // Stored for the options-menu listener, which reads its header model.
        boundModel = sessionState;
        // Runs each time the session's observable reports a change; it first picks a header for
        // the layout by view type, then sets the layout's header once more depending on where the
        // header lives.
        StateObserver observer = new StateObserver() {
            @Override
            public void onChanged() {
                View header;
                // Rebinds the header component through the session's componentBinder, passing the
                // previous holder and storing the returned one back for the next change.
                if(sessionState.headerComponent != null) {
                    sessionState.headerHolder = sessionState.componentBinder.bind(
                            sessionState.headerHolder, sessionState.headerComponent, headerLayout, null, -1);
                    header = sessionState.headerHolder.view;
                } else {
                    header = null;
                }
                if(hasHeader()) {
                    View glueHeader = headerLayout.getHeader(true);
                    // The header is only replaced when the bound view differs from the one the
                    // layout holds, so an unchanged holder view is left in place.
                    if(glueHeader != header) {
                        String title = viewModel.title();
                        if(title == null) {
                            title = "";
                        }

                        // A null page title becomes an empty string; the same text goes to the
                        // layout and, for a pretty header, to the action-bar title.
                        String titleFinal = title;
                        headerLayout.headerTitle = GlueViewFactories.getFragmentContainer(context);
                        headerLayout.setTitle(titleFinal);
                        // A header with no id (-1 is View.NO_ID) gets hub_header; an existing id
                        // is kept.
                        if(header != null && header.getId() == -1) {
                            header.setId(R.id.hub_header);
                        }

                        // A GlueHeaderView gets GlueHeaderBehavior, a PrettyHeaderView gets
                        // LegacyHeaderBehavior with inset and titles, and anything else, null
                        // included, falls back to the empty header; both real headers turn the
                        // header offset off.
                        if(header instanceof GlueHeaderView) {
                            headerLayout.setHeader((GlueHeaderView)header, new GlueHeaderBehavior(), false);
                            headerLayout.setUseHeaderOffset(false);
                        } else if(header instanceof PrettyHeaderView) {
                            // Its scroll state is reset before reuse, and its top inset is
                            // headerInset, so 0 when the offset is not in use.
                            PrettyHeaderView prettyHeader = (PrettyHeaderView)header;
                            HeaderTitle headerTitle = GlueViewFactories.getFragmentContainer(context);
                            prettyHeader.resetScrollState();
                            prettyHeader.setTopInset(headerInset);
                            prettyHeader.setTitleTarget(headerTitle);
                            // viewModel.header() is not null here, since hasHeader returned true
                            // only for a model with a header; a null header title becomes an empty
                            // string.
                            String headerTitleText = Preconditions2.checkNotNull(viewModel.header()).text().title();
                            if(headerTitleText == null) {
                                headerTitleText = "";
                            }

                            prettyHeader.setTitle(headerTitleText);
                            // The action-bar title object gets the page title, while the pretty
                            // header shows the header component's own title.
                            headerTitle.setTitle(titleFinal);
                            headerLayout.setHeader(prettyHeader, new LegacyHeaderBehavior(), false);
                            headerLayout.setUseHeaderOffset(false);
                        } else {
                            setNoHeader();
                        }
                    }
                } else {
                    setNoHeader();
                }

                // After the choice above, the layout's header is set once more: to headerBinder's
                // view of the session header model, or to null.
                HubsComponentModel headerModel = sessionState.headerModel.get();
                // True only on large screens with showHeader. A large screen with showHeader gives
                // true, so the layout header is cleared and the menu rebuilt; a phone whose model
                // has a header gives false, so headerBinder's view goes into the layout.
                boolean headerInActionBar = DeviceUtils.isLargeScreen(context) && showHeader;
                if(!headerInActionBar && hasHeader()) {
                    headerLayout.setHeader(headerBinder.createView(headerModel, headerLayout), true);
                } else {
                    headerLayout.setHeader(null);
                    if(headerInActionBar) {
                        // With a fragment, its options menu is turned on and the activity asked to
                        // rebuild the menu; a fragment with no activity gets only the first step.
                        if(HubsHeaderViewBinder.this.fragment != null) {
                            HubsHeaderViewBinder.this.fragment.setHasOptionsMenu(true);
                            Activity activity = HubsHeaderViewBinder.this.fragment.getActivity();
                            if(activity != null) {
                                activity.invalidateOptionsMenu();
                            }
                        } else if(context instanceof Activity) {
                            // Without a fragment, an Activity context has its menu refreshed
                            // through MenuHelper; any other context gets no menu update.
                            MenuHelper.refreshOptionsMenu((Activity)context);
                        }
                    }
                }
            }
        };
        sessionState.observable.registerObserver(observer);
    }

    @Override
    public final void render(HubsViewModel model) {
        // Stored for hasHeader and for the observer, which reads it on its next change; render
        // itself does not run the observer.
        viewModel = Preconditions2.checkNotNull(model);
        // The overlay list is shown only when the model has at least one overlay component.
        boolean isOverlayVisible = model.overlays().size() > 0;
        setContainerVisible(this.overlayList, isOverlayVisible);

        // Split mode needs a header, a large screen, and either policy c, or policy d with a
        // split-landscape model.
        headerLayout.splitMode = hasHeader() && DeviceUtils.isLargeScreen(context)
                && (headerPolicy == HeaderPolicy.c
                || headerPolicy == HeaderPolicy.d && SplitLandscapeBundles.isSplitLandscape(viewModel));
        // In split mode the grid keeps a third of its spans but never fewer than 2: 12 spans
        // become 4, and 4 spans become 2 (4/3 is 1, raised to 2). Out of split mode the original
        // count comes back.
        if(headerLayout.splitMode) {
            layoutManager.setSpanCount(Math.max(2, this.spanCount / 3));
        } else {
            layoutManager.setSpanCount(spanCount);
        }

    }

    @Override
    public final void applyMainItemTypes(int... types) {
        // Only the first type matters: 0 expands the header, passing false, and any other value
        // collapses it; an empty array leaves the header alone. The types reach the superclass in
        // every case.
        if(types.length > 0) {
            if(types[0] == 0) {
                headerLayout.expandHeader(false);
            } else {
                headerLayout.collapseHeader();
            }
        }

        super.applyMainItemTypes(types);
    }

    @Override
    protected final RecyclerView getMainRecyclerView() {
        return this.mainList;
    }

    @Override
    protected final RecyclerView getOverlayRecyclerView() {
        return overlayList;
    }

    @Override
    public final View getRootView() {
        return this.root;
    }

    /**
     * True only when the view model has a header component; then policies c and a always show it,
     * d shows it on tablets or for split-landscape models, and any other policy only on tablets. A
     * phone with policy d and a model that is not split-landscape gets false.
     */
    final boolean hasHeader() {
        if(viewModel.header() != null) {
            switch(headerPolicy) {
                case c:
                case a:
                    return true;
                case d:
                    return DeviceUtils.isTablet(context) || SplitLandscapeBundles.isSplitLandscape(viewModel);
                default:
                    return DeviceUtils.isTablet(context);
            }
        }
        return false;
    }

    /**
     * Installs an empty header view with its matching behavior and restores useHeaderOffset, which
     * the glue and pretty headers turn off; the constructor and the observer both call it.
     */
    final void setNoHeader() {
        headerLayout.setHeader(new GlueNoHeaderView(context), new GlueNoHeaderBehavior(), true);
        headerLayout.setUseHeaderOffset(useHeaderOffset);
    }
}
