/*
 * Applies a label to a text view through LabelUtil.applyLabel, passing a label text when the flag
 * is true and an empty string when it is false, together with a fixed resource id per method.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class TextAccessibilityHelper {
    public static void setExplicitLabel(Context context, TextView textView, boolean z) {
        LabelUtil.applyLabel(context, textView, z ? "EXPLICIT" : "", 2131951715);
    }
    
    public static void setExplicitContentLabel(Context context, TextView textView, boolean z) {
        // The label text is the ad_tag_label string resource, looked up only when the flag is
        // true.
        LabelUtil.applyLabel(context, textView, z ? context.getString(R.string.ad_tag_label) : "", 2131951717);
    }
}
