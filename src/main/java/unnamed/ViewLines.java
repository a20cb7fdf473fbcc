package unnamed;

import android.widget.TextView;

/** Text view helpers that work on every API level. */
public final class ViewLines {
    private ViewLines() {
    }

    @SuppressWarnings("deprecation")
    public static void setTextAppearance(TextView textView, int styleRes) {
        textView.setTextAppearance(textView.getContext(), styleRes);
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
