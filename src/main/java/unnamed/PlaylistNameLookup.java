package unnamed;

/**
 * Holds the loader, the subscription and a callback that the handlers clear after one use.
 */
public final class PlaylistNameLookup
{
  public final PlaylistMetadataLoader loader;
  public Subscription3 subscription;
  public PlaylistNameCallback callback;
  
  public PlaylistNameLookup(PlaylistMetadataLoader loader, PlaylistNameCallback callback)
  {
    this.loader = loader;
    this.callback = callback;
  }
}
