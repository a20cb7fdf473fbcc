/*
 * Immutable Shareable2 holding an entity URI, an optional context URI and the link parameter list,
 * with field-by-field equals and hashCode. The list is stored as given and returned as is, which
 * is why ShareLink copies it before adding its share id.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.share.LinkQueryParam;

import java.util.List;

final class ShareableImpl
  extends Shareable2
{
  private final String entityUri;
  private final String contextUri;
  private final List<LinkQueryParam> linkParams;
  
  private ShareableImpl(String entityUri, String contextUri, List<LinkQueryParam> linkParams)
  {
    this.entityUri = entityUri;
    this.contextUri = contextUri;
    this.linkParams = linkParams;
  }
  
  ShareableImpl(String entityUri, String contextUri, List<LinkQueryParam> linkParams, byte unused)
  {
    this(entityUri, contextUri, linkParams);
  }
  
  @Override
  public final String getEntityUri()
  {
    return this.entityUri;
  }
  
  @Override
  public final String getContextUri()
  {
    return this.contextUri;
  }
  
  @Override
  public final List<LinkQueryParam> getLinkParams()
  {
    return this.linkParams;
  }
  
  @Override
  public final String toString()
  {
    return "Shareable{entityUri=" + this.entityUri + ", contextUri=" + this.contextUri + ", linkParams=" + this.linkParams + "}";
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    // Compares with any Shareable2 through its getters. contextUri may be null on either side, but
    // entityUri and linkParams must not be.
    if (!(object instanceof Shareable2)) {
      return false;
    }
    Shareable2 other = (Shareable2)object;
    if (!this.entityUri.equals(other.getEntityUri())
        || (this.contextUri == null ? other.getContextUri() != null : !this.contextUri.equals(other.getContextUri()))
        || !this.linkParams.equals(other.getLinkParams())) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    int entityUriHash = this.entityUri.hashCode();
    int contextUriHash;
    if (this.contextUri == null) {
      contextUriHash = 0;
    } else {
      contextUriHash = this.contextUri.hashCode();
    }
    // Starts from the entity hash XOR 1000003. It then multiplies by 1000003 and XORs in the
    // context hash (0 when null), and repeats the step for the list hash.
    return (contextUriHash ^ (entityUriHash ^ 0xF4243) * 1000003) * 1000003 ^ this.linkParams.hashCode();
  }
}
