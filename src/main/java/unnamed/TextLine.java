package unnamed;

import android.text.Html;

import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

/** One line of a porcelain text. */
public interface TextLine {
    String getText();

    PorcelainText.Font getFont();

    PorcelainText.Format getFormat();

    /** The text as styled text: HTML lines are parsed, plain lines are shown as they are. */
    @SuppressWarnings("deprecation")
    default CharSequence asHtml() {
        String text = getText();
        if (text == null) {
            return "";
        }
        return getFormat() == PorcelainText.Format.HTML ? Html.fromHtml(text) : text;
    }
}
