/*
 * Value holder pairing a fragment with the assisted-curation link it was opened for, with equality
 * by value.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.resolver.AssistedCurationLink;

public final class AssistedCurationFragmentIdentifier extends AssistedCurationIdentifier {
	private final Fragment fragment;
	private final AssistedCurationLink link;

	public AssistedCurationFragmentIdentifier(Fragment fragment, AssistedCurationLink link) {
		// The fragment must be non-null; the link is stored without a check.
		if (fragment == null) {
			throw new NullPointerException("Null fragment");
		}
		this.fragment = fragment;
		this.link = link;
	}

	@Override
	public final Fragment getFragment() {
		return fragment;
	}

	@Override
	public final AssistedCurationLink getLink() {
		return link;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Compares against any AssistedCurationIdentifier subtype through its getters, not only
		// this class.
		if (!(o instanceof AssistedCurationIdentifier)) {
			return false;
		}
		AssistedCurationIdentifier that = (AssistedCurationIdentifier) o;
		return (this.fragment.equals(that.getFragment()))
				&& (this.link.equals(that.getLink()));
	}

	@Override
	public final int hashCode() {
		// Mixes the two hashes with the 1000003 multiplier, so an equal fragment and link always
		// give an equal hash code.
		int h = 1;
		h *= 1000003;
		h ^= this.fragment.hashCode();
		h *= 1000003;
		h ^= this.link.hashCode();
		return h;
	}

	@Override
	public final String toString() {
		return "AssistedCurationFragmentIdentifier{"
				+ "fragment=" + fragment + ", "
				+ "link=" + link
				+ "}";
	}

}
