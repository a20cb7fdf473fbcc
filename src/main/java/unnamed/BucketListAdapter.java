/*
 * RecyclerView adapter that renders bucket items as three row kinds, chosen by each item's
 * position field. Kind 0 rows show a loaded image, kind 1 rows show a built-in icon, and kind 2
 * rows are text only. onCreateViewHolder inflates one layout per kind, and onBindViewHolder fills
 * title and icon. For kinds 0 and 1 it also attaches a click handler that passes the item at the
 * row's current position to listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.util.Assertion;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class BucketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Package-visible so the list can be swapped; positions given by RecyclerView must fall inside
     * it.
     */
    List<BucketItem> items;
    /**
     * May be null; clicks are then ignored.
     */
    public BucketItemListener listener;

    public BucketListAdapter(Context context2, List<BucketItem> list) {
        this.context = Preconditions.checkNotNull(context2);
        this.items = (List) Preconditions.checkNotNull(list);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the row index, so ids follow positions rather than items when the list
        // changes.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's position field doubles as the view type, so any value other than 0, 1 or 2
        // reaches the assertion in onCreateViewHolder.
        return this.items.get(i).position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only creates BucketViewHolder instances.
        final BucketViewHolder bucketViewHolder = (BucketViewHolder) viewHolder;
        int itemViewType = getItemViewType(i);
        if (itemViewType == 0) {
            bucketViewHolder.title.setText(this.items.get(i).title);
            ImageView imageView = bucketViewHolder.icon;
            String str = this.items.get(i).imageUri;
            Context context2 = this.context;
            // Three image cases. Strings starting with "spotify:" are parsed through ImageUris.
            // Other non-empty strings are loaded directly, with the same drawable as placeholder
            // and error. A null or empty string loads that drawable itself.
            if (str == null || !str.startsWith("spotify:")) {
                if (!TextUtils.isEmpty(str)) {
                    Picasso.with(context2).load(str).fit().placeholder(2130838448).error(2130838448).into(imageView);
                } else {
                    Picasso.with(context2).load(2130838448).fit().error(2130838448).into(imageView);
                }
            } else {
                Picasso.with(context2).load(ImageUris.parse(str)).placeholder(2130838448).fit().error(2130838448).into(imageView);
            }
            bucketViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (BucketListAdapter.this.listener != null) {
                        // Reads the position at click time rather than the bound index, since the
                        // row may have moved; a negative position means no item and the click is
                        // dropped.
                        int adapterPosition = bucketViewHolder.getAdapterPosition();
                        BucketItem bucketItem = adapterPosition < 0 ? null : BucketListAdapter.this.items.get(adapterPosition);
                        if (bucketItem != null) {
                            BucketListAdapter.this.listener.onItemClick(bucketItem);
                        }
                    }
                }
            });
        } else if (itemViewType == 1) {
            bucketViewHolder.title.setText(this.items.get(i).title);
            // This marker value selects the playlist icon; any other imageUri gets the download
            // icon tinted with the themed colour list.
            if ("your_playlists_icon".equals(this.items.get(i).imageUri)) {
                ImageView imageView2 = bucketViewHolder.icon;
                Context context3 = this.context;
                imageView2.setImageDrawable(new SpotifyIconDrawable(context3, SpotifyIconV2.PLAYLIST, IconFactory3.getDimensionPixels(context3, 2131558445)));
            } else {
                SpotifyIconDrawable downloadDrawable = new SpotifyIconDrawable(this.context, SpotifyIconV2.DOWNLOAD, IconFactory3.getDimensionPixels(this.context, 2131558445));
                downloadDrawable.setColorStateList(IconFactory3.createIconColors(this.context));
                bucketViewHolder.icon.setImageDrawable(downloadDrawable);
            }
            bucketViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (BucketListAdapter.this.listener != null) {
                        int adapterPosition = bucketViewHolder.getAdapterPosition();
                        BucketItem bucketItem = adapterPosition < 0 ? null : BucketListAdapter.this.items.get(adapterPosition);
                        if (bucketItem != null) {
                            BucketListAdapter.this.listener.onItemClick(bucketItem);
                        }
                    }
                }
            });
        } else if (itemViewType == 2) {
            ((TextView) bucketViewHolder.itemView).setText(this.items.get(i).title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type value comes from getItemViewType, so it is 0, 1 or 2 for every item with a
        // supported position.
        if (i == 0) {
            return new BucketViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2130903187, viewGroup, false));
        } else if (i == 1) {
            // Type-1 rows get their icon on bind: the download icon with themed colours, or the
            // playlist icon for the playlist marker.
            return new BucketViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2130903186, viewGroup, false));
        } else if (i == 2) {
            return new BucketViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2130903188, viewGroup, false));
        } else {
            // Unknown types fail the assertion and then return null.
            Assertion.fail("Type not known");
            return null;
        }
    }
}
