/*
 * Mutable set of ad request fields that build() turns into an AdRequestConfig; any field left
 * unset keeps its Java default of null, false or 0.
 */
package unnamed;

public final class AdRequestConfigBuilder
{
    public String featureIdentifier;
    public String featureName;
    public boolean enabled;
    public int priority;
    public String slotId;
    public String slotType;
    String viewUri;
    public String referrer;
    public String suppressions;
    public String eventVersion;
    public boolean shuffle;
    public int trackRow;

    /**
     * Each call makes a new config from the current field values: seven go to the constructor,
     * viewUri first, and the other five go through setNextContext.
     */
    public final AdRequestConfig build(){
        AdRequestConfig config = new AdRequestConfig(this.viewUri, this.featureIdentifier, this.featureName, this.slotId, this.slotType, this.enabled, this.priority);
        config.setNextContext(this.referrer, this.suppressions, this.eventVersion, this.shuffle, this.trackRow);
        return config;
    }
}
