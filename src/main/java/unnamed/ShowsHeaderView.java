/*
 * Extends PlaylistView2 with the three header setters that ShowsHeaderPresenter calls only when it
 * is not in shows layout mode.
 */
package unnamed;

public abstract interface ShowsHeaderView extends PlaylistView2
{
  public abstract void setPrimaryColor(String primaryColor);

  public abstract void setSubtitle2(String description);

  public abstract void setEpisodeCountText(String string);
}
