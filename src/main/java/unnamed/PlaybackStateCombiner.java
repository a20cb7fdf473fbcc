package unnamed;

/**
 * Joins the playlist response and the filter flag into one ExplicitContentFilterModel.
 */
final class PlaybackStateCombiner implements rmq {
    PlaybackStateCombiner() {
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return new ExplicitContentFilterModel((PlaylistItemPage) obj, (Boolean) obj2);
    }
}
