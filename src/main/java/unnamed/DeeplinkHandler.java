/*
 * Subclasses build a deeplink request under path from a uri and context, and decode its response.
 */
package unnamed;

import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

public abstract class DeeplinkHandler {
	final String path;

	DeeplinkHandler(final String path) {
		this.path = path;
	}

	abstract Request createRequest(final String uri, final String context);

	abstract String parseResponse(final Response response);
}
