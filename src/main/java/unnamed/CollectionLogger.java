/*
 * Sends collection interaction events through one EventLogger that is taken from ServiceLocator
 * when the class initializes, each stamped with Clock.INSTANCE.now() and marked "hit". Play events
 * carry the list position and put the URI beside the action. Remove and filter events pass -1 as
 * position and put the URI in the slot that play events fill with a fixed item name.
 */
package unnamed;

public final class CollectionLogger {
    private static final EventLogger eventLogger = ServiceLocator.get(EventLogger.class);

    public static void logCollectionLinkNavigation(String linkType) {
        eventLogger.logInteraction(new InteractionEvent(null, FeatureIdentifiers.COLLECTION.getName(), null, "collection-links", 0, linkType, "hit", "navigate-forward", Clock.INSTANCE.now()));
    }

    public static void logEpisodePlay(String episodeUri, long position) {
        eventLogger.logInteraction(new InteractionEvent(null, FeatureIdentifiers.COLLECTION_EPISODES.getName(), null, "episode", position, episodeUri, "hit", "play", Clock.INSTANCE.now()));
    }

    public static void logEpisodeRemove(String episodeUri) {
        eventLogger.logInteraction(new InteractionEvent(null, FeatureIdentifiers.COLLECTION_EPISODES.getName(), null, episodeUri, -1, null, "hit", "remove", Clock.INSTANCE.now()));
    }

    public static void logAlbumPlay(String albumUri, long position) {
        eventLogger.logInteraction(new InteractionEvent(null, FeatureIdentifiers.COLLECTION_ALBUMS.getName(), null, "album", position, albumUri, "hit", "play", Clock.INSTANCE.now()));
    }

    public static void logAlbumFilter(String albumUri) {
        eventLogger.logInteraction(new InteractionEvent(null, FeatureIdentifiers.COLLECTION_ALBUMS.getName(), null, albumUri, -1, null, "hit", "filter", Clock.INSTANCE.now()));
    }
}
