/*
 * Owns the header card in the menu's container. setCompact swaps between a compact card view and a
 * full one, and ContextMenuPresenter reads content, picasso, container and backgroundColor to fill
 * the card. The constructor builds a full card first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

final class ThumbnailController {
    final int backgroundColor;
    final Context context;
    final ViewGroup container;
    final Picasso picasso;

    ArtistCardHolder content;
    boolean compact;

    /**
     * Makes overlong text scroll with no repeat limit (-1); setSelected(true) is needed because a
     * marquee runs only on a selected or focused view.
     */
    static void enableMarquee(TextView textView) {
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }

    final void setCompact(boolean compact) {
        this.compact = compact;

        // The old card's view is removed before the new one is added, so the container holds one
        // card at a time.
        if (this.content != null) {
            this.container.removeView(this.content.getView());
        }

        ViewHolders.ensureInitialized();
        if (compact) {
            this.content = RowViewFactory.createCompactCard(this.context, this.container);
        } else {
            this.content = RowViewFactory.createCard(this.context, this.container, false);
        }

        this.container.addView(this.content.getView());
    }

    public ThumbnailController(ContextMenuViews views, Picasso picasso) {
        this.context = views.context;
        this.container = views.container;
        this.backgroundColor = ColorResources.getColor(this.context, 2131820683);

        // Runs before picasso is assigned, which works because setCompact does not use picasso.
        this.setCompact(false);
        this.picasso = picasso;
    }
}
