/*
 * A vertical layout of two text lines, the summary above and the owner below. Both setters go
 * through one helper that writes the text and hides the line whenever that text is null or empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The lines under a playlist header's title: the summary, then the owner. An empty line is hidden. */
public class HeaderMetadataView extends LinearLayout {
    private final TextView summary;
    private final TextView owner;

    public HeaderMetadataView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        summary = new TextView(context);
        owner = new TextView(context);
        addView(summary);
        addView(owner);
        // Starting from null hides both lines, so a header with no metadata takes no space until a
        // setter gives it text.
        setSummary(null);
        setOwner(null);
    }

    public void setSummary(String text) {
        show(summary, text);
    }

    public void setOwner(String text) {
        show(owner, text);
    }

    public CharSequence getSummary() {
        return summary.getText();
    }

    public CharSequence getOwner() {
        return owner.getText();
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // GONE rather than INVISIBLE, so a hidden summary lets the owner line move up into its
        // place.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
