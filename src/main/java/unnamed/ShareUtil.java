/*
 * Static helpers for sharing: a share menu title chosen by link type, share URLs and share text
 * with an optional context parameter, and handing text to the system share chooser. The context
 * parameter follows one rule throughout. It is used only when the context sharing flag reads
 * exactly "Enabled", and a null or empty context adds nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.share.ShareResultReceiver;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;

public final class ShareUtil
{
  /**
   * Artist links get one title whatever alternate is. The other supported groups each switch
   * between two strings, and collection albums share the album pair. Any other link type fails the
   * assertion and falls back to an empty string.
   */
  public static String getShareMenuTitle(Context context, LinkUri link, boolean alternate)
  {
    switch (link.linkType)
    {
    case ARTIST: 
    case COLLECTION_ARTIST: 
      return context.getString(2131363643);
    case ALBUM: 
    case COLLECTION_ALBUM: 
    {
      int titleId;
      if (alternate) {
        titleId = 2131363642;
      } else {
        titleId = 2131363641;
      }
      return context.getString(titleId);
    }
    case CONCERT: 
    {
      int titleId;
      if (alternate) {
        titleId = 2131363646;
      } else {
        titleId = 2131363645;
      }
      return context.getString(titleId);
    }
    case TRACK: 
    {
      int titleId;
      if (alternate) {
        titleId = 2131363653;
      } else {
        titleId = 2131363652;
      }
      return context.getString(titleId);
    }
    case TOPLIST: 
    case PLAYLIST: 
    {
      int titleId;
      if (alternate) {
        titleId = 2131363648;
      } else {
        titleId = 2131363647;
      }
      return context.getString(titleId);
    }
    case SHOW: 
    case EPISODE: 
    {
      int titleId;
      if (alternate) {
        titleId = 2131363651;
      } else {
        titleId = 2131363650;
      }
      return context.getString(titleId);
    }
    default: 
      Assertion.fail("Unsupported link type " + link.linkType);
      return "";
    }
  }
  
  public static String getShareUrl(String entityUri, String contextUri, Flags flags)
  {
    return buildUrl(LinkUri.parse(entityUri), contextUri, flags);
  }
  
  /**
   * A null or empty customText falls back to defaultText, and the URL follows on the next line.
   */
  public static String buildShareText(String contextUri, LinkUri link, String defaultText, String customText, Flags flags)
  {
    Checks.checkNotNull(link);
    Checks.checkNotNull(defaultText);
    Checks.checkNotNull(flags);
    String text = defaultText;
    if ((customText != null) && (!customText.isEmpty())) {
      text = customText;
    }
    String url = buildUrl(link, contextUri, flags);
    return text + '\n' + url;
  }
  
  /**
   * Returns null when the link's URI is Uri.EMPTY. The context goes through Uri.Builder, which
   * encodes it and keeps any query the HTTP URL already has.
   */
  private static String buildUrl(LinkUri link, String contextUri, Flags flags)
  {
    if (!isContextSharingEnabled(flags)) {
      contextUri = null;
    }
    if (Uri.EMPTY.equals(link.uri)) {
      return null;
    }
    String url = link.toHttpUrl();
    // When a context is present, the url carries a single context parameter.
    if (!TextUtils.isEmpty(contextUri)) {
      url = Uri.parse(url).buildUpon().appendQueryParameter("context", contextUri).build().toString();
    }
    return url;
  }
  
  /**
   * sessionId must be non-null, or this throws IllegalStateException before any intent is built.
   * destinationIndex is only carried along in the result intent.
   */
  public static void launchNativeShare(Context context, String sessionId, String shareText, String entityUri, String contextUri, ViewUri viewUri, Flags flags, long destinationIndex)
  {
    Checks.checkNotNull(context);
    Checks.checkNotNull(shareText);
    Checks.checkNotNull(viewUri);
    Checks.checkNotNull(flags);
    if (sessionId == null) {
      throw new IllegalStateException("A share action like ShareUtil.launchNativeShare() cannot be executed when a share session's logger's sessionId is null");
    }
    Intent shareIntent = new Intent();
    shareIntent.setAction("android.intent.action.SEND");
    shareIntent.putExtra("android.intent.extra.TEXT", shareText);
    shareIntent.setType("text/plain");
    // On API 22 and later the chooser takes an IntentSender, so picking a target sends a broadcast
    // that carries the session and page data. Older versions show the chooser without reporting a
    // result.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
    {
      // The chosen target is reported back through ShareResultReceiver
      Intent resultIntent = new Intent(context, ShareResultReceiver.class);
      resultIntent.putExtra("session_id", sessionId);
      resultIntent.putExtra("entity_uri", entityUri);
      resultIntent.putExtra("context_uri", contextUri);
      resultIntent.putExtra("source_page_uri", viewUri.toString());
      resultIntent.putExtra("destination_index", destinationIndex);
      resultIntent.putStringArrayListExtra("test_groups", new ArrayList<>(ShareEventLogger.shareTestGroups(flags)));
      PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, resultIntent, 134217728 | 33554432);
      context.startActivity(Intent.createChooser(shareIntent, context.getString(2131363622), broadcast.getIntentSender()));
      return;
    }
    context.startActivity(Intent.createChooser(shareIntent, context.getString(2131363622)));
  }
  
  /**
   * The match is exact and case-sensitive: only the string "Enabled" turns the feature on, so a
   * missing value counts as off.
   */
  public static boolean isContextSharingEnabled(Flags flags)
  {
    Checks.checkNotNull(flags);
    return "Enabled".equals(flags.get(FeatureFlagKeys.CONTEXT_SHARING));
  }
  
  /**
   * Unlike buildUrl, this adds "?context=" directly with Uri.encode, so the given url must not
   * carry a query yet. With the flag off or an empty context, the url is returned unchanged.
   */
  public static String appendContextParam(String url, String contextUri, Flags flags)
  {
    if (!isContextSharingEnabled(flags)) {
      contextUri = null;
    }
    String result = url;
    if (!TextUtils.isEmpty(contextUri)) {
      result = String.format("%s?context=%s", url, Uri.encode(contextUri));
    }
    return result;
  }
}
