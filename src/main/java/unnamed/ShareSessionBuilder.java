/*
 * Fluent builder for ShareSession: each setter returns a builder for chaining, and build()
 * produces the session. ShareSession.create drives it through ShareSessionImplBuilder.
 */
package unnamed;

import android.net.Uri;

import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;

public abstract class ShareSessionBuilder
{
  public abstract ShareSession build();
  
  public abstract ShareSessionBuilder setImageUri(Uri imageUri);
  
  public abstract ShareSessionBuilder setLogger(ShareEventLogger logger);
  
  public abstract ShareSessionBuilder setTitle(String title);
  
  public abstract ShareSessionBuilder setShareable(Shareable2 shareable);
  
  public abstract ShareSessionBuilder setSubtitle(String subtitle);
  
  public abstract ShareSessionBuilder setPostToMessage(String postToMessage);
}
