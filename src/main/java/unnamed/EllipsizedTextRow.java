/*
 * Inflates one context menu row and, after each layout pass, checks whether the truncated text
 * lost its end to an ellipsis. When it did, a more button with a trailing icon appears. A click on
 * that button, or on the text itself, lifts the line limit. The next layout pass then finds no
 * ellipsis and hides the button again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.squareup.picasso.Picasso;

/**
 * Text view item for context menu.
 */
public final class EllipsizedTextRow implements ContextMenuItem2 {

    /**
     * Icon.
     */
    final ImageView icon;

    /**
     * Title text view.
     */
    final TextView titleText;

    /**
     * Subtitle text view.
     */
    final TextView subtitleText;

    /**
     * Label text view.
     */
    final TextView labelText;

    /**
     * Truncated text view.
     */
    final TextView truncatedText;

    /**
     * More text view.
     */
    final TextView moreButton;

    /**
     * Line limit read from resources and reapplied to the text whenever an ellipsis is found.
     */
    private final int maxLines;
    final Context context;
    final Picasso picasso;
    final int moreColor;
    final View view;

    /**
     * Registered on the text's view tree so truncation is checked again after every layout,
     * including the one that follows expanding the text.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    updateTruncation();
                }
            };

    /**
     * Lifts the line cap and hides the button; the relayout this causes lets updateTruncation
     * clear both click listeners.
     */
    private final View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            truncatedText.setMaxLines(Integer.MAX_VALUE);
            moreButton.setVisibility(View.GONE);
        }
    };

    /**
     * @param context   Context.
     * @param picasso   To load images.
     * @param moreLabel Show label.
     */
    @SuppressLint("InflateParams")
    public EllipsizedTextRow(Context context, Picasso picasso, String moreLabel) {
        this.context = context;
        this.picasso = picasso;

        view = LayoutInflater.from(context).inflate(R.layout.context_menu_ellipsized_text_item, null);

        icon = (ImageView) view.findViewById(R.id.icon);
        titleText = (TextView) view.findViewById(R.id.title);
        subtitleText = (TextView) view.findViewById(R.id.subtitle);
        labelText = (TextView) view.findViewById(R.id.label);
        truncatedText = (TextView) view.findViewById(R.id.truncated);
        moreButton = (TextView) view.findViewById(R.id.more);

        truncatedText.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        moreButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                new SpotifyIconDrawable(context, SpotifyIcon.n,
                        context.getResources().getDimensionPixelSize(R.dimen.context_menu_icon_size)),
                null);
        moreButton.setText(moreLabel);
        moreColor = ColorResources.getColor(this.context, R.color.context_menu_ellipsize_highlight);
        maxLines = context.getResources().getInteger(R.integer.truncated_maxlines);
    }

    @Override
    public final int getAnchorY() {
        // Adds the row's top, the icon's top and half the icon's height, e.g. 100 + 12 + 40 / 2 =
        // 132; integer division drops the half pixel for odd heights.
        return view.getTop() + icon.getTop() + icon.getHeight() / 2;
    }

    @Override
    public final View getView() {
        return view;
    }

    final void updateTruncation() {
        if (truncatedText == null) {
            return;
        }
        final Layout layout = truncatedText.getLayout();
        // Before the text has been laid out there is no layout, so nothing is decided yet.
        if (layout == null) {
            return;
        }

        final int lines = layout.getLineCount();
        // Only the last line is checked for an ellipsis; the lines > 0 test avoids asking for line
        // -1 on an empty layout.
        boolean wasEllipsized = lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
        moreButton.setVisibility(wasEllipsized ? View.VISIBLE : View.GONE);
        moreButton.setOnClickListener(wasEllipsized ? moreClickListener : null);
        truncatedText.setOnClickListener(wasEllipsized ? moreClickListener : null);

        if (wasEllipsized) {
            truncatedText.setMaxLines(maxLines);
        }
    }
}
