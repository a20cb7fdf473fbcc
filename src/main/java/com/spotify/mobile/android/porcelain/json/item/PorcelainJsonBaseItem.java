package com.spotify.mobile.android.porcelain.json.item;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;

/**
 * The base of the page items that are logged: an id and the metrics info their impressions and
 * interactions are logged with (null when not logged).
 */
public abstract class PorcelainJsonBaseItem extends PorcelainJsonItem {
    private final PorcelainJsonMetricsData metrics;

    protected PorcelainJsonBaseItem(String id, PorcelainJsonMetricsData metrics) {
        super(id);
        this.metrics = metrics;
    }

    @JsonProperty("metrics")
    public PorcelainJsonMetricsData getMetricsInfo() {
        return metrics;
    }
}
