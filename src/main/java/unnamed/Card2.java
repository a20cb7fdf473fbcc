package unnamed;

import android.os.Parcelable;

/**
 * One entry of a porcelain page: an item or a nested collection. Its type is the view type the
 * adapter asks the holder factory for.
 */
public interface Card2 extends Parcelable, PlayableContainer {

    Card2Info getInfo();

    HubsComponentModel toHubsEquivalent();

    /** What the item's impressions are logged with; items without it are not logged. */
    default ImpressionInfo getMetricsInfo() {
        return null;
    }
}
