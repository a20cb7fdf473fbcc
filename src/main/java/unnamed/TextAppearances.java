package unnamed;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.widget.TextView;

/** Applies a text appearance style to a text view. */
public final class TextAppearances {

    private TextAppearances() {
    }

    public static void apply(Context context, TextView textView, int style) {
        TextViewCompat.setTextAppearance(textView, style);
    }
}
