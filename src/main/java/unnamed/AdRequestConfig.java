package unnamed;

/**
 * What a page asks the ad slots for: the page (view URI), the feature it belongs to, and the slot
 * (id, type, whether it is on, its priority). Built by AdRequestConfigBuilder.
 */
public final class AdRequestConfig {
    public final String viewUri;
    public final String featureIdentifier;
    public final String featureName;
    public final String slotId;
    public final String slotType;
    public final boolean enabled;
    public final int priority;
    /** For the context that follows a promoted track: its referrer, suppressions, event version, shuffle and row. */
    public String referrer;
    public String suppressions;
    public String eventVersion;
    public boolean shuffle;
    public int trackRow;

    public AdRequestConfig(String viewUri, String featureIdentifier, String featureName, String slotId,
            String slotType, boolean enabled, int priority) {
        this.viewUri = viewUri;
        this.featureIdentifier = featureIdentifier;
        this.featureName = featureName;
        this.slotId = slotId;
        this.slotType = slotType;
        this.enabled = enabled;
        this.priority = priority;
    }

    void setNextContext(String referrer, String suppressions, String eventVersion, boolean shuffle, int trackRow) {
        this.referrer = referrer;
        this.suppressions = suppressions;
        this.eventVersion = eventVersion;
        this.shuffle = shuffle;
        this.trackRow = trackRow;
    }

    @Override
    public String toString() {
        return "AdRequestConfig{" + viewUri + ", " + featureName + ", slot " + slotId + "/" + slotType
                + (enabled ? ", on" : ", off") + ", priority " + priority + "}";
    }
}
