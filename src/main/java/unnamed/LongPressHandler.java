package unnamed;

import android.content.Context;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Kept as a row's tag: on a long press the row opens the context menu the listener makes for its
 * item.
 */
public final class LongPressHandler<T> {
    public final ItemListener<T> listener;
    public final T item;

    public LongPressHandler(ItemListener<T> listener, T item) {
        this.listener = listener;
        this.item = item;
    }

    public ContextMenu createMenu() {
        return listener.createContextMenu(item);
    }

    public void onLongPress(Context context, ViewUri viewUri) {
        ClickHandler.showMenu(context, listener, item, viewUri);
    }
}
