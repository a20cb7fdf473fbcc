package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextPaddingHelper {

    /**
     * Marks {@code textViews} so that {@link #applyTextPadding(View)} trims both the ascent above
     * and the descent below their text.
     */
    public static void trimFontPadding(TextView... textViews) {
        // Both calls share one tag per view, so the flags add up.
        trimAscent(textViews);
        trimDescent(textViews);
    }

    /**
     * Marks {@code textViews} so that {@link #applyTextPadding(View)} reduces their top margin by
     * the font's ascent, rounded up.
     */
    public static void trimAscent(TextView... textViews) {
        for (TextView textView : textViews) {
            // Layout previews get no tag, so applyTextPadding leaves them unchanged.
            if (textView.isInEditMode()) {
                continue;
            }
            TextPaddingTag tag = getOrCreateTag(textView);
            tag.includeAscent = true;
       }
    }

    /**
     * Marks {@code textViews} so that {@link #applyTextPadding(View)} reduces their bottom margin
     * by the font's descent, rounded up.
     */
    public static void trimDescent(TextView... textViews) {
        for (TextView textView : textViews) {
            if (textView.isInEditMode()) {
                continue;
            }
            TextPaddingTag tag = getOrCreateTag(textView);
            tag.includeDescent = true;
        }
    }

    /**
     * Applies the grid line height and the trimmed margins to every marked text view,
     * recursing into view groups. The original margins are kept in tags so that repeated
     * calls don't accumulate.
     */
    public static void applyTextPadding(View view) {
        if (view.isInEditMode()) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0, len = ((ViewGroup) view).getChildCount(); i < len; i++) {
                applyTextPadding(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            // Only tagged text views change, and their layout params must be MarginLayoutParams or
            // the cast fails.
            TextPaddingTag tag = (TextPaddingTag) view.getTag(R.id.paste_text_padding_vh);
            if (tag != null) {
                TextView textView = (TextView) view;
                applyLineHeightGrid(textView);
                // Ascent is negative in font metrics. Taking abs, then ceil, then negating gives a
                // whole-pixel reduction. For example, an ascent of -13.2 lowers the top margin by
                // 14.
                int ascent = tag.includeAscent ? -(int) Math.ceil(Math.abs(textView.getPaint().getFontMetrics().ascent)) : 0;
                Integer topMargin = (Integer) view.getTag(R.id.paste_text_padding_top);
                ViewGroup.MarginLayoutParams ascentPadding = (ViewGroup.MarginLayoutParams)
                        view.getLayoutParams();
                // The first pass saves the unmodified margin in a tag and later passes start from
                // it. A top margin of 16 with ascent 14 therefore stays at 2 instead of shrinking
                // again.
                int marginTop = (topMargin != null)
                    ? topMargin
                    : (((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
                if (topMargin == null) {
                    saveTopMargin(textView, marginTop);
                }
                ascentPadding.topMargin = marginTop + ascent;

                // Descent is positive, so a descent of 3.4 lowers the bottom margin by 4.
                int descent = tag.includeDescent ? -(int) Math.ceil(Math.abs(textView.getPaint().getFontMetrics().descent)) : 0;
                ViewGroup.MarginLayoutParams descentPadding = (ViewGroup.MarginLayoutParams)
                        view.getLayoutParams();
                Integer bottomMargin = (Integer) view.getTag(R.id.paste_text_padding_bottom);
                int marginBottom = (bottomMargin != null)
                        ? bottomMargin
                        : (((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin);
                if (bottomMargin == null) {
                    saveBottomMargin(textView, marginBottom);
                }
                descentPadding.bottomMargin = marginBottom + descent;
            }
        }
    }

    /**
     * Callers that change a view's margin after trimming must save the new base here, or the next
     * pass restores the old one.
     */
    public static void saveTopMargin(View view, int margin) {
        view.setTag(R.id.paste_text_padding_top, margin);
    }

    public static void saveBottomMargin(View view, int margin) {
        view.setTag(R.id.paste_text_padding_bottom, margin);
    }

    // Rounds the line height up to a multiple of 8dp.
    private static void applyLineHeightGrid(TextView textView) {
        // This is 8dp in pixels. At density 2, a 21px line height becomes ceil(21/16) = 2 steps,
        // so 32px.
        int baselineGrid = DensityUtil.toPx(8f, textView.getResources());
        // The unrounded height is stored once, so repeated calls round from it and not from an
        // already rounded value.
        Integer originalHeight = (Integer) textView.getTag(R.id.paste_text_line_height_grid);
        int height = originalHeight != null ? originalHeight : textView.getLineHeight();
        if (originalHeight == null) {
            if (!textView.isInEditMode()) {
                textView.setTag(R.id.paste_text_line_height_grid, height);
                applyLineHeightGrid(textView);
            }
        }
        int lines = (int) Math.ceil((float) height / baselineGrid);
        TextViewUtils.setLineHeightPx(textView, lines * baselineGrid);
    }

    static TextPaddingTag getOrCreateTag(TextView textView) {
        TextPaddingTag tag = (TextPaddingTag) textView.getTag(R.id.paste_text_padding_vh);
        if (tag == null) {
            tag = new TextPaddingTag();
            textView.setTag(R.id.paste_text_padding_vh, tag);
        }
        return tag;
    }
}
