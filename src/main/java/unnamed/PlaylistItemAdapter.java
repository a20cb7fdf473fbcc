/*
 * Base RecyclerView adapter for playlist rows: it holds the current item list and passes each
 * row's item, selection state and listeners to a PlaylistItemViewHolder subclass. setItems swaps
 * the whole list and redraws every row. Row ids come from each item's target URI, and a row counts
 * as selected when its target URI equals selectedUri.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;

import java.util.ArrayList;
import java.util.List;
import android.support.v7.widget.RecyclerView.Adapter;

public abstract class PlaylistItemAdapter<VH extends PlaylistItemViewHolder> extends Adapter<VH> implements ItemTypeProvider {
    protected final Flags flags;
    /**
     * URI of the selected item, compared with each row's target URI at bind time; a null value
     * matches only an item whose target URI is also null.
     */
    String selectedUri;
    protected List<PlaylistItem> items = new ArrayList<>();
    private final View.OnClickListener clickListener;
    private ItemListener<PlaylistItem> rowEventListener;

    private boolean showHighlight;

    public PlaylistItemAdapter(View.OnClickListener clickListener, ItemListener<PlaylistItem> rowEventListener, Flags flags) {
        this.clickListener = Preconditions2.checkNotNull(clickListener);
        this.rowEventListener = Preconditions2.checkNotNull(rowEventListener);
        this.flags = Preconditions2.checkNotNull(flags);
        setHasStableIds(true);
    }

    /**
     * The section is ignored; an EPISODE item yields "episode", and every other type yields
     * "track".
     */
    @Override
    public final String getItemType(int section, int position) {
        return this.items.get(position).getType() == PlaylistItem.Type.EPISODE ? "episode" : "track";
    }

    public final void setItems(List<PlaylistItem> items, boolean showHighlight) {
        this.items = Preconditions2.checkNotNull(items);
        this.showHighlight = showHighlight;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Stable ids come from the target URI's hashCode, so two items with the same URI, or with
     * colliding hashes, share an id.
     */
    @Override
    public long getItemId(int position) {
        return this.items.get(position).getTargetUri(this.flags).hashCode();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        PlaylistItemViewHolder playlistViewHolder = (PlaylistItemViewHolder) holder;
        playlistViewHolder.bind(this.items.get(position), position, TextUtils.equals(this.selectedUri, this.items.get(position).getTargetUri(this.flags)), this.clickListener, this.rowEventListener, this.flags, this.showHighlight);
    }

    @Override
    public void onViewRecycled(VH holder) {
        PlaylistItemViewHolder playlistViewHolder = (PlaylistItemViewHolder) holder;
        PlaylistItemViewHolder.onRecycled();
        super.onViewRecycled(holder);
    }

}
