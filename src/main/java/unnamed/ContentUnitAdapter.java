package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The carousel adapter of a content unit: one card per track of the player's queue (previous
 * tracks, the current one, next tracks). A card is a cover card unless a subclass picks another
 * view type for the track (getItemViewType) and builds its holder (createCardHolder). Item ids are
 * the tracks' keys, so an unchanged track keeps its card. The source is told when a card comes on
 * screen and when it leaves it.
 */
public class ContentUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CarouselController.TrackAdapter {
    /** The view type of the plain cover card. */
    public static final int TYPE_COVER = 0;

    protected final ContentUnitAdapterSource source;
    /** The subscriptions of the unit that owns the adapter (may be null); cleared with its view. */
    protected final CompositeSubscription subscriptions;
    protected Flags flags;
    private List<PlayerTrack> tracks = Collections.emptyList();

    public ContentUnitAdapter(ContentUnitAdapterSource source, Flags flags, CompositeSubscription subscriptions) {
        this.source = Preconditions2.checkNotNull(source);
        this.flags = flags;
        this.subscriptions = subscriptions;
    }

    /** New flags can change the cards the tracks get, so every card is bound again. */
    public final void setFlags(Flags flags) {
        this.flags = flags;
        notifyDataSetChanged();
    }

    @Override
    public final void setTracks(PlayerTrack[] reverse, PlayerTrack current, PlayerTrack[] future) {
        List<PlayerTrack> list = new ArrayList<PlayerTrack>();
        if (reverse != null) {
            Collections.addAll(list, reverse);
        }
        if (current != null) {
            list.add(current);
        }
        if (future != null) {
            Collections.addAll(list, future);
        }
        this.tracks = list;
        notifyDataSetChanged();
    }

    public final PlayerTrack getItem(int position) {
        return this.tracks.get(position);
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public long getItemId(int position) {
        return TrackUtils.trackKey(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_COVER;
    }

    /** The name of the page a card shows, for logging. */
    public String getPageName(int position, int currentIndex) {
        return "cover-art";
    }

    /** The holder of a card of the given view type; every type gets a cover card here. */
    public RecyclerViewHolder createCardHolder(ViewGroup parent, int viewType) {
        return new CoverCardHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerTrack track = getItem(position);
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bindTrack(track, position);
        } else if (holder instanceof PlayerTrackViewHolder) {
            ((PlayerTrackViewHolder) holder).bind(track, position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onRecycle();
            ((BaseViewHolder) holder).unbind();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onShow();
        }
        this.source.onShow();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onHide();
        }
        this.source.onHide();
    }

    /** The plain card: the track's cover, filling the card. */
    static final class CoverCardHolder extends BaseViewHolder {
        CoverCardHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent);
        }

        @Override
        protected View createView(LayoutInflater inflater, ViewGroup parent) {
            ImageView cover = new ImageView(parent.getContext());
            cover.setId(R.id.cover_view);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cover.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return cover;
        }
    }
}
