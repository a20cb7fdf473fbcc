/*
 * Shared state for one name lookup: the loader, its Rx subscription, and the callback that the
 * result handlers call once and then clear.
 */
package unnamed;
import rx.Subscription;

public final class PlaylistNameLookup
{
  public final PlaylistMetadataLoader loader;
  public Subscription subscription;
  public PlaylistNameCallback callback;
  
  public PlaylistNameLookup(PlaylistMetadataLoader loader, PlaylistNameCallback callback)
  {
    this.loader = loader;
    this.callback = callback;
  }
}
