package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.spotify.android.glue.patterns.prettylist.StickyListView;

/**
 * A page header and the list page it sits on: its content (title, subtitle …, see {@link
 * HeaderContent}), image, button, and the list below. Headers are made by the builders: {@link
 * #phoneBuilder}/{@link #tabletBuilder} for pretty-list headers, {@link #create} for a plain
 * toolbar header. Each method has a default; the header types override what they support (some
 * under a second name, which the first name falls back to).
 */
public abstract class HeaderBase<T extends HeaderContent> {

    public abstract T getContent();

    /** The content as a title header. */
    public TextHeader getTextHeader() {
        return (TextHeader) getContent();
    }

    public void setHeaderStyle(int style) {
    }

    public void setTitleStyle(int style) {
    }

    public void setHeaderColor(int color) {
    }

    public void setCustomView(View view) {
    }

    public void bindContext(ContextMenuBuilder menuBuilder, Context context) {
        setMenu(menuBuilder, context);
    }

    public void setMenu(ContextMenuBuilder menuBuilder, Context context) {
    }

    public void setHeaderListener(HeaderListener listener) {
        setListener(listener);
    }

    public void setListener(HeaderListener listener) {
    }

    public void setLoading(boolean loading) {
        setLoadingVisible(loading);
    }

    public void setLoadingVisible(boolean visible) {
    }

    public View getRootView() {
        return getView();
    }

    public View getView() {
        return null;
    }

    public void setHeaderView(View view) {
        setTopView(view);
    }

    public void setTopView(View view) {
    }

    public void setOverlayView(View view) {
    }

    public void setHeaderVisible(boolean visible) {
        setHeaderEnabled(visible);
    }

    public void setHeaderEnabled(boolean enabled) {
    }

    public void disableHeader() {
        setHeaderVisible(false);
    }

    public ImageView getHeaderImage() {
        return getArtwork();
    }

    public ImageView getArtwork() {
        return null;
    }

    public void setArtworkVisible(boolean visible) {
    }

    public void setOverlayEnabled(boolean enabled) {
    }

    public ImageView getBackgroundImage() {
        return null;
    }

    public StickyListView getStickyListView() {
        return getStickyList();
    }

    public StickyListView getStickyList() {
        return null;
    }

    public ListView getListView() {
        return null;
    }

    public RecyclerView getRecyclerView() {
        return null;
    }

    /** The list under the header (same as getRecyclerView). */
    public RecyclerView getContentView() {
        return getRecyclerView();
    }

    /** The header's own view (same as getRootView). */
    public View getHeaderView() {
        return getRootView();
    }

    /** The header's background image (same as getBackgroundImage). */
    public ImageView getBackgroundView() {
        return getBackgroundImage();
    }

    /** The animation (resource) the header plays when it collapses; none by default. */
    public void setHeaderAnimation(int animationRes) {
    }

    public ViewGroup getFooterView() {
        return getContentContainer();
    }

    public ViewGroup getContentContainer() {
        return null;
    }

    public boolean isSticky() {
        return isStickyHeader();
    }

    public boolean isStickyHeader() {
        return false;
    }

    public void setHeaderOffset(int offset) {
    }

    public void setLayoutRes(int layoutRes) {
    }

    public void onResume() {
    }

    /** The header's texts (title, subtitle ...): its content. */
    public T getHeader() {
        return getContent();
    }

    /** The header's image (see getHeaderImage). */
    public ImageView getImageView() {
        return getHeaderImage();
    }

    /** Told the colour of the header image once it is loaded; none by default. */
    public Object getBitmapCallback() {
        return null;
    }

