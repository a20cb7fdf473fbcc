/*
 * Combines session state with a page of playlists and returns, in page order, the playlists of the
 * default format list type whose username attribute equals the current user.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.service.session.SessionState;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Func2;

final class UserPlaylistFilter implements Func2 {
    @Override
    public final Object call(Object obj, Object obj2) {
        SessionState sessionState = (SessionState) obj;
        PagedItems pagedItems = (PagedItems) obj2;
        List arrayList = new ArrayList();
        for (Playlist2 playlist : (Playlist2[]) pagedItems.getItems()) {
            if (FormatListTypeHelper.typeOf(playlist.getFormatListType()) == FormatListTypeHelper.DEFAULT) {
                String username = playlist.getFormatListAttributes().get("username");
                // A missing username never matches, so such playlists are dropped.
                if (username != null && username.equals(sessionState.currentUser())) {
                    arrayList.add(playlist);
                }
            }
        }
        return arrayList;
    }
}
