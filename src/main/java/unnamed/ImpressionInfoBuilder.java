package unnamed;

import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsRenderType;

/** Collects the values of an ImpressionInfo; unset numbers are 0 and unset texts null. */
public final class ImpressionInfoBuilder {
    public String impressionId;
    public String sectionId;
    public String group;
    public String source;
    public String targetUri;
    public PorcelainMetricsRenderType renderType = PorcelainMetricsRenderType.CARD;
    public int position;
    public int offset;

    public ImpressionInfo build() {
        return new ImpressionInfo(impressionId, sectionId, group, source, targetUri, renderType, position, offset);
    }
}
