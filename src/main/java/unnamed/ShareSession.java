/*
 * Value type for one share: its logger, the shareable entity, and the text and image shown.
 * create() builds the logger and records an opening event on it. It then assembles the shareable
 * and the session through ShareableImplBuilder and ShareSessionImplBuilder.
 */
package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.share.LinkQueryParam;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger$Destination;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger$Interaction;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger$Result;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger$UserIntent;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

/**
 * Jackson ignores unknown properties when reading this type.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class ShareSession
{
  /**
   * viewUri, flags, entityUri, imageUri, title and subtitle must be non-null; contextUri and
   * postToMessage may be null. A null linkParams becomes an empty list. The returned Optional is
   * always present, so callers call get() directly.
   */
  public static Optional<ShareSession> create(ViewUri viewUri, Flags flags, String entityUri, Uri imageUri, String contextUri, String title, String subtitle, String postToMessage, List<LinkQueryParam> linkParams)
  {
    ShareSessionBuilder sessionBuilder = new ShareSessionImplBuilder();
    ShareEventLogger logger = new ShareEventLogger(Checks.checkNotNull(viewUri), Checks.checkNotNull(flags), Checks.checkNotNull(entityUri), contextUri);
    // The event is logged as soon as the logger exists, before the session is built. Every created
    // session has therefore recorded one event, even if no menu is ever shown.
    logger.logShareEvent(null, ShareEventLogger$Destination.g, -1L, ShareEventLogger$Interaction.c, ShareEventLogger$UserIntent.a, ShareEventLogger$Result.d);
    ShareSessionBuilder loggedBuilder = sessionBuilder.setLogger(logger);
    ShareableBuilder shareableBuilder = new ShareableImplBuilder().setEntityUri(Checks.checkNotNull(entityUri)).setContextUri(contextUri);
    List<LinkQueryParam> params = linkParams;
    if (linkParams == null) {
      params = new ArrayList<>();
    }
    return Optional.of(loggedBuilder.setShareable(Optional.of(shareableBuilder.setLinkParams(params).build()).get()).setImageUri(Checks.checkNotNull(imageUri)).setTitle(Checks.checkNotNull(title)).setSubtitle(Checks.checkNotNull(subtitle)).setPostToMessage(postToMessage).build());
  }
  
  public abstract ShareEventLogger getLogger();
  
  public abstract Shareable2 getShareable();
  
  public abstract String getTitle();
  
  public abstract String getSubtitle();
  
  public abstract String getPostToMessage();
  
  public abstract Uri getImageUri();
}
