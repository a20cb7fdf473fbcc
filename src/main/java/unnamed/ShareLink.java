/*
 * Builds the shareable URL for one share. It adds a random share id, created per instance, as an
 * "si" query parameter next to the shareable's own link parameters. Parameters are filtered when
 * the URL is built, so a disabled parameter or an empty key or value simply drops that pair.
 */
package unnamed;

import android.net.Uri;

import com.google.common.io.BaseEncoding;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.share.LinkQueryParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class ShareLink
{
  public final String shareId;
  public final Shareable2 shareable;
  private final List<LinkQueryParam> queryParams;
  
  private ShareLink(Shareable2 shareable, Flags flags)
  {
    this.shareable = shareable;
    Checks.checkNotNull(flags);
    // The share id is re-encoded from the last part of a random UUID
    String idSource = UUID.randomUUID().toString().substring(24).toUpperCase(Locale.getDefault());
    byte[] idBytes = BaseEncoding.base16().decode(idSource);
    // 12 hex digits decode to 6 bytes, which base64Url encodes as 8 characters with no padding.
    this.shareId = BaseEncoding.base64Url().encode(idBytes, 0, idBytes.length);
    // Copying leaves the shareable's own list untouched when the si parameter is added.
    this.queryParams = new ArrayList<>(shareable.getLinkParams());
    this.queryParams.add(new LinkQueryParam(flags.get(FeatureFlagKeys.SHARE_ID_PARAM).booleanValue(), "si", this.shareId));
  }
  
  public ShareLink(Shareable2 shareable, Flags flags, byte unused)
  {
    this(shareable, flags);
  }
  
  public final String getUrl()
  {
    return getUrl(true);
  }
  
  /**
   * With useHttpUrl false, the raw entity URI is the base. Example: a parameter context=c that is
   * enabled plus a disabled si gives base + "?context=c". If no parameters survive the filter, the
   * base is returned alone.
   */
  public final String getUrl(boolean useHttpUrl)
  {
    String url;
    if (useHttpUrl) {
      url = LinkUri.parse(this.shareable.getEntityUri()).toHttpUrl();
    } else {
      url = this.shareable.getEntityUri();
    }
    TextJoiner joiner = TextJoiner.on("&");
    List<String> params = new ArrayList<>(this.queryParams.size());
    for (LinkQueryParam param : this.queryParams)
    {
      String value = param.value;
      String key = param.key;
      if ((param.enabled) && (!TextChecks.isNullOrEmpty(key)) && (!TextChecks.isNullOrEmpty(value))) {
        params.add(String.format("%s=%s", Uri.encode(key), Uri.encode(value)));
      }
    }
    if (params.isEmpty()) {
      return url;
    }
    return String.format("%s?%s", url, joiner.join(params));
  }
}
