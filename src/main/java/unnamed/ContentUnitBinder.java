/*
 * Holds the feature flags, the shared components and twelve mutable slots of ContentUnitSet, and
 * decides from the flags whether content units are on at all.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public final class ContentUnitBinder {

    /**
     * The constructor assigns none of the twelve slots, so each stays null until it is assigned
     * from outside.
     */
    public ContentUnitSet firstSet;
    public ContentUnitSet secondSet;
    public ContentUnitSet thirdSet;
    public ContentUnitSet fourthSet;
    public ContentUnitSet fifthSet;
    public ContentUnitSet sixthSet;
    public ContentUnitSet seventhSet;
    public ContentUnitSet eighthSet;
    public ContentUnitSet ninthSet;
    public ContentUnitSet tenthSet;
    public ContentUnitSet eleventhSet;
    public ContentUnitSet twelfthSet;
    public final Flags flags;

    public final ContentUnitComponents components;
    public ContentUnitBinder(ContentUnitComponents components, Flags flags) {
        this.components = components;
        this.flags = flags;
    }

    public final boolean isEnabled() {
        return LyricsUtils.isLyricsEnabled(flags) || LyricsUtils.isUpsellEnabled(flags) || (boolean) flags.get(FeatureFlagKeys.CONTENT_UNITS_ENABLED);
    }
}
