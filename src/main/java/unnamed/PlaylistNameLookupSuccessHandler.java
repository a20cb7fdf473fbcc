/*
 * Rx success action for a name lookup. It passes the loaded page's name to the callback and then
 * clears it, matching the error handler, so the callback is released after one result.
 */
package unnamed;
import rx.functions.Action1;

public final class PlaylistNameLookupSuccessHandler
  implements Action1<PlaylistItemPage>
{
  private PlaylistNameLookup lookup;
  
  public PlaylistNameLookupSuccessHandler(PlaylistNameLookup lookup)
  {
    this.lookup = lookup;
  }
  
  @Override
  public final void call(PlaylistItemPage page)
  {
    this.lookup.callback.onNameLoaded(page.getPageInfo().getName());
    this.lookup.callback = null;
  }
}
