/*
 * Immutable record of one user interaction, such as a swipe from SwipeInteractionCombiner, that
 * converts itself into an InteractionEvent for logging. Unlike ImpressionEvent2, its equals and
 * hashCode include the timestamp. Two swipes whose other fields match are therefore distinct
 * unless they carry the same millisecond value.
 */
package unnamed;

public final class InteractionEvent2 implements LoggableEvent {
    private final String trackUri;
    private final String featureName;
    private final String sectionId;
    private final int index;
    private final String contextUri;
    private final String interactionType;
    private final String userIntent;
    private final long timestamp;
    private final String uid;

    public InteractionEvent2(String mTrackUri, String featureName, String sectionId, int index, String contextUri, String interactionType, String userIntent, long timestamp, String uid) {
        this.trackUri = mTrackUri;
        this.featureName = featureName;
        this.sectionId = sectionId;
        this.index = index;
        this.contextUri = contextUri;
        this.interactionType = interactionType;
        this.userIntent = userIntent;
        this.timestamp = timestamp;
        this.uid = uid;
    }

    @Override
    public final Event2 toEvent() {
        // Passes null as the third argument and otherwise keeps the fields in the order this class
        // stores them.
        return new InteractionEvent(this.trackUri, this.featureName, null, this.sectionId, this.index, this.contextUri, this.interactionType, this.userIntent, this.timestamp);
    }

    @Override
    public final String getUid() {
        // UniqueMessageSubscriber compares this value to decide when to clear its seen set.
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
        InteractionEvent2 other = (InteractionEvent2) o;
        // Primitive fields are compared first; the String comparisons call equals on this object's
        // fields, so a null field here throws NullPointerException.
        if (this.index == other.index && this.timestamp == other.timestamp && this.trackUri.equals(other.trackUri) && this.featureName.equals(other.featureName) && this.sectionId.equals(other.sectionId) && this.contextUri.equals(other.contextUri) && this.interactionType.equals(other.interactionType) && this.userIntent.equals(other.userIntent) && this.uid.equals(other.uid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The timestamp is folded to 32 bits by XOR of its high and low halves before mixing; for
        // example 2^32 + 5 contributes 1 ^ 5 = 4.
        return (((((((this.trackUri.hashCode() * 31 + this.featureName.hashCode()) * 31 + this.sectionId.hashCode()) * 31 + this.index) * 31 + this.contextUri.hashCode()) * 31 + this.interactionType.hashCode()) * 31 + this.userIntent.hashCode()) * 31 + (int) (this.timestamp ^ (this.timestamp >>> 32))) * 31 + this.uid.hashCode();
    }

    @Override
    public final String toString() {
        return "Interaction{mTrackUri='" + this.trackUri + '\'' + ", mFeatureName='" + this.featureName + '\'' + ", mSectionId='" + this.sectionId + '\'' + ", mIndex=" + this.index + ", mContextUri='" + this.contextUri + '\'' + ", mInteractionType='" + this.interactionType + '\'' + ", mUserIntent='" + this.userIntent + '\'' + ", mTimestamp=" + this.timestamp + ", mUid='" + this.uid + '\'' + '}';
    }
}
