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
}
