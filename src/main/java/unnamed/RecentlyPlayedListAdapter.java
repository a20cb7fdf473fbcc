package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the recently-played list: each item's title and subtitle; the item whose context the
 * player is on (entityUri) is shown active, unavailable items are dimmed; a tap goes to the click
 * listener with the row's position.
 */
public final class RecentlyPlayedListAdapter extends RecyclerView.Adapter<RecentlyPlayedListAdapter.RowHolder> {

    /** Hears taps on the rows, by position. */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    static final class RowHolder extends RecyclerViewHolder {
        final GlueRowView row;

        RowHolder(GlueRowView row) {
            super(row.getView());
            this.row = row;
        }
    }

    private final Context context;
    private final ViewUri viewUri;
    private final Flags flags;
    private final ItemClickListener clickListener;
    List<RecentlyPlayedItem> items = new ArrayList<RecentlyPlayedItem>();
    /** The uri of the context the player is on; null when nothing plays. */
    String entityUri;

    public RecentlyPlayedListAdapter(Context context, ViewUri viewUri, Flags flags, ItemClickListener clickListener) {
        this.context = context;
        this.viewUri = viewUri;
        this.flags = flags;
        this.clickListener = clickListener;
    }

    public RecentlyPlayedItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowViewFactory.createRow(parent.getContext(), parent));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        RecentlyPlayedItem item = getItem(position);
        holder.row.setText(item.getTitle(this.context));
        holder.row.setSubtitle(item.getSubtitle(this.flags, this.context));
        holder.row.setActive(this.entityUri != null
                && (TextUtils.equals(this.entityUri, item.uri) || TextUtils.equals(this.entityUri, item.link)));
        holder.row.getView().setAlpha(item.available ? 1f : 0.5f);
        holder.row.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION && clickListener != null) {
                    clickListener.onItemClick(at);
                }
            }
        });
    }

    public ViewUri getViewUri() {
        return this.viewUri;
    }
}
