/*
 * Target for the track title and artist text shown to the user.
 */
package unnamed;

public abstract interface TrackInfoText
{
  public abstract void setArtist(String artist);
  
  public abstract void setTitle(String title);
}
