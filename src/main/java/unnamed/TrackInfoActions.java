/*
 * Navigation actions from the track info area: to the playing context or to the artist.
 */
package unnamed;

public abstract interface TrackInfoActions
{
  public abstract void navigateToContext();
  
  public abstract void navigateToArtist();
}
