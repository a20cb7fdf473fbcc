package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.common.base.Optional;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.Resolver.CallbackReceiver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;

/**
 * Maps share target view ids to handlers that fetch an external deeplink through the Cosmos
 * resolver. Only R.id.share_snapchat is registered here.
 */
public final class DeeplinkFetcher {
	private final Context context;
	private Resolver resolver;
	private final SparseArray<DeeplinkHandler> handlers;

	public DeeplinkFetcher(final Context context) {
		this.context = context;
		this.handlers = new SparseArray();
		this.handlers.append(R.id.share_snapchat, new DeeplinkHandler("snapchat/v1/filters") {
			@Override
			final Request createRequest(final String uri, final String str) {
				final Uri.Builder encodedPath = new Uri.Builder().scheme("hm").authority("external-deeplinks").path(this.path);
				encodedPath.appendQueryParameter("uri", uri);
				if (!TextUtils.isEmpty(str)) {
					encodedPath.appendQueryParameter("context", str);
				}
				return RequestBuilder.get(encodedPath.build().toString()).build();
			}

			@Override
			final String parseResponse(final Response response) {
				return new String(response.getBody(), Charsets2.TEXT);
			}
		});
	}

	/**
	 * Unknown ids give Optional.absent() without reading the response. Otherwise the body is decoded with
	 * Charsets2.TEXT and parsed as a Uri.
	 */
	public final Optional<Uri> resolveUri(final int i, final Response response) {
		if (this.handlers.indexOfKey(i) >= 0) {
			return Optional.of(Uri.parse(this.handlers.get(i).parseResponse(response)));
		}
		return Optional.absent();
	}

	public final void fetch(final int i, final String s, final String s2, final CallbackReceiver callbackReceiver) {
		if (this.handlers.indexOfKey(i) >= 0) {
			// The resolver is created and connected on the first fetch and reused for every later
			// one, until release disconnects it.
			if (this.resolver == null) {
				this.resolver = Cosmos.getResolver(this.context);
				this.resolver.connect();
			}
			this.resolver.resolve(this.handlers.get(i).createRequest(s, s2), callbackReceiver);
			return;
		}
		// Unknown ids are reported through the callback rather than thrown.
		callbackReceiver.sendOnError(new IllegalArgumentException(String.format("Can not fetch deeplink for specified app id: %s", new Object[] { Integer.valueOf(i) })));
	}

	/** Disconnects the resolver the fetches connected; a later fetch connects a new one. */
	public final void release() {
		if (this.resolver != null) {
			this.resolver.disconnect();
			this.resolver = null;
		}
	}
}
