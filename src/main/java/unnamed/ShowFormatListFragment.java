/*
 * A playlist-style fragment that lists a show's episodes under a custom ShowHeaderView and serves
 * as the view its ShowsHeaderPresenter drives. createContentView creates the header unless a
 * placeholder is requested. After that, the title, summary and image setters write into the header
 * and fall back to the superclass while it is null. setPrimaryColor, setSubtitle2 and
 * setEpisodeCountText instead require the header and fail without it. usePlaceholder swaps the
 * toolbar entry and placeholder view for a single-button variant, and showRange wires the offline
 * toggle back to the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.mobile.android.ui.menus.ToolbarMenuHelper;
import com.spotify.mobile.android.ui.view.DownloadHeaderView;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.google.common.base.Preconditions;

public class ShowFormatListFragment extends AbstractPlaylistFragment<ShowsHeaderPresenter> implements ShowsHeaderView {
    /**
     * When true, both the toolbar and the placeholder view use the single-button variant. Here it
     * is read only in createToolbarMenu and createPlaceholderView.
     */
    boolean usePlaceholder;
    /**
     * Null until createContentView runs with createPlaceholder false; the setters branch on it.
     */
    private ShowHeaderView header;

    /**
     * The show URI becomes a ViewUris.SHOW view URI, which launch receives together with the
     * title, flags, autoPlay and source.
     */
    public static ShowFormatListFragment newInstance(String showUri, String title, Flags flags, boolean autoPlay, String source) {
        ViewUri show = ViewUris.SHOW.forUri(showUri);
        ShowFormatListFragment fragment = new ShowFormatListFragment();
        launch(fragment, show, title, flags, autoPlay, source);
        return fragment;
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.SHOWS;
    }

    @Override
    public final LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.SHOW, null);
    }

    @Override
    public final View createToolbarMenu(ContextMenuBuilder toolbarMenu, View.OnClickListener onClickListener) {
        // With usePlaceholder, one added button replaces the superclass menu.
        if (this.usePlaceholder) {
            return ToolbarMenuHelper.addButton(toolbarMenu, 2131363668, 2131951641, null, onClickListener);
        }
        return super.createToolbarMenu(toolbarMenu, onClickListener);
    }

    @Override
    public final HeaderBase<SubtitleTextHeader> createContentView(boolean createPlaceholder, Button placeholderButton, View placeholderView, View rootView) {
        // A placeholder content view comes from the superclass and leaves header null, so the
        // header-only setters would fail afterwards.
        if (createPlaceholder) {
            return super.createContentView(createPlaceholder, placeholderButton, placeholderView, rootView);
        }
        this.header = new ShowHeaderView(getActivity());
        ShowHeaderView showHeaderView = this.header;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The placeholder button goes first (index 0) in the header's container, sized to wrap its
        // content.
        showHeaderView.viewHolder.container.addView(placeholderButton, 0, layoutParams);
        // The header is sticky and scrolls with the content. The placeholder flag passed here is
        // always false on this path.
        return HeaderBase.create(getActivity()).withDefaultStyle().withBackground(null, 0).withHeaderLayout(this.header).withContentView(rootView).withToolbar().withScrolling().withPlaceholder(createPlaceholder).withStickyHeader(true).build(this);
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
        // The show page shows no spinner while it loads (showLoading does nothing), but its
        // content, hidden until the first load, is shown once loaded.
        super.hideLoading();
    }

    @Override
    public final void showRange(int totalLength, int itemsRange) {
        // Adds the offline toggle with the total and ranged counts. Its two actions ask the
        // presenter to make the show available offline or to undo that.
        ToolbarMenuHelper.addToggle(this.toolbarMenu, getViewUri(), totalLength, itemsRange, 2131363178, new Runnable() {
            @Override
            public final void run() {
                ShowFormatListFragment.this.presenter.setAvailableOffline(true);
            }
        }, new Runnable() {
            @Override
            public final void run() {
                ShowFormatListFragment.this.presenter.setAvailableOffline(false);
            }
        });
    }

    @Override
    public final void setPlaylistTitle(String title) {
        super.setPlaylistTitle(title);
        // The superclass title is always set; the header copy is set only when the header exists.
        if (this.header != null) {
            this.header.setTitle(title);
        }
    }

    @Override
    protected FormatListType getFormatListType() {
        return FormatListType.SHOW;
    }

    @Override
    public final void setSummary(String description) {
        // When a header exists, the description goes to its subtitle instead of the superclass
        // summary, not to both.
        if (this.header != null) {
            this.header.viewHolder.subtitle.setText(description);
        } else {
            super.setSummary(description);
        }
    }

    @Override
    public final void setImageUri(String image) {
        if (this.header != null) {
            // When the header exists, the image goes to the header's background image instead of
            // the superclass.
            this.imageLoader.load(image).into(this.header.getBackgroundImageView());
        } else {
            super.setImageUri(image);
        }
    }

    @Override
    public final void setPrimaryColor(String color) {
        // Fails when no header exists. Color.parseColor also throws on a malformed string, unlike
        // ColorParser.parse, which logs and returns null.
        Preconditions.checkNotNull(this.header).setHeaderColor(Color.parseColor(color));
    }

    @Override
    public final void setSubtitle2(String subtitle2) {
        ShowHeaderView viewWithTextPanel = Preconditions.checkNotNull(this.header);
        // On tablets the second subtitle is left unset.
        if (!DeviceUtils.isTablet(viewWithTextPanel.getContext())) {
            viewWithTextPanel.viewHolder.subtitle2.setText(subtitle2);
        }
    }

    @Override
    public final void setEpisodeCountText(String episodeCount) {
        ShowHeaderView header = Preconditions.checkNotNull(this.header);
        // The episode-count view is found inside the header container and cast to TextView, then
        // made visible before its text is set.
        TextView episodeCountView = (TextView) header.viewHolder.container.findViewById(2131954162);
        episodeCountView.setVisibility(View.VISIBLE);
        episodeCountView.setText(episodeCount);
    }

    @Override
    public String getPageName() {
        return "show_format_list";
    }

    @Override
    protected final Optional<DownloadHeaderView> createDownloadHeader() {
        // The superclass must supply a download header, since get on an absent Optional throws.
        // Forcing it visible and then refreshing its state keeps it shown.
        Optional<DownloadHeaderView> downloadHeader = super.createDownloadHeader();
        DownloadHeaderView view = downloadHeader.get();
        view.forceVisible = true;
        view.updateState();
        return downloadHeader;
    }

    @Override
    protected final View createPlaceholderView() {
        // usePlaceholder swaps the superclass placeholder for a button with no parent and no icon.
        if (this.usePlaceholder) {
            return ButtonStyler.createButton((Context) getActivity(), (ViewGroup) null, (SpotifyIcon) null, 2131363668);
        }
        return super.createPlaceholderView();
    }
}
