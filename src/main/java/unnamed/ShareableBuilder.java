/*
 * Fluent builder for Shareable2. ShareSession.create sets all three values through
 * ShareableImplBuilder before calling build().
 */
package unnamed;

import com.spotify.mobile.android.spotlets.share.LinkQueryParam;

import java.util.List;

public abstract class ShareableBuilder
{
  public abstract Shareable2 build();
  
  public abstract ShareableBuilder setEntityUri(String entityUri);
  
  public abstract ShareableBuilder setLinkParams(List<LinkQueryParam> linkParams);
  
  public abstract ShareableBuilder setContextUri(String contextUri);
}
