package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

/**
 * The legal text under an upsell: the text, followed by the link label linked to the legal page
 * when both are given. Empty when there is no text.
 */
public final class LegalTextFormatter {
    private LegalTextFormatter() {
    }

    public static CharSequence format(String legalText, String urlLabel, String url) {
        if (TextUtils.isEmpty(legalText)) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(legalText);
        if (!TextUtils.isEmpty(urlLabel) && !TextUtils.isEmpty(url)) {
            builder.append(' ');
            int start = builder.length();
            builder.append(urlLabel);
            builder.setSpan(new URLSpan(url), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
