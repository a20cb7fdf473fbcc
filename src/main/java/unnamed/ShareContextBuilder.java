package unnamed;

import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Fluent builder for a ShareRequest. Setters return the builder so calls chain, and build produces
 * the request.
 */
public abstract class ShareContextBuilder {
	public abstract ShareContextBuilder setContextImage(final Uri contextImage);

	public abstract ShareContextBuilder setFlags(final Flags flags);

	public abstract ShareContextBuilder setReferrer(final ViewUri referrer);

	public abstract ShareContextBuilder setContextName(final String contextName);

	public abstract ShareContextBuilder setContextOwner(final String contextOwner);

	public abstract ShareContextBuilder setContextUri(final String contextUri);

	public abstract ShareRequest build();
}
