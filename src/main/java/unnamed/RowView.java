package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * A list row with an image, a title and a subtitle, and an accessory slot that can hold the
 * row's context-menu button (see {@link RowViewFactory#createRow}).
 */
public interface RowView extends ListRow {
    ImageView getImageView();

    void setSubtitle(CharSequence subtitle);

    /** Shows the context-menu button (see {@link ClickHandler#create}) in the accessory slot. */
    default void setContextMenuHandler(View menuButton) {
        setAccessory(menuButton);
    }
}
