/*
 * Builds a collapsing page header from a HeaderConfig. It creates a GlueHeaderView, attaches a
 * text holder chosen by config.headerType, and wraps that holder in an anonymous content object
 * that getContent() returns. The header view then goes to HeaderFactory to make a
 * RecyclerPrettyPage, and the same config sets up that page's list container and PrettyHeaderView.
 * A title set on the content object goes to three places: the holder, the page controller and the
 * progress listener bound to the header view. Most other overrides forward to the page controller
 * or the pretty header, while the ListView accessors throw because the page is RecyclerView based.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.android.glue.patterns.prettylist.StickyListView;

public final class GlueHeader<T extends HeaderContent> extends HeaderBase<T> {
    
    private T content;
    /**
     * Registered on the header view as its progress listener, and it also receives every title the
     * content object is given.
     */
    final HeaderProgressListener headerBinder;
    /**
     * Assigned only after the switch; the content objects read it when setTitle runs, not when
     * they are built.
     */
    final RecyclerPrettyPage headerController;
    private final PrettyHeaderView prettyHeader;
    private final GlueHeaderView headerView;

    public GlueHeader(HeaderConfig config, Context context, Fragment fragment) {
        HeaderViewBuilder builder = GlueHeaderView.builder();
        builder.layoutResId = 2130771983;
        this.headerView = builder.createView(context);
        this.headerBinder = GlueViewFactories.createViewBinder(context, this.headerView);
        // The binder is registered before any holder is attached, so it is in place for every
        // header type.
        this.headerView.setProgressListener(this.headerBinder);
        // headerType picks the layout: 0 gives one title line, 1 a title plus a secondary line, 2
        // three lines, and 3 a single-line holder with the empty marker as content; any other
        // value throws before the page exists.
        switch(config.headerType) {
        case 0:
            final TextHolder titleHolder = ViewHolderFactory2.createSimpleHolder(headerView);
            HeaderChildFactory.attachChild(headerView, titleHolder);
            // The cast to T is unchecked; if the caller's T does not match this content type, a
            // ClassCastException appears where the caller uses getContent().
            this.content = (T) new TextHeader() {
                @Override
                public final TextView getTextView() {
                    return titleHolder.getTextView();
                }

                @Override
                public final void setTitle(CharSequence text) {
                    titleHolder.setText(text);
                    // For a null title, text.toString() throws NullPointerException after the
                    // holder was updated and before the binder is, so callers must pass non-null
                    // text.
                    GlueHeader.this.headerController.setTitle(text.toString());
                    GlueHeader.this.headerBinder.setTitle(String.valueOf(text));
                }
            };
            break;
        case 1:
            final SecondaryTextHolder subtitleHolder = ViewHolderFactory2.createTwoLineHolder(headerView);
            HeaderChildFactory.attachChild(headerView, subtitleHolder);
            this.content = (T) new SubtitleTextHeader() {
                @Override
                public final TextView getTextView() {
                    // The text view handed out is the secondary line, not the title.
                    return subtitleHolder.getSecondaryTextView();
                }

                @Override
                public final void setTitle(CharSequence text) {
                    subtitleHolder.setText(text);
                    GlueHeader.this.headerController.setTitle(text.toString());
                    GlueHeader.this.headerBinder.setTitle(String.valueOf(text));
                }

                @Override
                public final void setSubtitle(CharSequence text) {
                    subtitleHolder.setSecondaryText(text);
                }
            };
            break;
        case 2:
            final TertiaryTextHolder descriptionHolder = ViewHolderFactory2.createThreeLineHolder(headerView);
            HeaderChildFactory.attachChild(headerView, descriptionHolder);
            this.content = (T) new TwoTitleContent() {
                @Override
                public final TextView getTextView() {
                    // As in type 1, this returns the second line; the third line can be reached
                    // only through setDescription.
                    return descriptionHolder.getSecondaryTextView();
                }

                @Override
                public final void setTitle(CharSequence text) {
                    descriptionHolder.setText(text);
                    GlueHeader.this.headerController.setTitle(text.toString());
                    GlueHeader.this.headerBinder.setTitle(String.valueOf(text));
                }

                @Override
                public final TextView getDescriptionView() {
                    // This always throws, so description text must go through setDescription.
                    throw new UnsupportedOperationException("You should not do anything to this field.");
                }

                @Override
                public final void setSubtitle(CharSequence text) {
                    descriptionHolder.setSecondaryText(text);
                }

                @Override
                public final void setDescription(CharSequence text) {
                    descriptionHolder.setTertiaryText(text);
                }
            };
            break;
        case 3:
            final SubtitleTextHolder singleLineHolder = ViewHolderFactory2.createSingleLineHolder(headerView);
            HeaderChildFactory.attachChild(headerView, singleLineHolder);
            // The type 3 content has no setters, so the attached holder gets no text through
            // getContent().
            this.content = (T) new GlueEmptyHeaderMarker();
            break;
        default:
            throw new UnsupportedOperationException("not supported");
        }

        // Page creation needs the finished header view, and the content setters above depend on
        // this field being set.
        this.headerController = HeaderFactory.createRecyclerPage(config, fragment, this.headerView, config.pageType);
        this.headerController.getListContainer().setFastScrollEnabled(config.fastScrollEnabled);
        this.prettyHeader = this.headerController.getPrettyHeaderView();
        this.prettyHeader.setAppearance(config.headerAppearance);
        // The header reaches from under the status bar past the toolbar: its title sits below the
        // toolbar, and the list starts below the header.
        this.prettyHeader.setTopInset(StatusBarUtil.getStatusBarHeight(context) + AnimationHelper.getAttributeDimension(context, android.R.attr.actionBarSize));
        this.headerView.setId(2131951734);
        // If a background view is configured, its drawable is cleared by passing null.
        if(config.backgroundView != null) {
            ViewBackgrounds.setBackground(config.backgroundView, (Drawable)null);
        }

    }

    @Override
    public final T getContent() {
        return this.content;
    }

    @Override
    public final void setHeaderStyle(int style) {
        // The style is passed straight through to the page controller.
        this.headerController.setStyle(style);
    }

    /** The page's header color, behind the cover image and the (light) title. */
    @Override
    public final void setHeaderColor(int color) {
        this.prettyHeader.setBackgroundColor(color);
    }

    @Override
    public final void setCustomView(View view) {
    }

    @Override
    public final void bindContext(ContextMenuBuilder menuBuilder, Context context) {
    }

    @Override
    public final void setHeaderListener(HeaderListener listener) {
    }

    @Override
    public final void setLoading(boolean loading) {
        // The loading flag is ignored; true and false both just refresh the header.
        this.headerController.refreshHeader();
    }

    @Override
    public final View getRootView() {
        return this.headerController.getView();
    }

    /** The page (header and list) this header sits on. */
    @Override
    public final View getView() {
        return getRootView();
    }

    /** The cover image of the pretty header. */
    @Override
    public final ImageView getImageView() {
        return this.prettyHeader.getImageView();
    }

    @Override
    public final void setTitleStyle(int style) {
        this.prettyHeader.setTitleStyle(style);
    }

    @Override
    public final void setHeaderView(View view) {
    }

    @Override
    public final void setHeaderVisible(boolean visible) {
        this.headerController.setHeaderVisible(visible);
    }

    @Override
    public final ImageView getHeaderImage() {
        // There is no separate header image here; getImageView returns the pretty header's cover
        // image instead.
        return null;
    }

    @Override
    public final void setOverlayEnabled(boolean enabled) {
        this.headerController.setOverlayEnabled(enabled);
    }

    @Override
    public final ImageView getBackgroundImage() {
        return this.headerController.getPrettyHeaderView().getBackgroundImageView();
    }

    @Override
    public final StickyListView getStickyListView() {
        // The page holds a RecyclerView, which getRecyclerView returns.
        throw new UnsupportedOperationException("ListView not supported.");
    }

    @Override
    public final ListView getListView() {
        throw new UnsupportedOperationException("ListView not supported.");
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return this.headerController.getRecyclerView();
    }

    @Override
    public final ViewGroup getFooterView() {
        // There is no footer container, so callers get null.
        return null;
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final void onResume() {
        // Each resume collapses the list container back to its non-expanded state.
        this.headerController.getListContainer().setExpanded(false);
    }
}
