/*
 * Immutable ShareSession value that stores six fields and compares, hashes and prints them field
 * by field. Only postToMessage is handled as possibly null. The other five fields are dereferenced
 * directly in equals and hashCode, so they must be non-null; ShareSession.create checks this for
 * the title, subtitle and image URI.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;

final class ShareSessionImpl
  extends ShareSession
{
  private final ShareEventLogger logger;
  private final Shareable2 shareable;
  private final String title;
  private final String subtitle;
  private final String postToMessage;
  private final Uri imageUri;
  
  private ShareSessionImpl(ShareEventLogger logger, Shareable2 shareable, String title, String subtitle, String postToMessage, Uri imageUri)
  {
    this.logger = logger;
    this.shareable = shareable;
    this.title = title;
    this.subtitle = subtitle;
    this.postToMessage = postToMessage;
    this.imageUri = imageUri;
  }
  
  ShareSessionImpl(ShareEventLogger logger, Shareable2 shareable, String title, String subtitle, String postToMessage, Uri imageUri, byte unused)
  {
    this(logger, shareable, title, subtitle, postToMessage, imageUri);
  }
  
  @Override
  public final ShareEventLogger getLogger()
  {
    return this.logger;
  }
  
  @Override
  public final Shareable2 getShareable()
  {
    return this.shareable;
  }
  
  @Override
  public final String getTitle()
  {
    return this.title;
  }
  
  @Override
  public final String getSubtitle()
  {
    return this.subtitle;
  }
  
  @Override
  public final String getPostToMessage()
  {
    return this.postToMessage;
  }
  
  @Override
  public final Uri getImageUri()
  {
    return this.imageUri;
  }
  
  @Override
  public final String toString()
  {
    return "ShareSession{shareEventLogger=" + this.logger + ", shareable=" + this.shareable + ", title=" + this.title + ", subtitle=" + this.subtitle + ", postToMessage=" + this.postToMessage + ", imageUri=" + this.imageUri + "}";
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    // Accepts any ShareSession subtype and compares through its getters, so equality does not
    // depend on the concrete class.
    if (!(object instanceof ShareSession)) {
      return false;
    }
    ShareSession other = (ShareSession)object;
    if (!this.logger.equals(other.getLogger())
        || !this.shareable.equals(other.getShareable())
        || !this.title.equals(other.getTitle())
        || !this.subtitle.equals(other.getSubtitle())
        || (this.postToMessage == null ? other.getPostToMessage() != null : !this.postToMessage.equals(other.getPostToMessage()))
        || !this.imageUri.equals(other.getImageUri())) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    int loggerHash = this.logger.hashCode();
    int shareableHash = this.shareable.hashCode();
    int titleHash = this.title.hashCode();
    int subtitleHash = this.subtitle.hashCode();
    int postToMessageHash;
    if (this.postToMessage == null) {
      postToMessageHash = 0;
    } else {
      postToMessageHash = this.postToMessage.hashCode();
    }
    // Folds the fields in the order logger, shareable, title, subtitle, postToMessage, image URI.
    // It starts from the logger hash XOR 0xF4243, which is 1000003 in hex, and at each step
    // multiplies by 1000003 and XORs in the next hash. Overflow wraps silently, and a null
    // postToMessage contributes 0, which matches equals.
    return (postToMessageHash ^ ((((loggerHash ^ 0xF4243) * 1000003 ^ shareableHash) * 1000003 ^ titleHash) * 1000003 ^ subtitleHash) * 1000003) * 1000003 ^ this.imageUri.hashCode();
  }
}
