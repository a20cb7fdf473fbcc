package unnamed;

import android.content.Context;
import android.view.View;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Opens an item's context menu from a view: on a long press (bindClickHandler) or through a click
 * listener that a row hands its "more" control (createClickListener).
 */
public final class ContextMenuClickHelper {
    private ContextMenuClickHelper() {
    }

    public static <T> void bindClickHandler(Context context, View view, ItemListener<T> listener, T item, ViewUri viewUri) {
        ClickHandler.attachContextMenu(context, view, listener, item, viewUri);
    }

    public static <T> View.OnClickListener createClickListener(final Context context, final ItemListener<T> listener,
            final T item, final ViewUri viewUri) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickHandler.showMenu(context, listener, item, viewUri);
            }
        };
    }
}
