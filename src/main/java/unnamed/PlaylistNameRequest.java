/*
 * Request carrying a playlist name that can be submitted or can show an error; setName returns the
 * request for chaining.
 */
package unnamed;

public abstract interface PlaylistNameRequest
{
  public abstract String submit();
  
  public abstract PlaylistNameRequest setName(String name);
  
  public abstract void showError();
}
