/*
 * Immutable record of one card impression that converts itself into an ImpressionEvent for
 * logging. Its equals and hashCode leave out impressionTime, so impressions that differ only in
 * when they happened count as the same one. As a result, distinctUntilChanged in
 * LyricsLoggingController and the seen set in UniqueMessageSubscriber treat them as one, and an
 * annotation is logged once per track UID.
 */
package unnamed;

public final class ImpressionEvent2 implements LoggableEvent {
    private final String featureName;
    private final String trackUri;
    private final String section;
    private final String impressionType;
    private final String renderType;
    private final String targetUri;
    private final int itemIndex;
    private final long impressionTime;
    private final String uid;

    public ImpressionEvent2(String featureName, String mTrackUri, String mSection, String mImpressionType, String mRenderType, String mTargetUri, int mItemIndex, long mImpressionTime, String uid) {
        this.featureName = featureName;
        this.trackUri = mTrackUri;
        this.section = mSection;
        this.impressionType = mImpressionType;
        this.renderType = mRenderType;
        this.targetUri = mTargetUri;
        this.itemIndex = mItemIndex;
        this.impressionTime = mImpressionTime;
        this.uid = uid;
    }

    @Override
    public final Event2 toEvent() {
        // The arguments are reordered for ImpressionEvent, with null in the third position and the
        // impression time last.
        return new ImpressionEvent(this.trackUri, this.featureName, null, this.section, this.itemIndex, this.targetUri, this.impressionType, this.renderType, this.impressionTime);
    }

    @Override
    public final String getUid() {
        return this.uid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ImpressionEvent2 that = (ImpressionEvent2) o;
        if (this.itemIndex != that.itemIndex) {
            return false;
        }
        // String fields are compared through this object's equals, so a null field here throws
        // NullPointerException, while a null field on the other object only yields false.
        if (!this.featureName.equals(that.featureName)) {
            return false;
        }
        if (!this.trackUri.equals(that.trackUri)) {
            return false;
        }
        if (!this.section.equals(that.section)) {
            return false;
        }
        if (!this.impressionType.equals(that.impressionType)) {
            return false;
        }
        if (!this.renderType.equals(that.renderType)) {
            return false;
        }
        if (!this.targetUri.equals(that.targetUri)) {
            return false;
        }
        if (this.uid.equals(that.uid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same fields as equals, each with the usual multiply-by-31 step;
        // impressionTime is left out to stay consistent with equals.
        return ((((((this.featureName.hashCode() * 31 + this.trackUri.hashCode()) * 31 + this.section.hashCode()) * 31 + this.impressionType.hashCode()) * 31 + this.renderType.hashCode()) * 31 + this.targetUri.hashCode()) * 31 + this.itemIndex) * 31 + this.uid.hashCode();
    }

    @Override
    public final String toString() {
        // impressionTime is printed even though equality ignores it.
        return "UniqueImpression{mFeatureName='" + this.featureName + '\'' + ", mTrackUri='" + this.trackUri + '\'' + ", mSection='" + this.section + '\'' + ", mImpressionType='" + this.impressionType + '\'' + ", mRenderType='" + this.renderType + '\'' + ", mTargetUri='" + this.targetUri + '\'' + ", mItemIndex=" + this.itemIndex + ", mUid='" + this.uid + '\'' + ", mImpressionTime=" + this.impressionTime + '}';
    }
}
