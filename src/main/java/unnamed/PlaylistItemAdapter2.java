/*
 * Playlist item adapter that builds every row the same way and tags each view holder with the
 * page's view URI.
 */
package unnamed;

import android.content.Context;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;

public final class PlaylistItemAdapter2 extends PlaylistItemAdapter<PlaylistItemViewHolder2<PlaylistItemRow>> {
  private final ViewUri viewUri;

  public PlaylistItemAdapter2(OnClickListener onClickListener,
                              ItemListener<PlaylistItem> playlistItems,
                              Flags flags,
                              ViewUri viewUri) {
    super(onClickListener, playlistItems, flags);
    this.viewUri = viewUri;
  }

  @Override
  public final PlaylistItemViewHolder2<PlaylistItemRow> onCreateViewHolder(ViewGroup parent, int viewType) {
    // ViewHolders.initialize runs before every row creation, not once per adapter. viewType is
    // never read, so all rows take the same path.
    ViewHolders.initialize();
    Context context = parent.getContext();
    // Track covers are shown only when FlagsHelper2.isEnabled returns false for these flags.
    boolean showTrackCover = !FlagsHelper2.isEnabled(flags);
    PlaylistItemRow playlistItemRow = RowViewFactory.createRow(context, parent, showTrackCover);
    return new PlaylistItemViewHolder2<>(PlaylistItemRow.class, playlistItemRow, viewUri);
  }
}
