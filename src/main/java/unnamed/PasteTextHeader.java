/*
 * Builds a text-only header by placing a TextHeaderView on a ListPrettyPage. Because the page is
 * list based, this header returns its ListView and StickyListView and has no RecyclerView
 * override. config.headerType 0 gives a title-only content and 1 adds a subtitle; both write
 * straight to the TextHeaderView, and the configured button is inserted into that view. Style,
 * visibility, overlay and refresh calls are forwarded to the list page.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.glue.patterns.prettylist.StickyListView;
import com.spotify.paste.widgets.TextHeaderView;

public final class PasteTextHeader<T extends HeaderContent> extends HeaderBase<T> {
    
    private T content;
    private final Button button;
    /**
     * The list page built around the header; every page-level call goes through it.
     */
    private final ListPrettyPage headerBinder;
    final TextHeaderView header;
    
    public PasteTextHeader(HeaderConfig config, Context context, Fragment fragment) {
        this.header = new TextHeaderView(context);
        this.button = config.button;
        this.headerBinder = HeaderFactory.createListPage(config, fragment, this.header, config.pageType);
        this.headerBinder.getPrettyHeaderView().setAppearance(config.headerAppearance);
        // Any headerType other than 0 or 1 throws after the list page has already been created.
        switch(config.headerType) {
        case 0:
            this.addButton(config, context);
            this.content = (T) new TextHeader() {
                @Override
                public final TextView getTextView() {
                    // Both content types hand out the header's title view.
                    return PasteTextHeader.this.header.titleView;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    // Only the header view receives the title; the list page's title is not set
                    // here.
                    PasteTextHeader.this.header.setTitle(text);
                }
            };
            break;
        case 1:
            this.addButton(config, context);
            this.content = (T) new SubtitleTextHeader() {
                @Override
                public final TextView getTextView() {
                    return PasteTextHeader.this.header.titleView;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    PasteTextHeader.this.header.setTitle(text);
                }

                @Override
                public final void setSubtitle(CharSequence text) {
                    PasteTextHeader.this.header.setSubtitle(text);
                }
            };
            break;
        default:
            throw new UnsupportedOperationException("not supported");
        }

    }

    /**
     * Adds config.button directly to the TextHeaderView with an 8 dp gap toward its neighbour; it
     * is skipped when no button is configured.
     */
    private void addButton(HeaderConfig config, Context context) {
        if(this.button != null) {
            // Position 0 puts the button above the title, any other value below it.
            boolean buttonOnTop = config.buttonPosition == 0;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dpToPx(8.0F, context.getResources());
            if(buttonOnTop) {
                params.bottomMargin = margin;
            } else {
                params.topMargin = margin;
            }

            // Index 1 makes the button the header's second child. For example, buttonPosition 1
            // and buttonPosition 2 both give index 1 and a top margin.
            this.header.addView(this.button, buttonOnTop?0:1, params);
        }

    }

    @Override
    public final T getContent() {
        return this.content;
    }

    @Override
    public final void setHeaderStyle(int style) {
        this.headerBinder.setStyle(style);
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
        // The loading flag is not read; each call refreshes the header.
        this.headerBinder.refreshHeader();
    }

    @Override
    public final View getRootView() {
        return this.headerBinder.getView();
    }

    @Override
    public final void setTitleStyle(int style) {
    }

    @Override
    public final void setHeaderView(View view) {
    }

    @Override
    public final void setHeaderVisible(boolean visible) {
        this.headerBinder.setHeaderVisible(visible);
    }

    @Override
    public final ImageView getHeaderImage() {
        return null;
    }

    @Override
    public final void setOverlayEnabled(boolean enabled) {
        this.headerBinder.setOverlayEnabled(enabled);
    }

    @Override
    public final ImageView getBackgroundImage() {
        return this.headerBinder.getPrettyHeaderView().getBackgroundImageView();
    }

    @Override
    public final StickyListView getStickyListView() {
        return this.headerBinder.getStickyListView();
    }

    @Override
    public final ListView getListView() {
        // Unlike the recycler-based headers, this one returns the page's own ListView instead of
        // throwing.
        return this.headerBinder.getListView();
    }

    @Override
    public final ViewGroup getFooterView() {
        return null;
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    /**
     * Unlike the recycler-based headers, nothing is collapsed on resume.
     */
    @Override
    public final void onResume() {
    }
}
