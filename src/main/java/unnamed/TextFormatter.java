package unnamed;

import android.widget.TextView;

import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

public interface TextFormatter {

    /**
     * Unlike format, this also applies the formatted text to the view.
     */
    void style(TextView textView, TextLine textLine, PorcelainText.Font font);

    CharSequence format(TextLine textLine);
}
