/*
 * Creates a playlist in the given folder, using a name set through setName, by way of the
 * activity's playlist service. setName must be called before submit, since submit reads the stored
 * name. submit logs a submit event and returns what createPlaylist returns. showError shows a
 * fixed error toast.
 */
package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.spotlets.playlist.activity.CreateRenamePlaylistActivity;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.ClientEvent;

public class CreatePlaylistRequest
  implements PlaylistNameRequest
{
  private CreateRenamePlaylistActivity activity;
  /**
   * Protected so the rename subclass can read the name in its submit and in its error message.
   */
  protected String name;
  private final String folderId;
  
  public CreatePlaylistRequest(CreateRenamePlaylistActivity activity, String folderId)
  {
    this.activity = activity;
    this.folderId = folderId;
  }
  
  @Override
  public String submit()
  {
    CreateRenamePlaylistActivity.logEvent(this.activity, ClientEvent.Event.SUBMIT);
    return CreateRenamePlaylistActivity.createPlaylist(this.activity.playlistService, this.name, this.folderId);
  }
  
  @Override
  public final PlaylistNameRequest setName(String name)
  {
    // Null and empty names are reported through Assertion before the name is stored; the request
    // is returned for chaining.
    Assertion.assertNotNull(name, "Don't set the playlist or folder name to null, underlying layers don't like it");
    boolean nonEmpty;
    if (name.length() > 0) {
      nonEmpty = true;
    } else {
      nonEmpty = false;
    }
    Assertion.assertTrue("Don't set the playlist or folder name to empty, underlying layers don't like it", nonEmpty);
    this.name = name;
    return this;
  }
  
  @Override
  public void showError()
  {
    ServiceLocator.get(ToastPresenter.class).showMessage(SpotifyIconV2.ERROR, 2131363767, 0);
  }
}
