/*
 * Holds three strings for the playlist list: a shelf title, an empty-row label and a header title.
 */
package unnamed;

import android.content.Context;

final class PlaylistLabels
{

    static
    {
        new PlaylistLabels("", "", "");
    }

    final String emptyTitle;
    final String headerTitle;
    final String playlistsTitle;

    private PlaylistLabels(String s, String s1, String s2)
    {
        playlistsTitle = s;
        emptyTitle = s1;
        headerTitle = s2;
    }

    /**
     * Each string is read from the given context's resources at construction.
     */
    public PlaylistLabels(Context context)
    {
        playlistsTitle = context.getString(2131362607);
        emptyTitle = context.getString(2131362295);
        headerTitle = context.getString(2131362589);
    }

}