    /** Where the header's background image is loaded into: the background image view. */
    public com.squareup.picasso.Target getBackgroundTarget() {
        return new com.squareup.picasso.Target() {
            @Override
            public void onBitmapLoaded(android.graphics.Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
                ImageView background = getBackgroundImage();
                if (background != null) {
                    background.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onBitmapFailed(android.graphics.drawable.Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
            }
        };
    }

    /** Opens the collapsed header fully; headers that don't collapse ignore it. */
    public void expandHeader(boolean animate) {
    }

    /** Collapses the header to its toolbar; headers that don't collapse ignore it. */
    public void collapseHeader(boolean animate) {
    }

    /** Puts the page's toolbar menu in the header (see bindContext). */
    public void setupToolbar(ContextMenuBuilder menuBuilder, Context context) {
        bindContext(menuBuilder, context);
    }

    public static Builder phoneBuilder(Activity activity) {
        return new Builder(activity, false);
    }

    public static Builder tabletBuilder(Activity activity) {
        return new Builder(activity, true);
    }

    public static Builder create(Activity activity) {
        return new Builder(activity, false);
    }

    /** Options of a header; {@link #build(Fragment)} makes it for the fragment's page. */
    public static final class Builder {
        private final Activity mActivity;
        private final HeaderConfig mConfig = new HeaderConfig();
        private boolean mTablet;
        private boolean mTitle;
        private boolean mSubtitle;
        private boolean mImage;
        private boolean mToolbar;
        private boolean mCollapsing = true;
        private View mContentView;
        private View mMetadataView;
        private View mPlaceholder;
        private View mFilterHeader;
        private Object mFilter;
        private View mHeaderLayout;
        private boolean mScrolling;

        Builder(Activity activity, boolean tablet) {
            this.mActivity = activity;
            this.mTablet = tablet;
        }

        public Builder withImage() {
            mImage = true;
            return this;
        }

        public Builder withTitle() {
            mTitle = true;
            return this;
        }

        public Builder withSubtitle() {
            mSubtitle = true;
            return this;
        }

        /** The header button and where it goes (0 above the texts, 1 below). */
        public Builder withButton(Button button, int position) {
            mConfig.button = button;
            mConfig.buttonPosition = position;
            return this;
        }

        public Builder withContentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public Builder withMetadataView(View metadataView) {
            mMetadataView = metadataView;
            return this;
        }

        public Builder withPlaceholder(View placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        /** The filter (and sort) options of the list, shown by the filter header. */
        public Builder withFilter(Object filter) {
            mFilter = filter;
            return this;
        }

        public Builder withFilterHeader(View filterHeader) {
            mFilterHeader = filterHeader;
            return this;
        }

        public Builder withTabletLayout(boolean tablet) {
            mTablet = tablet;
            return this;
        }

        public Builder withCollapsingHeader(boolean collapsing) {
            mCollapsing = collapsing;
            return this;
        }

        /** The standard look of a page header. */
        public Builder withDefaultStyle() {
            mConfig.headerAppearance = 0;
            return this;
        }

        /** A view behind the header (its drawable is cleared) and how it is laid out. */
        public Builder withBackground(View background, int option) {
            mConfig.backgroundView = background;
            mConfig.backgroundOption = option;
            return this;
        }

        /** The page's own header view, shown in place of the filter header or placeholder. */
        public Builder withHeaderLayout(View headerLayout) {
            mHeaderLayout = headerLayout;
            return this;
        }

        /** The list under the header can be fast-scrolled. */
        public Builder withScrolling() {
            mScrolling = true;
            return this;
        }

        /** Whether a placeholder shows; false drops a placeholder view set before. */
        public Builder withPlaceholder(boolean show) {
            if (!show) {
                mPlaceholder = null;
            }
            return this;
        }

        /** A sticky header stays at full size instead of collapsing while the list scrolls. */
        public Builder withStickyHeader(boolean sticky) {
            mCollapsing = !sticky;
            return this;
        }

        /**
         * A plain toolbar header (a title, a subtitle line and actions) instead of a pretty-list
         * header; the pages that use it show their subtitle under the title (a SubtitleTextHeader).
         */
        public Builder withToolbar() {
            mToolbar = true;
            mTitle = true;
            mSubtitle = true;
            return this;
        }

        /** The header content type (see HeaderConfig.headerType) and the page type. */
        public Builder setContent(View content, int pageType) {
            if (content != null) {
                mContentView = content;
            }
            mConfig.pageType = pageType;
            return this;
        }

        public Object getFilter() {
            return mFilter;
        }

        private HeaderConfig config() {
            mConfig.headerType = mSubtitle ? 1 : 0;
            mConfig.stackImagesVertically = mTablet;
            mConfig.fastScrollEnabled = !mCollapsing || mScrolling;
            if (mMetadataView != null) {
                mConfig.accessoryView = mMetadataView;
            }
            return mConfig;
        }

        /** Makes the header for the fragment's page. */
        @SuppressWarnings("unchecked")
        public <C extends HeaderContent> HeaderBase<C> build(Fragment fragment) {
            if (mHeaderLayout instanceof HeaderLayout) {
                // The page brings its own header view: the pretty-list header puts it on the page.
                PrettyListHeader<C> pretty = new PrettyListHeader<>(config(), mActivity, fragment, (HeaderLayout) mHeaderLayout);
                if (mContentView != null) {
                    pretty.setCustomView(mContentView);
                }
                return pretty;
            }
            GlueHeader<C> header = new GlueHeader<>(config(), mActivity, fragment);
            if (mContentView != null) {
                header.setCustomView(mContentView);
            }
            if (mFilter instanceof FilterModel && header.getView() instanceof ViewGroup) {
                // The list's filter and sort options: a filter bar on the page (hidden until its
                // presenter opens it), in the header layout it works in.
                FilterLayout filter = new FilterLayout(mActivity);
                filter.model = (FilterModel) mFilter;
                filter.presenter.bind(filter.model);
                com.spotify.android.glue.patterns.header.GlueHeaderLayout filterHost =
                        new com.spotify.android.glue.patterns.header.GlueHeaderLayout(mActivity);
                filterHost.addView(filter);
                ((ViewGroup) header.getView()).addView(filterHost, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Pulling the list down past its top opens the bar (FilterPresenter.onOffsetChanged).
                header.getRecyclerView().addOnItemTouchListener(filter.pullListener);
            }
            if (mHeaderLayout != null) {
                header.setHeaderView(mHeaderLayout);
            } else if (mFilterHeader != null) {
                header.setHeaderView(mFilterHeader);
            } else if (mPlaceholder != null && !mImage) {
                header.setHeaderView(mPlaceholder);
            }
            return header;
        }

        /** Options of a toolbar header, set once it is built. */
        public ToolbarOptions build() {
            return new ToolbarOptions(config());
        }
    }

    /** Options of a toolbar header; {@link #attachTo(Fragment)} makes it. */
    public static final class ToolbarOptions {
        private final HeaderConfig mConfig;
        private boolean mTitleVisible = true;

        ToolbarOptions(HeaderConfig config) {
            this.mConfig = config;
        }

        public ToolbarOptions setTitleVisible(boolean visible) {
            mTitleVisible = visible;
            return this;
        }

        /** The action button of the toolbar. */
        public ToolbarOptions addAction(Button action) {
            mConfig.button = action;
            return this;
        }

        /** Whether the toolbar lies over the content (1) or above it (0). */
        public ToolbarOptions setUseOverlay(boolean overlay) {
            mConfig.headerOption = overlay ? 1 : 0;
            return this;
        }

        public <C extends HeaderContent> HeaderBase<C> attachTo(Fragment fragment) {
            mConfig.headerType = 0;
            PasteHeader<C> header = new PasteHeader<>(mConfig, fragment.getActivity(), fragment);
            // The title shows once, under the image: the page header above doesn't repeat it.
            header.headerController.getPrettyHeaderView().hideTitle();
            if (!mTitleVisible) {
                header.setHeaderVisible(false);
            }
            return header;
        }
    }
}
