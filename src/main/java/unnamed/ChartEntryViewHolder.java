/*
 * Binds one chart entry row. After the base bind, it reads the entry's current position and status
 * from the item's format attributes, shows the position, and picks a status icon from the map the
 * adapter shares with every holder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View.OnClickListener;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.spotlets.charts.model.ChartEntryStatus;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Map;

public final class ChartEntryViewHolder extends PlaylistItemViewHolder2<TrackRowHolder> {
    /**
     * Shared by all holders; turns a status string into an Optional enum value.
     */
    private static final EnumParser<ChartEntryStatus> statusParser = EnumParser.forEnum(ChartEntryStatus.class);
    private final Map<ChartEntryStatus, Drawable> statusIcons;

    public ChartEntryViewHolder(TrackRowHolder viewHolder, ViewUri viewUri, Map<ChartEntryStatus, Drawable> statusIcons) {
        super(TrackRowHolder.class, viewHolder, viewUri);
        this.statusIcons = (Map) Preconditions2.checkNotNull(statusIcons);
    }

    @Override
    public final void bind(PlaylistItem item, int position, boolean highlighted, OnClickListener itemListener, ItemListener<PlaylistItem> listener, Flags flags, boolean showMenuIndicator) {
        super.bind(item, position, highlighted, itemListener, listener, flags, showMenuIndicator);

        // The attribute is required: a missing value reaches checkNotNull as null, and a
        // non-numeric one makes parseInt throw NumberFormatException; "3", for example, shows
        // position 3.
        String currentPositionString = item.getFormatAttributes().get("current_pos");
        int currentPosition = Integer.parseInt(Preconditions2.checkNotNull(currentPositionString));
        this.viewHolder.setPosition(currentPosition);

        String chartStatusString = item.getFormatAttributes().get("status");
        String status = Preconditions2.checkNotNull(chartStatusString);
        Optional<ChartEntryStatus> chartStatusOptional = statusParser.parse(status);
        // An unparseable status leaves the icon untouched; a parsed status without a map entry
        // passes null to setIcon.
        if (chartStatusOptional.isPresent()) {
            this.viewHolder.setIcon(this.statusIcons.get(chartStatusOptional.get()));
        }
    }
}
