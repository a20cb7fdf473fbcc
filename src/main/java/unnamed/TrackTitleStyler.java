/*
 * Builds a single styled title line: the track title in one text appearance and typeface and, when
 * an artist name exists, the artist in another. formatTrack builds the spannable from track
 * metadata and a formatting string resource, and renderTrack sets it as the page title. Null
 * tracks and tracks without a title produce an empty string.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.miniplayer.view.MiniPlayerPageView;

public final class TrackTitleStyler
    implements TrackTextRenderer
{
    private final MiniPlayerPageView pageView;

    public TrackTitleStyler(MiniPlayerPageView miniplayerpageview)
    {
        pageView = miniplayerpageview;
    }

    @Override
    public final CharSequence formatTrack(PlayerTrack playertrack)
    {
        if (playertrack == null)
        {
            return "";
        }
        String s = playertrack.metadata().get("title");
        if (s == null)
        {
            return "";
        }
        String artist = playertrack.metadata().get("artist_name");
        Context context = pageView.getContext();
        int factor;
        // factor is 1 when artist_name is non-empty and 0 when it is null or empty.
        if (!TextUtils.isEmpty(artist))
        {
            factor = 1;
        } else
        {
            factor = 0;
        }
        String s1 = s;
        if (factor != 0)
        {
            // The title span covers the first s.length() characters and the artist span everything
            // after one more character, so they line up only when the resource starts with the
            // title and one separator; e.g. "Song" and a formatted "Song Artist" give spans 0 to 4
            // and 5 to 11.
            s1 = context.getString(2131364068, new Object[] {
                s, artist
            });
        }
        SpannableString spannable = SpannableString.valueOf(s1);
        Typeface typeface = FontLoader.load(context, 2131493321);
        spannable.setSpan(new TextAppearanceSpan(context, 2131493321), 0, s.length(), 33);
        spannable.setSpan(new CustomTypefaceSpan(typeface), 0, s.length(), 33);
        // Without an artist the text is just the title, so only the title styling applies.
        if (factor == 0)
        {
            return spannable;
        }
        Typeface typeface1 = FontLoader.load(context, 2131493320);
        spannable.setSpan(new TextAppearanceSpan(context, 2131493320), s.length() + 1, s1.length(), 33);
        spannable.setSpan(new CustomTypefaceSpan(typeface1), s.length() + 1, s1.length(), 33);
        return spannable;
    }

    @Override
    public final void renderTrack(PlayerTrack playertrack)
    {
        if (playertrack == null)
        {
            return;
        } else
        {
            pageView.setTitle(formatTrack(playertrack));
            return;
        }
    }
}
