/*
 * Abstract shareable: an entity URI, an optional context URI and the link query parameters.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.share.LinkQueryParam;

import java.util.List;

public abstract class Shareable2
{
  public abstract String getEntityUri();
  
  public abstract String getContextUri();
  
  public abstract List<LinkQueryParam> getLinkParams();
}
