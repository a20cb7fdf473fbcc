package unnamed;

import android.widget.TextView;

/** Header content with a title, a subtitle and a description. */
public interface TwoTitleContent extends SubtitleTextHeader {
    void setDescription(CharSequence description);

    TextView getDescriptionView();
}
