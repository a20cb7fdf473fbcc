/*
 * Wraps the URI that opened a curation page as a value object. Equality, hash and text are all
 * taken from that URI alone.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration.resolver;

/** The link (URI) a curation page was opened by. */
public final class AssistedCurationLink {

    private final String uri;

    public AssistedCurationLink(String uri) {
        // Rejecting null here lets equals, hashCode and toString use uri without their own null
        // checks.
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
    }

    public static AssistedCurationLink of(String uri) {
        return new AssistedCurationLink(uri);
    }

    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so a null argument gives false. Two links are equal
        // exactly when their URI strings are equal.
        return o instanceof AssistedCurationLink && uri.equals(((AssistedCurationLink) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        // Returns the bare URI, so the link can be used wherever the URI text itself is expected.
        return uri;
    }
}
