/*
 * Reads a format attribute of a playlist, with a fallback.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Preconditions;

public final class PlaylistStrings
{

    public static String resolveString(Playlist2 rootlistfolder, String s, String s1)
    {
        // Looks up key s in the playlist's format attributes; a null or empty value returns the
        // fallback s1, e.g. an attribute set to "" yields s1. A null playlist or key throws
        // NullPointerException.
        String value = Preconditions.checkNotNull(rootlistfolder).getFormatAttributes().get(Preconditions.checkNotNull(s));
        if (TextUtils.isEmpty(value))
        {
            return Preconditions.checkNotNull(s1);
        } else
        {
            return value;
        }
    }
}
