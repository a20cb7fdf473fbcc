/*
 * Formats and styles porcelain text lines for TextViews. format chooses how a line's text is
 * produced from its format. style sets that text, then applies a text appearance and color for the
 * line's own font, or for the passed font when the line's font is DEFAULT. The applied font is
 * stored as a view tag, so the appearance is reapplied only when the font changes, which matters
 * for recycled views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

public class TextStyler implements TextFormatter {
    private final ColorStateList primaryColor;
    private final ColorStateList secondaryColor;
    private final ColorStateList tertiaryColor;

    public TextStyler(Context context) {
        primaryColor = AnimationHelper.getColorStateList(context, 2130772525);
        secondaryColor = AnimationHelper.getColorStateList(context, 2130772526);
        // Tertiary text uses the same color attribute as secondary, so the two fonts differ only
        // where their appearances do.
        tertiaryColor = AnimationHelper.getColorStateList(context, 2130772526);
    }

    @Override
    public final void style(TextView textView, TextLine textLine, PorcelainText.Font font) {
        textView.setText(format(textLine));
        PorcelainText.Font effectiveFont = textLine.getFont() != PorcelainText.Font.DEFAULT ? textLine.getFont() : font;
        // Fonts are enum constants, so comparing references is enough. On first use the tag is
        // null, so a non-null font differs and styling runs.
        if (textView.getTag(2131952030) != effectiveFont) {
            int textAppearance;
            ColorStateList color;
            switch (effectiveFont) {
                case PRIMARY:
                    textAppearance = 2131493299;
                    color = primaryColor;
                    break;
                case SECONDARY:
                    textAppearance = 2131493301;
                    color = secondaryColor;
                    break;
                case TERTIARY:
                    textAppearance = 2131493301;
                    color = tertiaryColor;
                    break;
                default:
                    // This is reached for DEFAULT, when both the line's font and the passed font
                    // are DEFAULT.
                    throw new AssertionError("appearance " + effectiveFont + " not implemented!");
            }
            AnimationHelper.setTextAppearance(textView.getContext(), textView, textAppearance);
            textView.setTextColor(color);
            // The tag is written only after the appearance and color are applied, so a failure
            // above leaves the view untagged and styling is retried on the next call.
            textView.setTag(2131952030, effectiveFont);
        }
    }

    @Override
    public final CharSequence format(TextLine textLine) {
        switch (textLine.getFormat()) {
            case a:
            case DEFAULT:
                // Both of these go through plainText and so through the overridable styleText.
                // HTML uses the line's own HTML rendering, and PLAIN returns the raw text without
                // restyling.
                return plainText(textLine);
            case HTML:
                return textLine.asHtml();
            case PLAIN:
                return textLine.getText();
            default:
                throw new AssertionError("Unrecognized format " + textLine.getFormat());
        }
    }

    /**
     * A public entry point that delegates to styleText, so a subclass override also applies when
     * callers ask for plain text directly.
     */
    public CharSequence plainText(TextLine line) {
        return styleText(line);
    }

    /** The text of a line in DEFAULT format as shown; subclasses restyle it (highlights, for example). */
    protected CharSequence styleText(TextLine line) {
        return line.getText();
    }
}
