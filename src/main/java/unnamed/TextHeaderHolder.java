/*
 * Builds a text-only page header over a RecyclerView page. The constructor creates a
 * TextHeaderView, gets a RecyclerPrettyPage for it from HeaderFactory, applies the configured
 * header and background options, and picks the content object by header type. Most HeaderBase
 * calls forward to that page controller; artwork and content container return null, the menu,
 * listener, top view, overlay and layout setters do nothing, and the ListView accessors throw.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.glue.patterns.prettylist.StickyListView;
import com.spotify.paste.widgets.TextHeaderView;

public final class TextHeaderHolder<T extends HeaderContent> extends HeaderBase<T> {

    /**
     * The content objects below write title and subtitle straight into this view.
     */
    final TextHeaderView headerView;
    private final RecyclerPrettyPage headerController;
    private final Button actionButton;
    private T content;

    public TextHeaderHolder(HeaderConfig headerConfig, Context context, Fragment fragment) {
        this.headerView = new TextHeaderView(context);
        // Set before the switch because addActionButton reads this field; a null button adds
        // nothing.
        this.actionButton = headerConfig.actionButton;
        this.headerController = HeaderFactory.createRecyclerPage(headerConfig, fragment, this.headerView, headerConfig.pageOptions);

        this.headerController.getHeaderLayout().setOption(headerConfig.headerOption);
        this.headerController.getBackgroundView().setOption(headerConfig.backgroundOption);
        // Type 0 gives a TextHeader, type 1 a SubtitleTextHeader with a subtitle setter; any other
        // value throws, so no holder is built without content.
        switch (headerConfig.headerType) {
            case 0:
                addActionButton(headerConfig, context);
                // getTextView exposes the header view's own title TextView, so changes to it act
                // on the header directly.
                this.content = (T) new TextHeader() {
                    @Override
                    public final TextView getTextView() {
                        return headerView.titleView;
                    }

                    @Override
                    public final void setTitle(CharSequence text) {
                        headerView.setTitle(text);
                    }
                };
                return;
            case 1:
                addActionButton(headerConfig, context);
                this.content = (T) new SubtitleTextHeader() {
                    @Override
                    public final TextView getTextView() {
                        return headerView.titleView;
                    }

                    @Override
                    public final void setTitle(CharSequence text) {
                        headerView.setTitle(text);
                    }

                    @Override
                    public final void setSubtitle(CharSequence text) {
                        headerView.setSubtitle(text);
                    }
                };
                return;
            default:
                throw new UnsupportedOperationException("not supported");
        }
    }

    /**
     * Inserts the configured button into the header view with an 8dp margin converted to pixels.
     * buttonPosition 0 puts it at child index 0 with a bottom margin; any other value puts it at
     * index 1 with a top margin.
     */
    private void addActionButton(HeaderConfig headerConfig, Context context) {
        if (this.actionButton != null) {
            boolean bottom = headerConfig.buttonPosition == 0;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dpToPx(8.0f, context.getResources());
            if (bottom) {
                layoutParams.bottomMargin = margin;
            } else {
                layoutParams.topMargin = margin;
            }
            // Index 1 requires the header view to hold at least one child already, since addView
            // rejects an index beyond its child count.
            this.headerView.addView(this.actionButton, bottom ? 0 : 1, layoutParams);
        }
    }

    @Override
    public final T getContent() {
        return this.content;
    }

    @Override
    public final void setHeaderOffset(int offset) {
        this.headerController.setOffset(offset);
    }

    @Override
    public final void setTopView(View view) {
    }

    @Override
    public final void setMenu(ContextMenuBuilder menuBuilder, Context context) {
    }

    @Override
    public final void setListener(HeaderListener headerListener) {
    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        // The visible flag is not read; the call only invalidates the page controller.
        this.headerController.invalidate();
    }

    @Override
    public final View getView() {
        return this.headerController.getView();
    }

    @Override
    public final void setLayoutRes(int layoutRes) {
    }

    @Override
    public final void setOverlayView(View view) {
    }

    @Override
    public final void setHeaderEnabled(boolean enabled) {
        this.headerController.setHeaderEnabled(enabled);
    }

    @Override
    public final ImageView getArtwork() {
        // Always null, so callers get no artwork view from a text header.
        return null;
    }

    @Override
    public final void setArtworkVisible(boolean visible) {
        this.headerController.setArtworkVisible(visible);
    }

    @Override
    public final ImageView getBackgroundImage() {
        return this.headerController.getBackgroundView().getImageView();
    }

    @Override
    public final StickyListView getStickyList() {
        // Only RecyclerView pages are handled; both list accessors throw, so callers must use
        // getRecyclerView.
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
    public final ViewGroup getContentContainer() {
        return null;
    }

    @Override
    public final boolean isStickyHeader() {
        // Reported as non-sticky, in line with getStickyList throwing.
        return false;
    }

    @Override
    public final void disableHeader() {
        // Disables the header layout directly, whereas setHeaderEnabled goes through the page
        // controller.
        this.headerController.getHeaderLayout().setEnabled(false);
    }
}
