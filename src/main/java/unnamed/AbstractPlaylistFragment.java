/*
 * Base fragment for a playlist-style page. onCreateView builds a header (phone or tablet layout),
 * an offline toggle, optional download and sponsored headers, and a RecyclerView whose
 * HeaderAdapter holds sections for the headers, a spinner (1), the item list (0) and a message
 * footer (2). The PlaylistView2 callbacks switch those sections on and off, fill the header, and
 * add items to toolbarMenu. User input flows back through the listener fields to presenter
 * methods. toolbarMenu is set only in bindContextMenu, so the toolbar callbacks need that to have
 * run first, and showSortOption must run while contentView is still null. Sponsorship impression
 * state survives recreation through the saved-instance Bundle.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.header.filters.FilterSortOption;
import com.spotify.android.glue.patterns.header.filters.GlueFilterOption;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.android.paste.widget.StickyRecyclerView;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.ui.activity.CoverImageActivity;
import com.spotify.mobile.android.ui.menus.ToolbarMenuHelper;
import com.spotify.mobile.android.ui.page.DebugFlag;
import com.spotify.mobile.android.ui.view.DownloadHeaderView;
import com.spotify.mobile.android.ui.view.FilterHeaderView;
import com.spotify.mobile.android.ui.view.ShufflePlayHeaderView;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.contentviewstate.view.LoadingView;

import java.util.List;

public abstract class AbstractPlaylistFragment<P extends PlaylistPresenter2> extends BaseFormatListFragment<P>
implements HubsPageOptions, ContextMenuProvider, PlaylistView2, ItemListener {

    /**
     * Builder handed to bindContextMenu; it stays null until that runs, and the toolbar callbacks
     * below (share, follow, refresh, download, subtitle, author, context item, header) write into
     * it.
     */
    protected ContextMenuBuilder toolbarMenu;

    /**
     * Header-plus-list container built by createContentView in onCreateView; it supplies the
     * RecyclerView, title view, image view and image targets, and is null before onCreateView.
     */
    protected HeaderBase<SubtitleTextHeader> contentView;

    /**
     * Injected pair of item adapter and available sort options; an empty option list means neither
     * the filter popup nor the filter header is built.
     */
    SortFilterData filterData;

    /**
     * Injected, or replaced by showSortOption before the view exists; passed as the preselected
     * entry to the filter popup and filter header. selectSortOption does not update it.
     */
    protected SortOption sortOption;

    /**
     * Rows carry their position as an Integer view tag; a row without that tag fails the cast or
     * unboxing. Package-visible so ClickListenerProvider can hand it out.
     */
    final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            int index = ((Integer) view.getTag()).intValue();
            ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).onItemClicked(index);
        }
    };

    /**
     * Used twice per setImageUri call, once for the cover and once for the background target.
     */
    protected BitmapLoader imageLoader;
    LegacyPlayerActions playerActions;
    SponsoredContext sponsorship;
    /**
     * Keys the sponsorship lookup in onCreateView and is passed to the share, follow, subtitle and
     * context toolbar items.
     */
    String contextUri;

    /**
     * Attached to the phone placeholder button in onCreateView and to the tablet toolbar button in
     * bindContextMenu.
     */
    private final View.OnClickListener shuffleClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).onPlaySelected();
        }
    };
    /**
     * Header button created in onCreateView: its click goes to playClickListener, setLoading sets
     * its checked state and hideContent hides it.
     */
    private ToggleButton offlineToggle;
    /**
     * Present unless createDownloadHeader is overridden to return absent; the default always
     * creates one, and its switch reports to offlineListener.
     */
    private Optional<DownloadHeaderView> downloadHeader;
    /**
     * Present only when the context uri is sponsored and sponsorship is enabled, as decided in
     * onCreateView.
     */
    private Optional<SponsoredHeaderView> sponsoredHeader;

    private HeaderMetadataView headerView;
    private FilterHeaderView filterHeader;
    /**
     * Section ids used with this adapter: Integer.MIN_VALUE for the sponsored and download
     * headers, 1 for the spinner, 0 for the playlist items, 2 for the message footer.
     */
    private HeaderAdapter adapter;
    /**
     * On phones the placeholder from createPlaceholderView; on tablets the view createToolbarMenu
     * returns, set only once the list has rows. updateShufflePlayButton binds into it.
     */
    private View shufflePlayView;
    private ContentViewHolder footerView;
    private RecyclerView recyclerView;

    /**
     * Applies the switch state first, then logs a "hit" event: "offline-selected" when turned on,
     * "unoffline-selected" when turned off.
     */
    private final OfflineToggleListener offlineListener = new OfflineToggleListener() {
        @Override
        public final void onOfflineToggled(boolean checked) {
            PlaylistPresenter2 presenter2 = (PlaylistPresenter2) AbstractPlaylistFragment.this.presenter;
            presenter2.setAvailableOffline(checked);
            EventLogger2 logger = presenter2.tracker.eventLogger;
            String checkedState = checked ? "offline-selected" : "unoffline-selected";
            logger.logEvent("hit", checkedState);
        }
    };
    /**
     * Attached to offlineToggle in onCreateView; asks the presenter to toggle follow state.
     */
    private final View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).onFollowToggled();
        }
    };

    protected Flags flags;
    private LoadingView loadingView;

    /**
     * Listener for the inline filter header. Sort picks and text changes take the same routes as
     * the popup's FilterListener, and clearing sends an empty filter string.
     */
    private final FilterHeaderListener filterHeaderListener = new FilterHeaderListener() {
        @Override
        public final void onSortOptionSelected(SortOption sortOption) {
            AbstractPlaylistFragment.this.selectSortOption(sortOption);
        }

        @Override
        public final void onFilterTextChanged(String filter) {
            ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).setFilterText(filter);
        }

        @Override
        public final void onFilterToggled(boolean active) {
            // Empty method.
        }

        @Override
        public final void onFilterCleared() {
            ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).setFilterText("");
        }
    };

    // Stores the chosen sort option, persists it and logs the selection.
    private void selectSortOption(SortOption sortOption) {
        PlaylistPresenter playlistPresenter = (PlaylistPresenter2) this.presenter;
        // The option goes to the offliner first, then its preference value is written into the
        // helper's data map under the helper's name.
        playlistPresenter.offliner.setSortOption(Preconditions2.checkNotNull(sortOption));
        playlistPresenter.sortOptionHelper.data.put(playlistPresenter.sortOptionHelper.name, sortOption.toPreferenceValue());
        String key = sortOption.key;
        String event;
        // The event name embeds the option's key: key "title" gives "sort-title-selected", or
        // "sort-title-reversed-selected" for a reversed sort.
        if (!sortOption.isReversed()) {
            event = String.format("sort-%s-selected", Preconditions2.checkNotNull(key));
        } else {
            event = String.format("sort-%s-reversed-selected", Preconditions2.checkNotNull(key));
        }
        playlistPresenter.source.configuration.logEvent("hit", event);
    }

    /**
     * True when at least one sort option exists; filterData must already be injected.
     */
    private boolean hasFilterOptions() {
        List<SortOption> sortOptions = this.filterData.sortOptions;
        boolean hasSortOptions = !sortOptions.isEmpty();
        return hasSortOptions;
    }

    /**
     * Returns null when there are no sort options, and createContentView passes that null straight
     * to withFilter. Otherwise the popup is titled from getFilterTitleResId, with this.sortOption
     * preselected.
     */
    private FilterModel buildFilterPopup() {
        if (this.hasFilterOptions()) {
            FilterModelBuilder filterModelBuilder = new FilterModelBuilder();
            filterModelBuilder.title = this.getString(this.getFilterTitleResId());
            FilterModelBuilder filterModelBuilder2 = filterModelBuilder.setSortOptions(this.getString(2131362724), this.filterData.sortOptions, this.sortOption);
            // Popup callbacks mirror filterHeaderListener; the cast to SortOption matches the
            // options handed to the builder, which are filterData.sortOptions.
            filterModelBuilder2.listener = new FilterListener() {
                @Override
                public final void onSortSelected(FilterSortOption sortOption) {
                    AbstractPlaylistFragment.this.selectSortOption((SortOption) sortOption);
                }

                @Override
                public final void onQueryChanged(String filter) {
                    ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).setFilterText(filter);
                }

                @Override
                public final void onFilterSelected(GlueFilterOption filterOption) {
                    // Empty method.
                }

                @Override
                public final void onCleared() {
                    ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).setFilterText("");
                }
            };
            return filterModelBuilder2.build();
        }
        return null;
    }

    /**
     * Overridable; on tablets the returned view becomes shufflePlayView. The default adds a
     * shuffle-play button to the menu.
     */
    protected View createToolbarMenu(ContextMenuBuilder menu, View.OnClickListener shuffleClickListener) {
        return ToolbarMenuHelper.addShufflePlayButton(menu, shuffleClickListener);
    }

    /**
     * Overridable; onCreateView passes offlineToggle as followButton and null as contentView.
     * Tablet builds a non-collapsing header; phone builds a collapsing one holding the shuffle
     * placeholder and sets its header color. Both get the filter popup and filter header, either
     * of which may be null.
     */
    protected HeaderBase<SubtitleTextHeader> createContentView(boolean isTablet, Button followButton, View contentView, View placeholder) {
        HeaderBase<SubtitleTextHeader> album;
        if (isTablet) {
            album = HeaderBase.tabletBuilder(this.getActivity()).withImage().withButton(followButton, 0).withContentView(contentView).withFilter(this.buildFilterPopup()).withFilterHeader(this.filterHeader).withTitle().withSubtitle().withMetadataView(this.headerView).withTabletLayout(isTablet).withCollapsingHeader(false).build(this);
        } else {
            album = HeaderBase.phoneBuilder(this.getActivity()).withImage().withButton(followButton, 0).withPlaceholder(placeholder).withMetadataView(this.headerView).withTabletLayout(isTablet).withTitle().withSubtitle().withContentView(contentView).withFilter(this.buildFilterPopup()).withFilterHeader(this.filterHeader).withCollapsingHeader(true).build(this);
            album.setHeaderColor(AnimationHelper.resolveColor(this.getActivity(), 2130772458));
        }
        return album;
    }

    @Override
    public final ContextMenu createContextMenu(Object object) {
        PlaylistItem item = (PlaylistItem)object;
        ContextMenuBuilder2 menuBuilder2 = ContextMenuBuilder2.create(this.getActivity());
        return ((PlaylistPresenter2) this.presenter).buildContextMenu(item, menuBuilder2);
    }

    /**
     * Adds a download item whose two callbacks turn offline availability on and off respectively;
     * the download header's switch shows the same state.
     */
    @Override
    public void showRange(int batch, int range) {
        // batch is passed as the header's total and range as its downloaded count; toolbarMenu
        // must already be bound for the download item.
        this.updateDownloadProgress(batch, range);
        ToolbarMenuHelper.addDownloadItem(this.toolbarMenu, this.getViewUri(), batch, range, new Runnable() {
            @Override
            public final void run() {
                ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).setAvailableOffline(true);
            }
        }, new Runnable() {
            @Override
            public final void run() {
                ((PlaylistPresenter2) AbstractPlaylistFragment.this.presenter).setAvailableOffline(false);
            }
        });
    }

    @Override
    public final void showSortOption(SortOption sortOption) {
        // isResumed is 1 only while contentView is null, so the state check passes only before
        // onCreateView has built the header; the filter header and popup created there then pick
        // up this option.
        byte isResumed;
        if (this.contentView == null) {
            isResumed = 1;
        } else {
            isResumed = 0;
        }
        Preconditions2.checkState(isResumed != 0);
        this.sortOption = Preconditions2.checkNotNull(sortOption);
    }

    @Override
    public final void bindContextMenu(ContextMenuBuilder menuBuilder) {
        // contentView is null if the menu is bound before onCreateView, in which case the toolbar
        // setup is skipped.
        if (this.contentView != null) {
            this.contentView.setupToolbar(menuBuilder, this.getActivity());
        }
        // On tablets the shuffle button goes into the toolbar only once the item adapter has at
        // least one row; on phones shufflePlayView stays the placeholder from onCreateView.
        if (DeviceUtils.isTablet(this.getActivity()) && this.filterData.adapter != null && this.filterData.adapter.getItemCount() > 0) {
            this.shufflePlayView = this.createToolbarMenu(menuBuilder, this.shuffleClickListener);
        }
        // Stored before updateHeader runs, so any toolbar callbacks made during the header update
        // write into this builder.
        this.toolbarMenu = menuBuilder;
        ((PlaylistPresenter2) this.presenter).updateHeader();
    }

    @Override
    public void setPlaylistTitle(String title) {
        super.setPlaylistTitle(title);
        // Needs contentView, so only valid after onCreateView.
        this.contentView.getHeader().setTitle(title);
    }

    @Override
    public final void setBackground(String username, Uri uri) {
        // The share text is a formatted string resource with the username as its only argument.
        ToolbarMenuHelper.addShareItem(this.toolbarMenu, this.getViewUri(), this.getPageTitle(this.getActivity(), this.flags), this.getString(2131363619, new Object[]{username}), uri, this.contextUri, this.flags);
    }

    @Override
    public final void setImageWithOfflineFlag(String uri, boolean isOffline) {
        this.toolbarMenu.setHeader(uri, SpotifyIconV2.DOWNLOAD, false, isOffline);
    }

    @Override
    public final void setItems(List<PlaylistItem> items, boolean notifyChanged) {
        this.filterData.adapter.setItems(items, notifyChanged);
    }

    /**
     * Registers sections in this order: sponsored and download headers (Integer.MIN_VALUE, each
     * only if present), spinner (1, hidden), items (0), footer (2, hidden). showLoading2,
     * showEmptyState and showEmptyMessage later switch sections 0 to 2.
     */
    protected void addHeaders(HeaderAdapter adapter) {
        if (this.sponsoredHeader.isPresent()) {
            SponsoredHeaderView view = this.sponsoredHeader.get();
            // Match-parent width and wrap-content height, so the header spans the list width.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            adapter.addAdapter(new SingleViewAdapter(view, true), Integer.MIN_VALUE);
        }
        if (this.downloadHeader.isPresent()) {
            RecyclerView.LayoutParams layoutParams1 = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.downloadHeader.get().setLayoutParams(layoutParams1);
            adapter.addAdapter(new SingleViewAdapter(this.downloadHeader.get(), true), Integer.MIN_VALUE);
        }

        // Initialize a spinner view and add it to the list of headers.
        SpinnerViewBinder spinnerViewBinder = ViewHolders.getFactory().createSpinnerView(this.getActivity(), recyclerView);
        spinnerViewBinder.setTitle((CharSequence) this.getString(2131363509));
        adapter.addAdapter(new SingleViewAdapter(spinnerViewBinder.getView(), true), 1);
        // The spinner starts hidden; showLoading2 reveals it and showEmptyMessage hides it again.
        adapter.setSectionsVisible(false, new int[] { 1 });
        // Add the playlist item adapter.
        adapter.addAdapter(this.filterData.adapter, 0);
        // Build the footer view with an empty title.
        this.footerView = ContentViewHolders.create(this.getActivity(), "");
        adapter.addAdapter(new SingleViewAdapter(this.footerView.getView(), false), 2);
        // The footer starts hidden; showEmptyMessage sets its title and shows it, and
        // showEmptyState hides it.
        adapter.setSectionsVisible(false, new int[] { 2 });
    }

    @Override
    public final void setFollowing(boolean held) {
        ToolbarMenuHelper.addFollowItem(this.toolbarMenu, this.getViewUri(), this.contextUri, held, this.flags);
    }

    @Override
    public final void setRefreshCallback(boolean state, RefreshCallback callback) {
        ToolbarMenuHelper.addRefreshItem(this.toolbarMenu, state, this.flags, callback);
    }

    /**
     * Does nothing without a download header; otherwise it updates the progress and re-applies the
     * header color, which needs contentView to exist.
     */
    public final void updateDownloadProgress(int total, int downloaded) {
        if (!this.downloadHeader.isPresent()) {
            return;
        }
        DownloadHeaderView view = this.downloadHeader.get();
        view.setProgress(total, downloaded);
        this.contentView.setHeaderColor(AnimationHelper.resolveColor(this.getActivity(), 2130772458));
    }

    @Override
    public final void showEmptyMessage(String title) {
        // Hides the spinner and item sections, then shows the footer with a formatted message that
        // contains title.
        this.adapter.setSectionsVisible(false, new int[] { 1 });
        this.adapter.setSectionsVisible(false, new int[] { 0 });
        this.footerView.setTitle(this.getString(2131363272, new Object[] { title }));
        this.adapter.setSectionsVisible(true, new int[] { 2 });
    }

    @Override
    public final void setLoading(boolean isEmpty) {
        // The flag is copied straight into offlineToggle's checked state.
        this.offlineToggle.setChecked(isEmpty);
    }

    @Override
    public void setTitle(String title) {
        // The title view is hidden in onCreateView, so the title appears only once this is called.
        TextView contentTitle = this.contentView.getHeader().getTextView();
        contentTitle.setVisibility(View.VISIBLE);
        contentTitle.setText(title);
    }

    @Override
    public void setImageUri(String imageUri) {
        Uri uri = ImageUris.parse(imageUri);

        // Fallback image for the cover.
        Drawable fallbackDrawable = IconDrawables.getCoverPlaceholder(this.getActivity());
        ImageView imageView = Preconditions2.checkNotNull(this.contentView.getImageView());
        // The currently shown drawable serves as placeholder while loading. The image is resized
        // to the same dimension resource in both directions, center-cropped, replaced by the cover
        // placeholder on error, and delivered through a target wrapping the header's bitmap
        // callback.
        this.imageLoader.load(uri).placeholder(imageView.getDrawable()).resizeDimen(2131558898, 2131558898).centerCrop().error(fallbackDrawable).into(PicassoProvider.createTarget(imageView, (BitmapToId) this.contentView.getBitmapCallback()));
        // Queue an image file target loading request.
        this.imageLoader.load(uri).into(this.contentView.getBackgroundTarget());
        // Set the cover image's click behavior.
        CoverImageActivity.bindCoverImage(this.getActivity(), imageView, uri);
    }

    @Override
    public final void updateShufflePlayButton() {
        // A fresh config is bound on each call; shufflePlayView is set in onCreateView on phones
        // and in bindContextMenu on tablets.
        ShufflePlayHeaderView.bind(new ShufflePlayConfig(), this.shufflePlayView);
    }

    @Override
    public void setSummary(String summary) {
        // Both summary and owner are reset to null before the summary is set, so setOwner has to
        // run afterwards to show an owner.
        HeaderMetadataView header = this.headerView;
        header.setSummary(null);
        header.setOwner(null);
        this.headerView.setSummary(summary);
    }

    @Override
    public final void setOwner(String owner) {
        this.headerView.setOwner(owner);
    }

    @Override
    public void showLoading() {
        // loadingView is created in onCreateView, so this and hideLoading need the view to exist.
        this.loadingView.show();
    }

    @Override
    public void hideLoading() {
        this.loadingView.hide();
    }

    @Override
    public final void setAuthor(String author) {
        this.toolbarMenu.setSubtitle(author);
    }

    @Override
    public final void showEmptyState() {
        // Shows the item section and hides the footer, undoing showEmptyMessage; the spinner
        // section is left as it is.
        this.adapter.setSectionsVisible(true, new int[] { 0 });
        this.adapter.setSectionsVisible(false, new int[] { 2 });
    }

    @Override
    public final void setSubtitle(String subtitle) {
        ToolbarMenuHelper.addSubtitleItem(this.toolbarMenu, this.contextUri, this.getPageTitle(this.getActivity(), this.flags), subtitle, this.getViewUri());
    }

    /**
     * Overridable; returning absent drops the download header, its list section and its offline
     * switch.
     */
    protected Optional<DownloadHeaderView> createDownloadHeader() {
        return Optional.of(DownloadHeaderViews.create(this.getActivity(), null, this.flags));
    }

    @Override
    public final void setTrackUri(String playingUri) {
        PlaylistItemAdapter adapter = this.filterData.adapter;
        // notifyDataSetChanged rebinds all rows so they pick up the new selectedUri.
        adapter.selectedUri = playingUri;
        adapter.notifyDataSetChanged();
    }

    /**
     * Overridable; on phones the returned button becomes shufflePlayView and the header
     * placeholder.
     */
    protected View createPlaceholderView() {
        return ButtonStyler.createButton(this.getActivity(), null);
    }

    /**
     * Overridable string resource id for the filter popup's title.
     */
    protected int getFilterTitleResId() {
        return 2131363348;
    }

    /** A tapped row can't be played by this user: the premium upsell for unplayable content. */
    @Override
    public void showNotAllowed() {
        UpsellDialogs.create(this.flags, com.spotify.mobile.android.ui.activity.upsell.Reason.UNPLAYABLE, null, null).show(this.getActivity());
    }

    @Override
    public final void showLoading2() {
        // Only turns the spinner section on; showEmptyMessage is what hides it again.
        this.adapter.setSectionsVisible(true, new int[] { 1 });
    }

    @Override
    public final void showContent() {
        // The loaded playlist fills the toolbar: the host rebuilds its menu (bindContextMenu).
        this.getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public final void refreshLayout() {
        ToolbarMenuHelper.addContextItem(this.toolbarMenu, this.contextUri, this.getPageTitle(this.getActivity(), this.flags), this.flags);
    }

    @Override
    public final void hideContent() {
        // onCreateView calls this through the presenter's view2 when the collection flags select
        // tracks or albums only.
        this.offlineToggle.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this the fragment gets no onCreateOptionsMenu calls, so the toolbar would never
        // be populated.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ContextMenus.populateFromFragment(this, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The on and off labels come from string resources, and long labels are cut with an
        // ellipsis at the end.
        ToggleButton toggleButton = ViewFactoryHelper.createToggleButton(this.getActivity());
        toggleButton.setTextOn(this.getString(2131362795));
        toggleButton.setTextOff(this.getString(2131362794));
        this.offlineToggle = toggleButton;
        this.offlineToggle.setOnClickListener(this.playClickListener);
        this.offlineToggle.setEllipsize(TextUtils.TruncateAt.END);
        this.downloadHeader = this.createDownloadHeader();
        SponsoredContext sponsorship = this.sponsorship;
        HostActivity host = (HostActivity) this.getActivity();
        Flags flags = this.flags;
        String contextUri = this.contextUri;
        SponsorshipManager sponsorshipManager = ServiceLocator.get(SponsorshipManager.class);
        DebugFlag flag = DebugFlag.SPONSORSHIP;
        // Only a sponsored context gets a sponsored header, and only while sponsorship is enabled.
        SponsoredHeaderView sponsoredHeaderView = null;
        if (sponsorshipManager.hasSponsorship(contextUri) && SponsorshipManager.isEnabled(flags)) {
            Logger.debug("Context uri %s is sponsored", new Object[]{contextUri});
            sponsoredHeaderView = new SponsoredHeaderView(host);
            SponsorshipViewModel sponsorshipViewModel = sponsorship.viewModel;
            // The sponsorship view model gets this page's context uri before the header is given
            // it.
            sponsorshipViewModel.contextUri = contextUri;
            sponsoredHeaderView.viewModel = sponsorshipViewModel;
        }
        this.sponsoredHeader = Optional.fromNullable(sponsoredHeaderView);

        if (this.downloadHeader.isPresent()) {
            // Switch changes in the download header go to offlineListener.
            this.downloadHeader.get().offlineToggledListener = this.offlineListener;
        }
        if (this.sponsoredHeader.isPresent()) {
            SponsoredHeaderView view = this.sponsoredHeader.get();
            // Restores the impression flag written in onSaveInstanceState, so the view model keeps
            // its logged state across recreation.
            if (view.viewModel != null && savedInstanceState != null) {
                SponsorshipViewModel viewModel = view.viewModel;
                boolean isLogged = savedInstanceState.getBoolean("sponsorship_impression_logged");
                viewModel.setImpressionLogged(isLogged);
            }
        }
        HeaderMetadataView header = new HeaderMetadataView(this.getActivity());
        this.headerView = header;
        boolean isTablet = DeviceUtils.isTablet(this.getActivity());

        // The filter header exists only when there are sort options; otherwise filterHeader stays
        // null.
        if (this.hasFilterOptions()) {
            HostActivity activity = (HostActivity) this.getActivity();
            this.filterHeader = FilterHeaderView.create(inflater, "", this.filterData.sortOptions, this.sortOption, this.filterHeaderListener);
        }

        if (isTablet) {
            // On tablets there is no placeholder, and the filter header, if any, gets the resolved
            // header color as background.
            this.contentView = this.createContentView(isTablet, this.offlineToggle, null, null);
            if (this.filterHeader != null) {
                FilterHeaderView filterHeaderView = this.filterHeader;
                int color = AnimationHelper.resolveColor(this.getActivity(), 2130772458);
                filterHeaderView.setBackgroundColor(color);
            }
        } else {
            // On phones a placeholder button wired to shuffle play sits in the header instead of a
            // toolbar button.
            this.shufflePlayView = this.createPlaceholderView();
            View shufflePlayView = this.shufflePlayView;
            shufflePlayView.setOnClickListener(this.shuffleClickListener);
            this.contentView = this.createContentView(isTablet, this.offlineToggle, null, this.shufflePlayView);
        }

        ViewGroup parentView = new FrameLayout(this.getActivity());
        parentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View contentView = this.contentView.getView();
        parentView.addView(contentView);
        // Hidden until setTitle makes it visible.
        this.contentView.getHeader().getTextView().setVisibility(View.GONE);
        if (this.filterHeader != null) {
            // An empty full-size view is layered over the content, and the filter header is
            // attached to it.
            View filterView = new View(this.getActivity());
            FrameLayout.LayoutParams filterLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            filterView.setLayoutParams(filterLayoutParams);
            parentView.addView(filterView);
            FilterHeaderView.attach(filterView, this.filterHeader);
        }

        // All sections are registered before the adapter is set on the RecyclerView.
        this.adapter = new HeaderAdapter();
        this.addHeaders(this.adapter);
        this.recyclerView = this.contentView.getRecyclerView();
        // Orientation 1 is RecyclerView.VERTICAL, and the layout is not reversed.
        StickyRecyclerView.DynamicBottomPaddingLinearLayoutManager layoutManager = new StickyRecyclerView.DynamicBottomPaddingLinearLayoutManager(getActivity(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        // A null item animator turns off change animations, so setItems and setTrackUri updates
        // redraw without animating.
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator)null);

        View playlistContentView = this.contentView.getView();
        // The content starts invisible, with the loading view stacked above it in the frame.
        playlistContentView.setVisibility(View.INVISIBLE);
        View loadingParent = this.contentView.getView();
        LoadingView build = LoadingView.create(inflater, this.getActivity(), loadingParent);
        this.loadingView = build;
        parentView.addView(this.loadingView);

        RelativeLayout relativeLayout = new RelativeLayout(this.getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The frame's params are replaced with RelativeLayout params to match its new parent.
        parentView.setLayoutParams(layoutParams);
        relativeLayout.addView(parentView);
        PlaylistPresenter2 presenter2 = (PlaylistPresenter2) this.presenter;
        // True only on a fresh creation, and false when the fragment is restored from saved state.
        presenter2.pendingUpdate = savedInstanceState == null;
        if (CollectionFlags.isTracksOrAlbumsOnly(presenter2.flags)) {
            presenter2.view2.hideContent();
        }
        // The RelativeLayout becomes the fragment's root view, the one getView returns.
        return relativeLayout;
    }

    @Override
    public void onDestroyView() {
        // Stops any running animation on the loading view before it is detached.
        this.loadingView.clearAnimation();
        ViewGroup view = (ViewGroup)this.getView();
        if (view != null) {
            view.removeView(this.loadingView);
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the impression flag under the same key that onCreateView reads it from.
        if (this.sponsoredHeader.isPresent()) {
            SponsoredHeaderView headerView = this.sponsoredHeader.get();
            if (headerView.viewModel != null && outState != null) {
                SponsorshipViewModel viewModel = headerView.viewModel;
                boolean isLogged = viewModel.isImpressionLogged();
                outState.putBoolean("sponsorship_impression_logged", isLogged);
            }
        }
    }

    @Override
    public void showFollowButton() {
        // The header change is posted to the view's message queue instead of running inside this
        // call; showUnfollowButton collapses the header the same way.
        this.contentView.getView().post(new Runnable() {
            @Override
            public final void run() {
                AbstractPlaylistFragment.this.contentView.expandHeader(false);
            }
        });
    }

    @Override
    public void showUnfollowButton() {
        this.contentView.getView().post(new Runnable() {
            @Override
            public final void run() {
                AbstractPlaylistFragment.this.contentView.collapseHeader(false);
            }
        });
    }
}
