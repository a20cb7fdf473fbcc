/*
 * Holds what the artist fragment needs to resolve an external link. The fragment stores a
 * templated URL in resolvedUrl and starts the load, and uriListener then replaces that URL with
 * the loaded URI if the URI is neither null nor empty.
 */
package unnamed;

import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ArtistHubLinkHelper {
  public final Flags flags;
  public final ViewUri viewUri;
  public final ResourceLoader resourceLoader;
  public String resolvedUrl;
	public final UriListener uriListener = new UriListener() {
		@Override
		public void onUriResolved(Uri uri) {
			if (uri != null && !Uri.EMPTY.equals(uri)) {
				resolvedUrl = uri.toString();
			}
		}
	};

	public ArtistHubLinkHelper(Flags flags, ViewUri viewUri, ResourceLoader resourceLoader) {
		this.flags = flags;
    this.viewUri = viewUri;
		this.resourceLoader = resourceLoader;
	}
}
