/*
 * Binds lyric lines to FullscreenLyricsListItem rows, showing the first word entry of each line.
 * Callers set minItemHeight and currentLine, and both are read on every bindView, so a change
 * shows only after rows are rebound. indexForTime maps a playback time to the nearest line through
 * LyricsUtils.findLineIndex.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.lyrics.model.LyricsLineData;
import com.spotify.mobile.android.spotlets.lyrics.view.FullscreenLyricsListItem;

import java.util.List;

public final class LyricsAdapter extends ObjectListAdapter<LyricsLineData>
{
    private final String displayMode;
    public int minItemHeight;
    /** The line sung now (the full-screen lyrics set it); -1 for none. */
    public int currentLine = -1;

    public LyricsAdapter(Context context, List<LyricsLineData> list, String displayMode)
    {
        super(context, list);
        this.displayMode = displayMode;
    }

    /**
     * Throws IllegalArgumentException when the adapter holds no lines. See
     * LyricsUtils.findLineIndex for how ties are resolved.
     */
    public final int indexForTime(int time)
    {
        return LyricsUtils.findLineIndex(this.items, time);
    }

    @Override
    public final View createView(int position, ViewGroup parent)
    {
        return new FullscreenLyricsListItem(parent.getContext());
    }

    @Override
    public final void bindView(View view, int position)
    {
        TextView lyricsText = ((FullscreenLyricsListItem)view).textView;
        lyricsText.setMinHeight(this.minItemHeight);
        // LINE mode shrinks and dims every row but the current one; any other mode draws rows at
        // full size and opacity.
        if (("LINE".equals(this.displayMode)) && position != this.currentLine)
        {
            lyricsText.setScaleX(0.75F);
            lyricsText.setScaleY(0.75F);
            lyricsText.setAlpha(0.5F);
        }
        else
        {
            lyricsText.setScaleX(1.0F);
            lyricsText.setScaleY(1.0F);
            lyricsText.setAlpha(1.0F);
        }
        // Each line needs at least one word entry, because only get(0) is read and the later
        // entries are not shown.
        lyricsText.setText(getItem(position).getWords().get(0).getString());
    }

    @Override
    public final boolean isEnabled(int position)
    {
        return false;
    }
}
