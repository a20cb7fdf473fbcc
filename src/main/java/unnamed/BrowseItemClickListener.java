/*
 * Handles a selection from a browse interaction. A playable item is played through the session,
 * and any other item opens its children as a new interaction. The view is refreshed after each
 * press. When dedupe is set, the page is cached under its key with the pressed mode, so a later
 * loadChildren call reuses it.
 */
package unnamed;

import android.net.Uri;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.media.browser.MediaBrowserItem;

import java.util.List;

final class BrowseItemClickListener implements ButtonEventHandler {
    private final InteractionSpec playContext;
    private final String key;
    private final List<MediaBrowserItem> items;
    private final boolean dedupe;
    private BrowseLoader2 loader;

    BrowseItemClickListener(BrowseLoader2 loader, String key, List<MediaBrowserItem> items, InteractionSpec playContext, boolean dedupe) {
        this.loader = loader;
        this.key = key;
        this.items = items;
        this.playContext = playContext;
        this.dedupe = dedupe;
    }

    @Override
    public final void onPressWithModeAndId(int mode, int selection) {
        // A negative selection means no item was chosen, but the view is still refreshed and the
        // page may still be cached.
        if (selection >= 0) {
            MediaBrowserItem item = this.items.get(selection);
            if (MediaBrowserItem.ActionType.PLAYABLE.equals(item.actionType)) {
                Logger.verbose("Trying to play item: %d", selection);
                this.loader.searchSource.playUri(Uri.parse(this.items.get(selection).id));
            } else {
                // The child interaction keeps the parent's display mode and uses the item title
                // for both text fields.
                InteractionSpec path = new InteractionSpec(item.title, item.title, this.playContext.displayMode);
                this.loader.loadChildren(item.id, path, true);
                Logger.verbose("Clicked a non playable id");
            }
        }

        loader.view.refresh();

        // The first page cached for a key stays; later presses never overwrite it.
        if (dedupe && !loader.pagesByKey.containsKey(key)) {
            loader.pagesByKey.put(key, new Pair2<>(mode, items));
        }
    }

    @Override
    public final void onPress() {
        this.loader.view.refresh();
    }

    @Override
    public final void onPressWithMode(int mode) {
    }
}
