package unnamed;

import android.widget.TextView;

/** Header content with a title. */
public interface TextHeader extends HeaderContent {
    void setTitle(CharSequence title);

    /** Same as setTitle. */
    default void setText(CharSequence text) {
        setTitle(text);
    }

    /** The title view, when the header has one. */
    default TextView getTextView() {
        return null;
    }

    default TextView getTitleView() {
        return getTextView();
    }
}
