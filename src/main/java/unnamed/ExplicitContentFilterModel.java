/*
 * Immutable value that pairs a playlist page with a boolean, exposed through PlaylistResult as
 * getPlaylist and isLoaded; equals and hashCode cover both fields.
 */
package unnamed;

final class ExplicitContentFilterModel extends PlaylistResult {

    private final PlaylistItemPage playlistEntity;
    private final boolean shouldFilterExplicitContent;

    ExplicitContentFilterModel(PlaylistItemPage playlistEntity, boolean shouldFilterExplicitContent) {
        // Rejecting a null page here lets equals and hashCode dereference it without checks.
        if (playlistEntity == null) {
            throw new NullPointerException("Null getPlaylistEntity");
        }
        this.playlistEntity = playlistEntity;
        this.shouldFilterExplicitContent = shouldFilterExplicitContent;
    }

    @Override
    final PlaylistItemPage getPlaylist() {
        return playlistEntity;
    }

    @Override
    final boolean isLoaded() {
        // isLoaded reports the boolean passed in as shouldFilterExplicitContent.
        return shouldFilterExplicitContent;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PlaylistResult can compare equal, since its getters are used rather than its fields.
        if (!(o instanceof PlaylistResult)) {
            return false;
        }
        PlaylistResult that = (PlaylistResult) o;
        return this.playlistEntity.equals(that.getPlaylist())
                && shouldFilterExplicitContent == that.isLoaded();
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= playlistEntity.hashCode();
        hash *= 1000003;
        // Uses the Boolean.hashCode constants; for a page hash h the result is ((1 * 1000003) ^ h)
        // * 1000003 ^ 1231 when true, or ^ 1237 when false.
        hash ^= shouldFilterExplicitContent ? 1231 : 1237;
        return hash;
    }

    @Override
    public final String toString() {
        return "FormatListViewModel{" +
                "getPlaylistEntity=" + playlistEntity + ", " +
                "shouldFilterExplicitContent=" + shouldFilterExplicitContent + "}";
    }

}
