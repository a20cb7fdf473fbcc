/*
 * Fluent builder contract for share requests. Implementations supply the six property setters and
 * build. Each alias method forwards to one of those setters and returns its result.
 */
package unnamed;

import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

public abstract class ShareContextBuilder {
	public abstract ShareContextBuilder setContextImage(final Uri contextImage);

	public abstract ShareContextBuilder setFlags(final Flags flags);

	public abstract ShareContextBuilder setReferrer(final ViewUri referrer);

	public abstract ShareContextBuilder setContextName(final String contextName);

	public abstract ShareContextBuilder setContextOwner(final String contextOwner);

	public abstract ShareContextBuilder setContextUri(final String contextUri);

	public abstract ShareRequest build();

	/** The playlist menu's names for the setters above. */
	public ShareContextBuilder setName(String name) {
		return setContextName(name);
	}

	public ShareContextBuilder setUri(String uri) {
		return setContextUri(uri);
	}

	/**
	 * The subtitle is stored as the context owner, not in a separate field.
	 */
	public ShareContextBuilder setSubtitle(String subtitle) {
		return setContextOwner(subtitle);
	}

	public ShareContextBuilder setImageUri(Uri imageUri) {
		return setContextImage(imageUri);
	}

	/**
	 * The view uri becomes the request's referrer.
	 */
	public ShareContextBuilder setViewUri(ViewUri viewUri) {
		return setReferrer(viewUri);
	}
}
