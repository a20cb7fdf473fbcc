package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Puts a small label (e.g. EXPLICIT, AD) in front of a text view's text; the label is kept under
 * the tag key, so that applying it again replaces it, and an empty label removes it.
 */
public final class LabelUtil {
    private LabelUtil() {
    }

    public static void applyLabel(Context context, TextView textView, String label, int tagKey) {
        Object previous = textView.getTag(tagKey);
        CharSequence text = textView.getText();
        if (previous instanceof String && text != null && text.toString().startsWith(previous + " ")) {
            text = text.subSequence(((String) previous).length() + 1, text.length());
        }
        if (TextUtils.isEmpty(label)) {
            textView.setTag(tagKey, null);
            textView.setText(text);
            return;
        }
        textView.setTag(tagKey, label);
        textView.setText(new SpannableStringBuilder(label).append(' ').append(text));
    }
}
