/*
 * View for a playlist name screen that shows the name and a progress state.
 */
package unnamed;

public abstract interface PlaylistNameView
{
  public abstract void hideProgress();
  
  public abstract void setPlaylistName(String name);
  
  public abstract void showProgress();
}
