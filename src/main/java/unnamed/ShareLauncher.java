/*
 * Opens the share UI for one entity, choosing one of three flows from a feature flag. Two of the
 * flows first create a ShareSession, whose logger records an opening event, and wrap the caller's
 * LoggingContext in a ShareEventTracker. One of these builds a context menu in place, and the
 * other opens a menu lazily through ShareMenuFactoryImpl. The third flow starts ShareMenuActivity
 * with the raw values. The context, host, view URI and flags stored at construction are reused by
 * every call, and ShareMenuFactoryImpl reads the package-visible ones.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.spotlets.share.LinkQueryParam;
import com.spotify.mobile.android.spotlets.share.ShareFlagsHelper;
import com.spotify.mobile.android.spotlets.share.ShareFlagsHelper$ShareFlowVariation;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.mobile.android.spotlets.share.v2.ShareMenuActivity;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$11;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$13;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$14;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris.SubView;

import java.util.ArrayList;
import java.util.List;
import com.spotify.music.libs.viewuri.ViewUris;

public final class ShareLauncher
{
  final Context context;
  private final HostActivity host;
  final ViewUri viewUri;
  final Flags flags;
  
  /** For a page in any activity: the activity must be the app's host activity (see HostActivity). */
  public ShareLauncher(Context context, android.support.v4.app.FragmentActivity activity, ViewUri viewUri, Flags flags)
  {
    this(context, (HostActivity) activity, viewUri, flags);
  }

  public ShareLauncher(Context context, HostActivity host, ViewUri viewUri, Flags flags)
  {
    this.context = Checks.checkNotNull(context);
    this.host = Checks.checkNotNull(host);
    this.viewUri = Checks.checkNotNull(viewUri);
    this.flags = Checks.checkNotNull(flags);
  }
  
  /**
   * Shares with an empty subtitle and no post-to message. The request must still supply a non-null
   * entity URI, image URI and title, or the checks in the full overload reject it.
   */
  public final void share(ShareRequest request, LoggingContext loggingContext)
  {
    share(request.getEntityUri(), request.getImageUri(), request.getContextUri(), request.getTitle(), "", null, loggingContext);
  }
  
  /**
   * Only the entity URI, image URI, title, subtitle and logging context are checked; contextUri
   * and postToMessage may be null. A flow variation that matches no case returns without showing
   * anything.
   */
  public final void share(String entityUri, Uri imageUri, String contextUri, String title, String subtitle, String postToMessage, LoggingContext loggingContext)
  {
    Checks.checkNotNull(entityUri);
    Checks.checkNotNull(imageUri);
    Checks.checkNotNull(title);
    Checks.checkNotNull(subtitle);
    Checks.checkNotNull(loggingContext);
    // The context parameter is active only while the context sharing flag is on. This list is
    // handed to every flow below. Each share gets its own list: the session's shareable keeps it.
    List<LinkQueryParam> queryParams = new ArrayList<>();
    queryParams.add(new LinkQueryParam(ShareUtil.isContextSharingEnabled(this.flags), "context", contextUri));
    switch (ShareFlagsHelper.getShareFlowVariation(this.flags, ShareFlagsHelper$ShareFlowVariation.b))
    {
    case a: 
    {
      ShareSession session = ShareSession.create(this.viewUri, this.flags, entityUri, imageUri, contextUri, title, subtitle, postToMessage, queryParams).get();
      ShareEventTracker tracker = new ShareEventTracker(loggingContext, session.getLogger());
      ShareDependencies dependencies = new ShareDependencies(this.host, this.viewUri, this.flags, session.getLogger());
      ContextMenuViewModel model = new ContextMenuViewModel();
      model.setTitle(title);
      model.setSubtitle(subtitle);
      model.setImageUri(imageUri);
      LinkUri link = LinkUri.parse(entityUri);
      // Artist and profile images are drawn rounded; every other link type, such as a track, keeps
      // a square image.
      boolean matchesType;
      if (!link.linkType.equals(LinkType.ARTIST) && !link.linkType.equals(LinkType.PROFILE)) {
        matchesType = false;
      } else {
        matchesType = true;
      }
      model.setImageRounded(matchesType);
      model.loading = false;
      // The listener is stored on dependencies before the helper is built, because the helper
      // receives it from there and ShareMenuListener itself holds dependencies.
      dependencies.eventListener = new ShareMenuListener(dependencies, tracker);
      LoggingContext eventListener = dependencies.eventListener;
      ContextMenuHelper helper = new ContextMenuHelper(dependencies.host, dependencies.viewUri, ViewUris.SubView.a, model, eventListener);
      ShareEventLogger logger = dependencies.eventLogger;
      helper.addItem(2131951693, 2131363656, SpotifyIconV2.bG).listener = new ContextMenuHelper$11(helper, logger, title, subtitle, imageUri, contextUri, entityUri, postToMessage);
      Flags menuFlags = dependencies.flags;
      ShareEventLogger menuLogger = dependencies.eventLogger;
      // The one-element array lets the callback and the item listener share one mutable boolean.
      boolean[] state = new boolean[1];
      ContextMenuHelper$13 callback = new ContextMenuHelper$13(state);
      helper.addItem(2131951696, 2131363510, SpotifyIconV2.bD).listener = new ContextMenuHelper$14(helper, menuFlags, menuLogger, title, subtitle, contextUri, callback, entityUri, state);
      // Uses the same URL rule as ShareUtil.getShareUrl, so the context parameter appears only
      // while the context sharing flag is on.
      helper.addCopyLinkItem(-1L, ShareUtil.getShareUrl(entityUri, contextUri, dependencies.flags), false, dependencies.eventLogger);
      ViewUriRouter router = ViewUriRouter.open(ContextMenu.from(model), dependencies.host, dependencies.viewUri);
      // open may return null, and the close listener is attached only when a router came back.
      if (router != null) {
        router.dismissListener = new ShareMenuCloseListener(dependencies);
      }
      ContextMenu.from(model);
      return;
    }
    case c: 
      ShareMenuActivity.start(this.host, this.flags, this.viewUri, entityUri, imageUri, contextUri, title, subtitle, postToMessage, queryParams);
      return;
    case b: 
    {
      ShareSession session = ShareSession.create(this.viewUri, this.flags, entityUri, imageUri, contextUri, title, subtitle, postToMessage, queryParams).get();
      ShareEventTracker tracker = new ShareEventTracker(loggingContext, session.getLogger());
      // The menu is built lazily by the factory. The dismiss listener shares the tracker, so a
      // dismissal is logged only if no menu event was forwarded first.
      ViewUriRouter.open(this.context, new ShareMenuFactoryImpl(this, session, entityUri, title, subtitle, imageUri, contextUri, postToMessage, tracker), entityUri, this.viewUri).dismissListener = new ShareDismissListener(tracker);
      return;
    }
    default: 
      return;
    }
  }
}
