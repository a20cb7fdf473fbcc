package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;

/** The content of one tab of a porcelain page: its items and the tab's extra data. */
public interface DataSetSpace {
    PorcelainJsonImmutableLinearCollection getViews();

    boolean shouldAdjustCardGridRows();

    int getDefaultCardGridMaxRows();

    JsonNode getExtraData();
}
