package unnamed;

/**
 * Receives lyrics impressions and interactions; indices locate a block and an item within a
 * section.
 */
public interface LyricsImpressionListener
{
    void logSectionImpression(String trackUri, String section);

    void logItemImpression(String trackUri, String section, int index, int itemIndex, String targetUri, String renderType);

    void logViewImpression(String trackUri, String section, int index, String renderType);

    void logEvent(String trackUri, String section, int itemIndex, String targetUri, String interactionType, String renderType);

    /** The lyrics card of a track came into full view: a page impression of the card section. */
    default void logCardView(String trackUri, String trackUid) {
        logSectionImpression(trackUri, com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger.LyricsSection.b.toString());
    }

    /** A link shown on a card: an item impression with the link as its target. */
    default void logLinkImpression(String trackUri, String section, int index, int itemIndex, String targetUri, String renderType) {
        logItemImpression(trackUri, section, index, itemIndex, targetUri, renderType);
    }
}
