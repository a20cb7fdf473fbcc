package unnamed;

import android.text.TextUtils;

public final class PlaylistStrings
{

    public static String resolveString(Playlist2 rootlistfolder, String s, String s1)
    {
        String value = (String)((Playlist2)ekz.a(rootlistfolder)).getFormatAttributes().get(ekz.a(s));
        // A missing or empty attribute falls back to s1. Null and empty values are treated alike.
        if (TextUtils.isEmpty(value))
        {
            return (String)ekz.a(s1);
        } else
        {
            return value;
        }
    }
}
