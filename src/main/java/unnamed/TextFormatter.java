package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import android.widget.TextView;

import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

public interface TextFormatter {

    /** The text as a String; "" for null. */
    static String asString(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    /**
     * Unlike format, this also applies the formatted text to the view.
     */
    void style(TextView textView, TextLine textLine, PorcelainText.Font font);

    CharSequence format(TextLine textLine);

    /** A server text with simple HTML markup rendered; plain text as it is; null becomes "". */
    static CharSequence format(String text) {
        return formatText(null, null, text);
    }

    /** The text with its first letter in upper case (by the locale's rules); "" for null or "". */
    static String format(String text, java.util.Locale locale) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }

    /**
     * A server text for a view: simple HTML markup (bold, italics, line breaks) is rendered, plain
     * text is kept as it is, and null becomes "".
     */
    static CharSequence formatText(Context context, TextView textView, String text) {
        if (text == null) {
            return "";
        }
        if (text.indexOf('<') >= 0 || text.indexOf('&') >= 0) {
            return Html.fromHtml(text);
        }
        return text;
    }

    /** The text followed by a link indicator (a chevron) drawn at the given text size. */
    static CharSequence withLinkIndicator(Context context, String text, float textSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int start = builder.length();
        builder.append(" \u203A");
        builder.setSpan(new AbsoluteSizeSpan(Math.round(textSize)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
