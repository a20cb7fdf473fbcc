package unnamed;

import android.widget.LinearLayout;

/** Header content with a title and a row of accessory views. */
public interface TitleLayoutContent extends TextHeader {
    LinearLayout getAccessoryLayout();
}
