package unnamed;

import android.widget.TextView;

/** Reads what a text field holds. */
public final class TextFields {

    private TextFields() {
    }

    /** The field's text, or "" when it holds none. */
    public static String getText(TextView field) {
        CharSequence text = field.getText();
        return text == null ? "" : text.toString();
    }
}
