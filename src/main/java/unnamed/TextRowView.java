package unnamed;

import android.widget.TextView;

/** A list row showing a text (its title) and a subtitle, with an accessory slot. */
public interface TextRowView extends RowView {
    void setText(CharSequence text);

    TextView getSubtitleView();
}
