/*
 * Builds ShareContext values. Each setter rejects null with a NullPointerException naming the
 * property and returns this for chaining, and build checks that all six properties were set.
 */
package unnamed;

import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ShareContextBuilderImpl extends ShareContextBuilder {
	/**
	 * Each field stays null until its setter is called, and that null is what build tests for.
	 */
	private ViewUri referrer;
	private String contextName;
	private String contextOwner;
	private String contextUri;
	private Uri contextImage;
	private Flags flags;

	/**
	 * Appends the name of every unset property in declaration order, so one failure lists them
	 * all. With referrer and flags unset, the message is "Missing required properties: referrer
	 * flags".
	 */
	@Override
	public ShareRequest build() {
		String s = "";
		if (this.referrer == null) {
			s = new StringBuilder().append(s).append(" referrer").toString();
		}
		String string = s;
		if (this.contextName == null) {
			string = s + " contextName";
		}
		String string2 = string;
		if (this.contextOwner == null) {
			string2 = string + " contextOwner";
		}
		String string3 = string2;
		if (this.contextUri == null) {
			string3 = string2 + " contextUri";
		}
		String string4 = string3;
		if (this.contextImage == null) {
			string4 = string3 + " contextImage";
		}
		String string5 = string4;
		if (this.flags == null) {
			string5 = string4 + " flags";
		}
		// An empty string means every property is set, because each missing one adds a space and
		// its name.
		if (!string5.isEmpty()) {
			throw new IllegalStateException(new StringBuilder().append("Missing required properties:").append(string5).toString());
		}
		// The trailing byte selects ShareContext's package-visible constructor.
		return new ShareContext(this.referrer, this.contextName, this.contextOwner, this.contextUri, this.contextImage, this.flags, (byte) 0);
	}

	@Override
	public ShareContextBuilder setContextImage(final Uri contextImage) {
		if (contextImage == null) {
			throw new NullPointerException("Null contextImage");
		}
		this.contextImage = contextImage;
		return this;
	}

	@Override
	public ShareContextBuilder setFlags(final Flags flags) {
		if (flags == null) {
			throw new NullPointerException("Null flags");
		}
		this.flags = flags;
		return this;
	}

	@Override
	public ShareContextBuilder setReferrer(final ViewUri referrer) {
		if (referrer == null) {
			throw new NullPointerException("Null referrer");
		}
		this.referrer = referrer;
		return this;
	}

	@Override
	public ShareContextBuilder setContextName(final String contextName) {
		if (contextName == null) {
			throw new NullPointerException("Null contextName");
		}
		this.contextName = contextName;
		return this;
	}

	@Override
	public ShareContextBuilder setContextOwner(final String contextOwner) {
		if (contextOwner == null) {
			throw new NullPointerException("Null contextOwner");
		}
		this.contextOwner = contextOwner;
		return this;
	}

	@Override
	public ShareContextBuilder setContextUri(final String contextUri) {
		if (contextUri == null) {
			throw new NullPointerException("Null contextUri");
		}
		this.contextUri = contextUri;
		return this;
	}
}
