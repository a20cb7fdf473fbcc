/*
 * Impression data of one item, in the form that the page JSON and Parcels use; it adds no fields
 * to ImpressionInfo, only ways to build one. Jackson calls create, which turns the renderType
 * string into the enum. fromInfo converts an ImpressionInfo made in the app and returns it
 * unchanged when it already has this type. The CREATOR reads back the eight values that
 * writeToParcel writes, in the same order.
 */
package com.spotify.mobile.android.porcelain.json.subitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsRenderType;

import unnamed.ImpressionInfo;

/** The impression data of a porcelain item as the page's JSON gives it ("metrics" of an item). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PorcelainJsonMetricsData extends ImpressionInfo implements Parcelable, JacksonModel {

    public static final Parcelable.Creator<PorcelainJsonMetricsData> CREATOR = new Parcelable.Creator<PorcelainJsonMetricsData>() {
        @Override
        public PorcelainJsonMetricsData createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the five strings, the render type
            // ordinal, position and offset are read in the order writeToParcel wrote them. The
            // ordinal is an index into values(), so both sides need the same constant order.
            return new PorcelainJsonMetricsData(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), PorcelainMetricsRenderType.values()[in.readInt()], in.readInt(), in.readInt());
        }

        @Override
        public PorcelainJsonMetricsData[] newArray(int size) {
            return new PorcelainJsonMetricsData[size];
        }
    };

    /**
     * The constructor is private, so instances come only from create, fromInfo or the CREATOR.
     */
    private PorcelainJsonMetricsData(String impressionId, String sectionId, String group, String source,
                                     String targetUri, PorcelainMetricsRenderType renderType, int position, int offset) {
        super(impressionId, sectionId, group, source, targetUri, renderType, position, offset);
    }

    @JsonCreator
    public static PorcelainJsonMetricsData create(@JsonProperty("impressionId") String impressionId,
                                                  @JsonProperty("sectionId") String sectionId,
                                                  @JsonProperty("group") String group,
                                                  @JsonProperty("source") String source,
                                                  @JsonProperty("targetUri") String targetUri,
                                                  @JsonProperty("renderType") String renderType,
                                                  @JsonProperty("position") int position,
                                                  @JsonProperty("offset") int offset) {
        // fromValue never returns null: an unknown or missing renderType, such as "grid" or null,
        // becomes CARD. Under Jackson's default settings, a missing position or offset arrives
        // here as 0.
        return new PorcelainJsonMetricsData(impressionId, sectionId, group, source, targetUri,
                PorcelainMetricsRenderType.fromValue(renderType), position, offset);
    }

    /** The JSON form of an impression made in the app; null stays null. */
    public static PorcelainJsonMetricsData fromInfo(ImpressionInfo info) {
        if (info == null) {
            return null;
        }
        // An instance that already has this type is returned as is rather than copied, so the
        // result can be the very object passed in.
        if (info instanceof PorcelainJsonMetricsData) {
            return (PorcelainJsonMetricsData) info;
        }
        return new PorcelainJsonMetricsData(info.impressionId, info.sectionId, info.group, info.source,
                info.targetUri, info.renderType, info.position, info.offset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(impressionId);
        dest.writeString(sectionId);
        dest.writeString(group);
        dest.writeString(source);
        dest.writeString(targetUri);
        // The ordinal written here pairs with values()[readInt()] in the CREATOR.
        dest.writeInt(renderType.ordinal());
        dest.writeInt(position);
        dest.writeInt(offset);
    }
}
