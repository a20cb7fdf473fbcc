/*
 * Holds everything needed to build the share menu later, when ViewUriRouter asks for it through
 * createContextMenu. The menu combines the launcher's context, flags and view URI with the
 * session's logger and the captured share values. The tracker becomes the menu's event listener,
 * so menu events mark the tracker as logged and reach the caller's LoggingContext.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.music.libs.viewuri.ViewUri;

final class ShareMenuFactoryImpl
  implements ItemListener
{
  private ShareSession session;
  private String entityUri;
  private String title;
  private String subtitle;
  private Uri imageUri;
  private String contextUri;
  private String postToMessage;
  private ShareEventTracker tracker;
  private ShareLauncher launcher;
  
  ShareMenuFactoryImpl(ShareLauncher launcher, ShareSession session, String entityUri, String title, String subtitle, Uri imageUri, String contextUri, String postToMessage, ShareEventTracker tracker)
  {
    this.launcher = launcher;
    this.session = session;
    this.entityUri = entityUri;
    this.title = title;
    this.subtitle = subtitle;
    this.imageUri = imageUri;
    this.contextUri = contextUri;
    this.postToMessage = postToMessage;
    this.tracker = tracker;
  }
  
  @Override
  public final ContextMenu createContextMenu(Object item)
  {
    new ShareMenuTracker();
    Context launcherContext = this.launcher.context;
    Flags flags = this.launcher.flags;
    ShareEventLogger logger = this.session.getLogger();
    String entityUri = this.entityUri;
    String title = this.title;
    String subtitle = this.subtitle;
    Uri imageUri = this.imageUri;
    String contextUri = this.contextUri;
    String postToMessage = this.postToMessage;
    ViewUri viewUri = this.launcher.viewUri;
    ShareEventTracker tracker = this.tracker;
    Context menuContext = launcherContext;
    Checks.checkNotNull(menuContext);
    Checks.checkNotNull(flags);
    return new ShareMenuBuilder(menuContext, flags, logger).setEntity(entityUri, title, contextUri).setSubtitle(subtitle).setImageUri(imageUri).setViewUri(viewUri).setPostToMessage(postToMessage).setEventListener(tracker).build();
  }
}
