/*
 * Immutable value of a track URI with liked and available flags; of() builds an available one, and
 * equals and hashCode use all three fields.
 */
package unnamed;

public final class ThumbInfo {
    public final String uri;
    public final boolean liked;
    public final boolean available;

    public ThumbInfo(String uri, boolean liked, boolean available) {
        this.uri = uri;
        this.liked = liked;
        this.available = available;
    }

    public static ThumbInfo of(String uri, boolean liked) {
        return new ThumbInfo(uri, liked, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ThumbInfo that = (ThumbInfo) obj;

        // uri must be non-null, because equals and hashCode call methods on it directly.
        return this.uri.equals(that.uri) && this.liked == that.liked && this.available == that.available;
    }

    @Override
    public final int hashCode() {
        // Example: liked true and available false give (uri.hashCode() * 31 + 1) * 31.
        int result = uri.hashCode();
        result = (result * 31) + ((this.liked) ? 1 : 0);
        result = (result * 31) + ((this.available) ? 1 : 0);

        return result;
    }
}
