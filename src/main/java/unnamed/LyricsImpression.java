/*
 * Immutable record of one lyrics impression, passed to LyricsLogger.logImpression. Absent block
 * and item indexes are stored as -1. Equality and hashing cover every field except impressionTime,
 * so two impressions of the same item at different times compare equal.
 */
package unnamed;

public final class LyricsImpression {
    private final int blockIndex;
    public final long impressionTime;
    public final String impressionType;
    public final int itemIndex;
    public final String renderType;
    public final String section;
    public final String targetUri;
    public final String trackUri;

    /**
     * trackUri and impressionType must be non-null, because equals and hashCode dereference them.
     * The other strings may be null.
     */
    public LyricsImpression(String trackUri, String section, String impressionType, String renderType, String targetUri, Integer blockIndex, Integer itemIndex, long impressionTime) {
        this.trackUri = trackUri;
        this.section = section;
        this.impressionType = impressionType;
        this.renderType = renderType;
        this.targetUri = targetUri;
        // For example, an itemIndex of null gives -1 and an itemIndex of 3 gives 3. The
        // conditional below converts blockIndex the same way.
        int i = -1;
        this.blockIndex = blockIndex == null ? -1 : blockIndex;
        if (itemIndex != null) {
            i = itemIndex;
        }
        this.itemIndex = i;
        this.impressionTime = impressionTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LyricsImpression lyricsImpression = (LyricsImpression) obj;
        // The integer indexes are compared first, then the strings. Nullable strings match when
        // both sides are null.
        return blockIndex == lyricsImpression.blockIndex
                && itemIndex == lyricsImpression.itemIndex
                && trackUri.equals(lyricsImpression.trackUri)
                && (section != null ? section.equals(lyricsImpression.section) : lyricsImpression.section == null)
                && impressionType.equals(lyricsImpression.impressionType)
                && (renderType != null ? renderType.equals(lyricsImpression.renderType) : lyricsImpression.renderType == null)
                && (targetUri != null ? targetUri.equals(lyricsImpression.targetUri) : lyricsImpression.targetUri == null);
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares with the usual multiplier of 31, using 0
        // for null strings. This keeps the hashes of equal objects equal.
        int result = trackUri.hashCode();
        result = result * 31 + (section != null ? section.hashCode() : 0);
        result = result * 31 + impressionType.hashCode();
        result = result * 31 + (renderType != null ? renderType.hashCode() : 0);
        result = result * 31 + (targetUri != null ? targetUri.hashCode() : 0);
        result = result * 31 + blockIndex;
        result = result * 31 + itemIndex;
        return result;
    }

    @Override
    public final String toString() {
        // Labels the fields with m-prefixed names and prints null strings as the text null.
        return "LyricsImpression{mTrackUri='"
                + trackUri
                + '\''
                + ", mSection='"
                + section
                + '\''
                + ", mImpressionType='"
                + impressionType
                + '\''
                + ", mRenderType='"
                + renderType
                + '\''
                + ", mTargetUri='"
                + targetUri
                + '\''
                + ", mBlockIndex="
                + blockIndex
                + ", mItemIndex="
                + itemIndex
                + ", mImpressionTime="
                + impressionTime
                + '}';
    }
}
