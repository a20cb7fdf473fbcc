/*
 * Immutable value holding the six properties of a context share request;
 * ShareContextBuilderImpl.build creates it through the package constructor. equals, hashCode and
 * toString each cover all six fields.
 */
package unnamed;

import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

final class ShareContext extends ShareRequest {
	private final ViewUri referrer;
	private final String contextName;
	private final String contextOwner;
	private final String contextUri;
	private final Uri contextImage;
	private final Flags flags;

	private ShareContext(final ViewUri referrer, final String contextName, final String contextOwner, final String contextUri, final Uri contextImage, final Flags flags) {
		this.referrer = referrer;
		this.contextName = contextName;
		this.contextOwner = contextOwner;
		this.contextUri = contextUri;
		this.contextImage = contextImage;
		this.flags = flags;
	}

	/**
	 * The byte argument is ignored; it only gives this constructor a different signature from the
	 * private one.
	 */
	ShareContext(final ViewUri referrer, final String contextName, final String contextOwner, final String contextUri, final Uri contextImage, final Flags flags, final byte unused) {
		this(referrer, contextName, contextOwner, contextUri, contextImage, flags);
	}

	@Override
	public ViewUri referrer() {
		return this.referrer;
	}

	@Override
	public String contextName() {
		return this.contextName;
	}

	@Override
	public String contextOwner() {
		return this.contextOwner;
	}

	@Override
	public String contextUri() {
		return this.contextUri;
	}

	@Override
	public Uri contextImage() {
		return this.contextImage;
	}

	/**
	 * Any ShareRequest, not only a ShareContext, counts as equal when all six of its accessor
	 * values are equal to these fields.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o != this) {
			if (!(o instanceof ShareRequest)) {
				return false;
			}
			final ShareRequest shareContextRequest = (ShareRequest) o;
			if (!this.referrer.equals(shareContextRequest.referrer()) || !this.contextName.equals(shareContextRequest.contextName()) || !this.contextOwner.equals(shareContextRequest.contextOwner()) || !this.contextUri.equals(shareContextRequest.contextUri()) || !this.contextImage.equals(shareContextRequest.contextImage()) || !this.flags.equals(shareContextRequest.flags())) {
				return false;
			}
		}
		return true;
	}

	@Override
	public Flags flags() {
		return this.flags;
	}

	/**
	 * Folds the fields in order as (h * 1000003) ^ fieldHash, starting from referrer's hash XORed
	 * with a constant. Equal field values therefore give equal hashes.
	 */
	@Override
	public int hashCode() {
		return (((((this.referrer.hashCode() ^ 0xF4243) * 1000003 ^ this.contextName.hashCode()) * 1000003 ^ this.contextOwner.hashCode()) * 1000003 ^ this.contextUri.hashCode()) * 1000003 ^ this.contextImage.hashCode()) * 1000003 ^ this.flags.hashCode();
	}

	@Override
	public String toString() {
		return "ShareContextRequest{referrer=" + this.referrer + ", contextName=" + this.contextName + ", contextOwner=" + this.contextOwner + ", contextUri=" + this.contextUri + ", contextImage=" + this.contextImage + ", flags=" + this.flags + "}";
	}
}
