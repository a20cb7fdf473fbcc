/*
 * Show format list fragment of the shuffle kind. newInstance builds the view URI from the show URI
 * and hands it, with the other arguments, to launch before returning the fragment. The format list
 * type and page name are fixed constants.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

public class ShuffleShowFormatList extends ShowFormatListFragment {
    public static ShuffleShowFormatList newInstance(String showUri, String playlistUri, Flags flags, boolean showHeader, String initialSection) {
        ViewUri viewUri = ViewUris.SHOW_FORMAT_LIST.forUri(showUri);
        ShuffleShowFormatList f = new ShuffleShowFormatList();
        launch(f, viewUri, playlistUri, flags, showHeader, initialSection);
        return f;
    }

    @Override
    protected final FormatListType getFormatListType() {
        return FormatListType.SHUFFLE_SHOW;
    }

    @Override
    public final String getPageName() {
        return "shuffle_show_format_list";
    }
}
