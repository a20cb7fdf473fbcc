package com.spotify.mobile.android.porcelain.json.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonText;

import unnamed.AccessoryModel;
import unnamed.JsonParcels;
import unnamed.RequestInfo;
import unnamed.RowModel;

/**
 * A cell of a porcelain page: a list row with an icon (an image, or a placeholder icon without
 * one), text lines, a link and the URI of the entity it stands for; a disabled cell is drawn dimmed.
 * Its view type is the row's. Read on its own (not as a page item) it needs no "item" name.
 */
@JsonTypeName("cell")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "item", defaultImpl = PorcelainJsonCellItem.class)
public class PorcelainJsonCellItem extends PorcelainJsonBaseItem implements RowModel {
    /** The view type of a cell: the plain row. */
    public static final int TYPE_CELL = 1;

    public static final Parcelable.Creator<PorcelainJsonCellItem> CREATOR = new Parcelable.Creator<PorcelainJsonCellItem>() {
        @Override
        public PorcelainJsonCellItem createFromParcel(Parcel in) {
            return JsonParcels.read(in);
        }

        @Override
        public PorcelainJsonCellItem[] newArray(int size) {
            return new PorcelainJsonCellItem[size];
        }
    };

    private final PorcelainJsonImage icon;
    private final PorcelainJsonText texts;
    private final PorcelainJsonNavigationLink link;
    private final String uri;
    private final boolean enabled;

    @JsonCreator
    public PorcelainJsonCellItem(@JsonProperty("id") String id,
                                 @JsonProperty("metrics") PorcelainJsonMetricsData metrics,
                                 @JsonProperty("icon") PorcelainJsonImage icon,
                                 @JsonProperty("texts") PorcelainJsonText texts,
                                 @JsonProperty("link") PorcelainJsonNavigationLink link,
                                 @JsonProperty("uri") String uri,
                                 @JsonProperty("enabled") Boolean enabled) {
        super(id, metrics);
        this.icon = icon;
        this.texts = texts;
        this.link = link;
        this.uri = uri;
        this.enabled = enabled == null || enabled;
    }

    @Override
    @JsonIgnore
    public int getType() {
        return TYPE_CELL;
    }

    /** As a hubs row: its first text line as title, the second as subtitle, its link as target. */
    @Override
    public unnamed.HubsComponentModel toHubsEquivalent() {
        return com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel.builder().setId(getId())
                .setComponentId(com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow.NORMAL)
                .setText(com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText.builder()
                        .setTitle(unnamed.CardTextFactory.line(texts, 0)).setSubtitle(unnamed.CardTextFactory.line(texts, 1)).build())
                .setTarget(unnamed.LinkConverter.toTarget(link))
                .build();
    }

    @JsonProperty("icon")
    public PorcelainJsonImage getIcon() {
        return icon;
    }

    @JsonProperty("texts")
    public PorcelainJsonText getTexts() {
        return texts;
    }

    @Override
    @JsonProperty("link")
    public PorcelainJsonNavigationLink getLink() {
        return link;
    }

    @JsonProperty("uri")
    public String getUri() {
        return uri;
    }

    @Override
    @JsonProperty("enabled")
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    @JsonIgnore
    public PorcelainJsonImage getImage() {
        return icon;
    }

    @Override
    @JsonIgnore
    public PorcelainJsonText getText() {
        return texts;
    }

    /** Cells have no caption. */
    @Override
    @JsonIgnore
    public CharSequence getCaption() {
        return null;
    }

    /** Cells have no accessory. */
    @Override
    @JsonIgnore
    public AccessoryModel getAccessoryRight() {
        return null;
    }

    @Override
    @JsonIgnore
    public PorcelainJsonNavigationLink getLongClickLink() {
        return null;
    }

    /** A cell is opened through its link, not played in place. */
    @Override
    @JsonIgnore
    public RequestInfo getPlayable() {
        return null;
    }
}
