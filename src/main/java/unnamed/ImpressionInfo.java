package unnamed;

import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsRenderType;

/**
 * What a page logs about an item when it is shown or used: which impression it belongs to, the
 * section and group it sits in, where its data came from, how it was drawn, and its place (section
 * position and offset inside a carousel). Immutable; change a copy through toBuilder().
 */
public class ImpressionInfo {

    public final String impressionId;
    /** Same as impressionId. */
    public final String id;
    public final String sectionId;
    public final String group;
    public final String source;
    public final String targetUri;
    public final PorcelainMetricsRenderType renderType;
    public final int position;
    public final int offset;
    /** Same as offset: the item's index inside its block (section). */
    public final int indexInBlock;

    protected ImpressionInfo(String impressionId, String sectionId, String group, String source, String targetUri,
                             PorcelainMetricsRenderType renderType, int position, int offset) {
        this.impressionId = impressionId;
        this.id = impressionId;
        this.sectionId = sectionId;
        this.group = group;
        this.source = source;
        this.targetUri = targetUri;
        this.renderType = renderType;
        this.position = position;
        this.offset = offset;
        this.indexInBlock = offset;
    }

    public static ImpressionInfoBuilder builder(PorcelainMetricsRenderType renderType) {
        ImpressionInfoBuilder builder = new ImpressionInfoBuilder();
        builder.renderType = renderType;
        return builder;
    }

    public ImpressionInfoBuilder toBuilder() {
        ImpressionInfoBuilder builder = new ImpressionInfoBuilder();
        builder.impressionId = impressionId;
        builder.sectionId = sectionId;
        builder.group = group;
        builder.source = source;
        builder.targetUri = targetUri;
        builder.renderType = renderType;
        builder.position = position;
        builder.offset = offset;
        return builder;
    }

    @Override
    public String toString() {
        return "ImpressionInfo{id=" + impressionId + ", section=" + sectionId + ", position=" + position
                + ", offset=" + offset + ", target=" + targetUri + "}";
    }
}
