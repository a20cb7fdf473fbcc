package unnamed;

/**
 * Unset fields keep Java defaults: null strings, false, 0.
 */
public final class AdRequestConfigBuilder
{
    public String featureIdentifier;
    public String featureName;
    public boolean enabled;
    public int priority;
    public String slotId;
    public String slotType;
    String viewUri;

    public final AdRequestConfig build(){
        return new AdRequestConfig(this.viewUri, this.featureIdentifier, this.featureName, this.slotId, this.slotType, this.enabled, this.priority);
    }
}
