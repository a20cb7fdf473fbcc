/*
 * Callback receiving a playlist name once a lookup finishes.
 */
package unnamed;

public abstract interface PlaylistNameCallback
{
  public abstract void onNameLoaded(String name);
}
