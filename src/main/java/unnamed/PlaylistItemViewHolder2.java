/*
 * Binds one playlist row to a two-line row binder after the base class has bound its shared state.
 * Show items fill title, subtitle, labels and playability from the show, and track items fill them
 * from the track and its artists. Both kinds also get a click handler built from the context menu
 * listener, offline state and explicit labels on the label view, the active flag, and a
 * playability state computed by PlayabilityMapper.
 */
package unnamed;

import android.view.View;

import com.google.common.collect.Lists;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.List;
import com.google.common.base.Function;
import com.google.common.base.Joiner;

/**
 * RT is the concrete row binder type whose class is passed to the constructor.
 */
public class PlaylistItemViewHolder2<RT extends TwoLineRowBinder>extends PlaylistItemViewHolder {
    protected final RT viewHolder;
    private final ViewUri viewUri2;

    public PlaylistItemViewHolder2(Class<RT> viewHolderClass, RT rowHolder, ViewUri viewUri) {
        // The row binder's root view becomes this holder's item view.
        super(((TwoLineRowBinder)Preconditions2.checkNotNull(rowHolder)).getRootView(), viewUri);
        // The binder is recreated from itemView with the given class; rowHolder itself is only
        // used for its root view.
        this.viewHolder = ViewHolders.create(this.itemView, viewHolderClass);
        this.viewUri2 = Preconditions2.checkNotNull(viewUri);
    }

    @Override
    public void bind(PlaylistItem item, int position, boolean active, View.OnClickListener titleClickListener, ItemListener<PlaylistItem> contextMenuButtonListener, Flags flags, boolean hasConnection) {
        super.bind(item, position, active, titleClickListener, contextMenuButtonListener, flags, hasConnection);
        boolean isPlayed;
        boolean isExplicit;
        // Show rows take their title, subtitle, labels and playability from the show and return
        // early, since the rest below reads the track.
        if(item.getType() == PlaylistItem.Type.SHOW) {
            // Show rows always turn the explicit content label off and pass false as the explicit
            // argument to PlayabilityMapper.
            ShowEntity showEntity = Preconditions2.checkNotNull(item.getShow());

            viewHolder.setTitle(showEntity.getName());
            this.viewHolder.setSubtitle(showEntity.getSubtitle(flags, this.itemView.getContext()));
            this.viewHolder.setClickHandler(ClickHandler.create(this.itemView.getContext(), contextMenuButtonListener, item, this.viewUri2));
            OfflineStateBinder.bind(this.itemView.getContext(), this.viewHolder.getLabelView(), showEntity.getOfflineState(), -1);
            TextAccessibilityHelper.setExplicitLabel(this.itemView.getContext(), this.viewHolder.getLabelView(), showEntity.isExplicit());
            TextAccessibilityHelper.setExplicitContentLabel(this.itemView.getContext(), this.viewHolder.getLabelView(), false);
            this.viewHolder.setActive(active);
            this.viewHolder.setPlayability(PlayabilityMapper.map(showEntity.isPlayable(), hasConnection, false));
            return;
        }

        final Track2 track = Preconditions2.checkNotNull(item.getTrack());
        this.viewHolder.setTitle(track.getName());

        // When the artist list is null, the subtitle is not set.
        List artists = track.getArtists();

        if(artists != null) {
            // Artist names are joined with a comma and a space; e.g. artists A and B give "A, B".
            this.viewHolder.setSubtitle(Joiner.on(", ").join(Lists.transform(artists, new Function(){
                @Override
                public Object apply(Object input){
                    ArtistEntity artist = (ArtistEntity)input;
                    return artist.getName();
                }
            })));
        }

        this.viewHolder.setClickHandler(ClickHandler.create(this.itemView.getContext(), contextMenuButtonListener, item, this.viewUri2));

        OfflineStateBinder.bind(this.itemView.getContext(), this.viewHolder.getLabelView(), track.getOfflineState(), -1);
        TextAccessibilityHelper.setExplicitLabel(this.itemView.getContext(), this.viewHolder.getLabelView(), track.isExplicit());
        // The lyrics-based content label is set only when this flag check passes.
        if(LyricsUtils.isNewUserUpsell(flags)) {
            TextAccessibilityHelper.setExplicitContentLabel(this.itemView.getContext(), this.viewHolder.getLabelView(), track.hasLyrics());
        }

        this.viewHolder.setActive(active);
        // SHOW items returned earlier, so TRACK items use isCurrentlyPlayable and any other type
        // reads playability from getShow().
        if(item.getType() == PlaylistItem.Type.TRACK) {
            isPlayed = Preconditions2.checkNotNull(item.getTrack()).isCurrentlyPlayable();
        } else {

            isPlayed = Preconditions2.checkNotNull(item.getShow()).isPlayable();
        }

        // Explicit is true only for TRACK items whose track is explicit, and is passed to
        // PlayabilityMapper with playability and connectivity.
        if(item.getType() == PlaylistItem.Type.TRACK && Preconditions2.checkNotNull(item.getTrack()).isExplicit()) {
            isExplicit = true;
        } else {
            isExplicit = false;
        }

        this.viewHolder.setPlayability(PlayabilityMapper.map(isPlayed, hasConnection, isExplicit));
    }
}
