package unnamed;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIcon;

/**
 * Shows the details text clamped to a line count from resources, and offers moreView only while
 * the text is truncated.
 */
final class SubtitleController {
    private final OnClickListener clickListener =
            new OnClickListener() {
                // Expands to unlimited lines. The next layout then finds no ellipsis and clears
                // both listeners.
                @Override public final void onClick(View view) {
                    textView.setMaxLines(Integer.MAX_VALUE);
                    moreView.setVisibility(View.GONE);
                }
            };
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                // getLayout is null until the text view has been laid out, so truncation is
                // rechecked after every layout pass.
                @Override public final void onGlobalLayout() {
                    updateEllipsis();
                }
            };
    private final int maxLines;
    final TextView textView;
    final TextView moreView;
    final ContextMenuViews views;

    public SubtitleController(Context context, ContextMenuViews views, String subtitle) {
        this.maxLines = context.getResources().getInteger(2131755026);

        this.textView = views.title;
        this.textView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        this.moreView = views.subtitle;
        this.moreView.setCompoundDrawablesWithIntrinsicBounds(
                new SpotifyIconDrawable(
                        context,
                        SpotifyIcon.EXPAND,
                        context.getResources().getDimensionPixelSize(2131558681)
                ),
                null,
                null,
                null
        );
        this.moreView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(2131558680));

        this.views = views;
        this.views.subtitle.setText(subtitle);
    }

    /**
     * Truncated means the last line carries an ellipsis. With no layout, the views are left
     * unchanged.
     */
    final void updateEllipsis() {
        if (this.textView == null) {
            return;
        }

        Layout layout = this.textView.getLayout();
        if (layout == null) {
            return;
        }

        int count = layout.getLineCount();
        boolean truncated = count > 0 && layout.getEllipsisCount(count - 1) > 0;

        this.moreView.setVisibility(truncated ? View.VISIBLE : View.GONE);
        this.moreView.setOnClickListener(truncated ? this.clickListener : null);
        this.textView.setOnClickListener(truncated ? this.clickListener : null);

        // Reapplies the configured line limit whenever truncation is detected.
        if (truncated) {
            this.textView.setMaxLines(this.maxLines);
        }

    }
}
