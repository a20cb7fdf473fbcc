/*
 * Adapter for chart track rows. The constructor builds three status icons once, each sized 16 dp.
 * Every view holder it creates receives that same map, so binding picks an icon per entry status
 * without allocating drawables.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.spotlets.charts.model.ChartEntryStatus;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Map;

public final class ChartEntryAdapter extends PlaylistItemAdapter<ChartEntryViewHolder> {
    /**
     * Keyed by entry status and filled once in the constructor, then handed to each view holder,
     * so it must not be changed after construction.
     */
    private final Map<ChartEntryStatus, Drawable> statusIcons = Maps.newHashMapWithExpectedSize(3);
    private final ViewUri viewUri;

    public ChartEntryAdapter(OnClickListener clickListener, ItemListener<PlaylistItem> listener, Flags flags, Context context, ViewUri uri) {
        super(clickListener, listener, flags);
        // 16 dp converted to pixels for this screen; one size is shared by all three icons so the
        // arrows and the dot line up in the row.
        int iconSize = DensityUtil.dpToPx(16.0f, context.getResources());
        SpotifyIconDrawable uparIcon = new SpotifyIconDrawable(context, SpotifyIcon.ARROW_UP);
        uparIcon.setColor(ColorResources.getColor(context, 2131820742));
        uparIcon.setBounds(0, 0, iconSize, iconSize);
        SpotifyIconDrawable downIcon = new SpotifyIconDrawable(context, SpotifyIcon.ARROW_DOWN);
        downIcon.setColor(ColorResources.getColor(context, 2131820743));
        downIcon.setBounds(0, 0, iconSize, iconSize);
        // The NEW marker is a filled circle rather than an icon glyph; CircleShape is built from a
        // dimension resource, while the drawable bounds use iconSize like the arrows.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new CircleShape(context.getResources().getDimensionPixelSize(2131558631)));
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(ColorResources.getColor(context, 2131820744));
        shapeDrawable.setBounds(0, 0, iconSize, iconSize);
        this.statusIcons.put(ChartEntryStatus.UP, uparIcon);
        this.statusIcons.put(ChartEntryStatus.DOWN, downIcon);
        this.statusIcons.put(ChartEntryStatus.NEW, shapeDrawable);
        this.viewUri = uri;
    }

    @Override
    public final ChartEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolders.rows();
        Context context = parent.getContext();
        boolean z;
        // The row factory's boolean is the inverse of the flag check, so enabled flags give false.
        if (FlagsHelper2.isEnabled(this.flags)) {
            z = false;
        } else {
            z = true;
        }
        return new ChartEntryViewHolder(RowViewFactory.createTrackRow(context, parent, z), this.viewUri, this.statusIcons);
    }
}
