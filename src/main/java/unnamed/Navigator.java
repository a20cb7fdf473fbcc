package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

/** Opens link URIs and pages (the activity's ActivityNavigator is one). */
public interface Navigator {
    void navigate(String uri);

    /** Opens uri with extras for the screen it opens. */
    void navigateWithExtras(String uri, Bundle extras);

    /**
     * Offers the items to choose from (the items-list dialog, ItemsListDialogFragment); the one
     * picked is opened. Navigators that cannot show a dialog open the first item.
     */
    default void chooseItem(java.util.List<? extends Displayable> items) {
        if (!items.isEmpty()) {
            navigate(items.get(0).getTargetUri(com.spotify.android.flags.Flags.EMPTY));
        }
    }

    default void navigateTo(String uri) {
        navigate(uri);
    }

    default void openPlaylist(String playlistUri) {
        navigate(playlistUri);
    }

    /** Opens the page of viewUri; the title and sub-view are hints the page may ignore. */
    default void navigate(Context context, String title, ViewUri viewUri, ViewUris.SubView subView) {
        Bundle extras = new Bundle();
        if (title != null) {
            extras.putString(IntentBuilder.EXTRA_TITLE, title);
        }
        navigateWithExtras(viewUri.toString(), extras);
    }
}
