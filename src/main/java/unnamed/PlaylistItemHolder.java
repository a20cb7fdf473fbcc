package unnamed;

import android.widget.TextView;

/**
 * The holder class token for artwork rows: a two-line row with an image. Its text and title are
 * one thing, and an emphasized subtitle is shown as a plain one.
 */
public interface PlaylistItemHolder extends ArtistCardHolder {

    @Override
    default void setText(CharSequence text) {
        setTitle(text);
    }

    @Override
    default TextView getTextView() {
        return getTitleView();
    }

    @Override
    default void setEmphasizedSubtitle(CharSequence subtitle) {
        setSubtitle(subtitle);
    }
}
