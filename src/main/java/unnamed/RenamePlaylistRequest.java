/*
 * Variant of the create request that renames an existing playlist, identified by id, to the name
 * set through setName. Its submit logs the same submit event and returns what renamePlaylist
 * returns. Its error toast includes the attempted name.
 */
package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.spotlets.playlist.activity.CreateRenamePlaylistActivity;
import com.spotify.mobile.android.util.ClientEvent;

public final class RenamePlaylistRequest
  extends CreatePlaylistRequest
{
  /**
   * Kept as its own copy because the parent's activity field is private.
   */
  private CreateRenamePlaylistActivity activity;
  private final String playlistId;
  
  public RenamePlaylistRequest(CreateRenamePlaylistActivity activity, String playlistId, String folderId)
  {
    super(activity, folderId);
    this.activity = activity;
    this.playlistId = playlistId;
  }
  
  @Override
  public final String submit()
  {
    CreateRenamePlaylistActivity.logEvent(this.activity, ClientEvent.Event.SUBMIT);
    return CreateRenamePlaylistActivity.renamePlaylist(this.activity.renameService, this.activity.playlistService, this.name, CreateRenamePlaylistActivity.getSourceUri(this.activity), this.playlistId);
  }
  
  @Override
  public final void showError()
  {
    // The same string resource formats the message with the name and is also passed to the
    // presenter as its id.
    ServiceLocator.get(ToastPresenter.class).showFormattedMessage(SpotifyIconV2.ERROR, this.activity.getString(2131363747, new Object[] { this.name }), 2131363747, 0);
  }
}
