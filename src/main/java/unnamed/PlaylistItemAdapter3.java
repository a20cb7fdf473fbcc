/*
 * Recycler adapter for playlist items that picks a row kind for each position and builds holders
 * from injected dependency bundles. getItemViewType maps each item to a layout id used as its view
 * type. onCreateViewHolder turns that id back into either an artwork holder wrapped in a
 * fixed-height container or an inflated detailed episode holder, resolving the matching bundle's
 * providers once per new holder. compactLayout is fixed at construction and chooses between the
 * full and compact variants of both row kinds.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Adapter with two row kinds: EPISODE items get the detailed episode row, and every other item gets
 * the artwork row built around a shared row view.
 */
public final class PlaylistItemAdapter3 extends PlaylistItemAdapter<PlaylistItemViewHolder> {
    /**
     * Inverted into fullLayout when holders are made; true gives the compact variants.
     */
    private final boolean compactLayout;
    private final ImageDependencies artworkDependencies;
    private final DetailedItemDependencies rowDependencies;

    public PlaylistItemAdapter3(OnClickListener clickListener, ItemListener<PlaylistItem> rowEventListener, Flags flags, ImageDependencies artworkDependencies, DetailedItemDependencies detailedDependencies, boolean compactLayout) {
        super(clickListener, rowEventListener, flags);
        this.artworkDependencies = artworkDependencies;
        this.rowDependencies = detailedDependencies;
        this.compactLayout = compactLayout;
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, an EPISODE item returns the episode view id and gets a
        // DetailedItemViewHolder, while a track or any other type returns track_list_item_view and
        // gets an ArtworkItemViewHolder. Any change to this test must be mirrored in
        // onCreateViewHolder.
        boolean z = this.items.get(position).getType() == PlaylistItem.Type.EPISODE;
        if (z) {
            return R.id.discover_hubs_store_list_episode_view;
        }
        return R.id.track_list_item_view;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).setRecycleChildrenOnDetach(true);
    }

    @Override
    public final PlaylistItemViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
        if (viewType == R.id.track_list_item_view) {
            ImageDependencies artworkDependencies = this.artworkDependencies;
            Context context = parentViewGroup.getContext();
            boolean fullLayout = !this.compactLayout;
            ViewHolders.initialize();
            final ArtistCardHolder row = RowViews.createRow(context, parentViewGroup, fullLayout);
            final LinearLayout layout = new LinearLayout(context);
            // The container takes the parent's full width and a fixed height from a dimension
            // resource, which is also set as its minimum height. It centers the row vertically.
            int height = context.getResources().getDimensionPixelSize(2131558944);
            layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            layout.setMinimumHeight(height);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(row.getView());
            // The row takes its pressed and selected states from the container, which is the view
            // the RecyclerView handles.
            row.getView().setDuplicateParentStateEnabled(true);
            // Exposes the fixed-height container as the view; everything else is delegated to the row.
            PlaylistItemHolder holder = new PlaylistItemHolder() {
                @Override
                public View getView() {
                    return layout;
                }

                @Override
                public void setAccessory(View view) {
                    row.setAccessory(view);
                }

                @Override
                public void setTitle(CharSequence text) {
                    row.setTitle(text);
                }

                @Override
                public void setActive(boolean active) {
                    row.setActive(active);
                }

                @Override
                public View getAccessory() {
                    return row.getAccessory();
                }

                @Override
                public void setSubtitle(CharSequence text) {
                    row.setSubtitle(text);
                }

                @Override
                public void setAppearsDisabled(boolean disabled) {
                    row.setAppearsDisabled(disabled);
                }

                @Override
                public TextView getTitleView() {
                    return row.getTitleView();
                }

                @Override
                public void setDescription(CharSequence text) {
                    row.setDescription(text);
                }

                @Override
                public void setMuted(boolean muted) {
                    row.setMuted(muted);
                }

                @Override
                public ImageView getImageView() {
                    return row.getImageView();
                }

                @Override
                public TextView getSubtitleView() {
                    return row.getSubtitleView();
                }

                /** The row's label (offline state, explicit and lyrics marks). */
                @Override
                public TextView getLabelView() {
                    return row.getLabelView();
                }
            };
            HeaderRegistry.register(holder);
            // Providers are resolved again for every holder created, so each holder gets whatever
            // they return at that moment; the tags 1 to 4 number the values in order.
            BitmapLoader imageLoader = DaggerPreconditions.requireValue(artworkDependencies.imageLoader.get(), 1);
            ViewUri viewUri = DaggerPreconditions.requireValue(artworkDependencies.viewUri.get(), 2);
            DaggerPreconditions.requireValue(artworkDependencies.colors.get(), 3);
            return new ArtworkItemViewHolder(imageLoader, viewUri, DaggerPreconditions.requireValue(holder, 4));
        }
        if (viewType == R.id.discover_hubs_store_list_episode_view) {
            DetailedItemDependencies rowDependencies = this.rowDependencies;
            Context context = parentViewGroup.getContext();
            boolean fullLayout = !this.compactLayout;
            LayoutInflater inflater = LayoutInflater.from(context);
            int layoutId;
            // The full and compact rows are two distinct layout resources; compactLayout true
            // picks the second.
            if (fullLayout) {
                layoutId = 2130903617;
            } else {
                layoutId = 2130903616;
            }
            // attachToRoot is false because the RecyclerView attaches the row itself. The parent
            // is still passed so that its layout params apply.
            View view = inflater.inflate(layoutId, parentViewGroup, false);
            BitmapLoader imageLoader = DaggerPreconditions.requireValue(rowDependencies.imageLoader.get(), 1);
            View itemView = DaggerPreconditions.requireValue(view, 2);
            ViewUri viewUri = DaggerPreconditions.requireValue(rowDependencies.viewUri.get(), 3);
            Navigator linkNavigator = DaggerPreconditions.requireValue(rowDependencies.linkNavigator.get(), 4);
            DaggerPreconditions.requireValue(rowDependencies.colors.get(), 5);
            // Tags 1 to 6 number the values in the order they are fetched for the holder.
            return new DetailedItemViewHolder(imageLoader, itemView, viewUri, linkNavigator, DaggerPreconditions.requireValue(rowDependencies.sourceImageLoader.get(), 6));
        }
        // Reached only for a view type that getItemViewType never returns, for example a new type
        // added there without a matching branch here.
        throw new IllegalArgumentException("Unsupported view type: " + viewType);
    }
}
