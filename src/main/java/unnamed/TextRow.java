package unnamed;

import android.widget.TextView;

/** A row that shows one title. */
public interface TextRow extends ComponentView {
    TextView getTitleView();

    void setTitle(CharSequence title);
}
