package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Context-menu access for list items: the "more" button at the end of a row and the long press on
 * the row both open the item's context menu, which the listener makes.
 */
public final class ClickHandler {
    private ClickHandler() {
    }

    /** A "more" button that opens the item's context menu. */
    public static <T> View create(final Context context, final ItemListener<T> listener, final T item, final ViewUri viewUri) {
        ImageButton button = createDefault(context);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu(context, listener, item, viewUri);
            }
        });
        return button;
    }

    /** A "more" button with no menu yet (rows made before their item is known). */
    public static ImageButton create(Context context) {
        return createDefault(context);
    }

    public static ImageButton createDefault(Context context) {
        ImageButton button = SpotifyIconHelper.createEmptyIconButton(context);
        button.setImageDrawable(SpotifyIconHelper.createDefaultIconDrawable(context, SpotifyIconV2.MORE));
        return button;
    }

    public static ImageButton createDefaultAccessory(Context context) {
        return createDefault(context);
    }

    public static <T> View createContextMenuButton(Context context, ItemListener<T> listener, T item, ViewUri viewUri) {
        return create(context, listener, item, viewUri);
    }

    public static <T> View createItemAccessory(Context context, ItemListener<T> listener, T item, ViewUri viewUri) {
        return create(context, listener, item, viewUri);
    }

    /** A long press on the view opens the item's context menu. */
    public static <T> void attachContextMenu(final Context context, View view, final ItemListener<T> listener, final T item, final ViewUri viewUri) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenu(context, listener, item, viewUri);
                return true;
            }
        });
    }

    /** Both a click on the view's "more" button and a long press on the view open the menu. */
    public static <T> void handleClick(Context context, View view, ItemListener<T> listener, T item, ViewUri viewUri) {
        attachContextMenu(context, view, listener, item, viewUri);
    }

    static <T> void showMenu(Context context, ItemListener<T> listener, T item, ViewUri viewUri) {
        ViewUriRouter.showContextMenu(context, listener, item, viewUri);
    }
}
