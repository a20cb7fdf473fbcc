package unnamed;

import android.app.Activity;

/** The page a curation screen (or a hubs screen built on it) is part of: the activity showing it. */
public interface CurationPageSource {
    Activity getActivity();

    /**
     * The context menu of a page item (its uri and title): the title as header, and one item that
     * opens the uri.
     */
    default ContextMenu<?> createContextMenu(com.spotify.music.libs.viewuri.ViewUri viewUri, final String uri,
            String title) {
        com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel menu =
                new com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel();
        menu.header = new ContextMenuHeader(title, "", android.net.Uri.EMPTY, null, false);
        ContextMenuItem3 open = menu.addItem(uri.hashCode(), title);
        open.listener = new ContextMenuItemListener() {
            @Override
            public void onItemClick(ContextMenuItem3 item) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.startActivity(IntentFactory2.create(activity, uri).intent);
                }
            }
        };
        return ContextMenu.create(menu);
    }
}
