/*
 * Holds a button's text, icon, style and navigation link, built by Jackson through the static
 * create factory or directly through the constructor, and passed between components as a Parcel.
 * Both paths go through the constructor, which replaces a missing style with SECONDARY, so style
 * is never null after construction.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.subitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;

import unnamed.ParcelUtils;

/** The button of a start-page item (a notification, the feed end): its text, icon, link and style. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class StartPageButton implements Parcelable, JacksonModel {

    /** PRIMARY is the filled, prominent button; SECONDARY the outlined one. */
    public enum Style {
        PRIMARY, SECONDARY
    }

    public static final Parcelable.Creator<StartPageButton> CREATOR = new Parcelable.Creator<StartPageButton>() {
        @Override
        public StartPageButton createFromParcel(Parcel in) {
            String text = in.readString();
            String icon = in.readString();
            // Style is restored by ordinal, so reordering or inserting Style constants changes
            // what an already written parcel decodes to.
            Style style = Style.values()[in.readInt()];
            PorcelainJsonNavigationLink link = ParcelUtils.readParcelable(in, PorcelainJsonNavigationLink.CREATOR);
            // The icon travels as its enum name; a null string means no icon, and valueOf turns
            // any other name back into the constant.
            return new StartPageButton(text, icon == null ? null : PorcelainIcon.valueOf(icon), style, link);
        }

        @Override
        public StartPageButton[] newArray(int size) {
            return new StartPageButton[size];
        }
    };

    private final String text;
    private final PorcelainIcon icon;
    private final Style style;
    private final PorcelainJsonNavigationLink link;

    public StartPageButton(String text, PorcelainIcon icon, Style style, PorcelainJsonNavigationLink link) {
        this.text = text;
        this.icon = icon;
        // Defaulting here keeps writeToParcel's style.ordinal() from hitting null when JSON or a
        // caller omits the style.
        this.style = style == null ? Style.SECONDARY : style;
        this.link = link;
    }

    @JsonCreator
    public static StartPageButton create(@JsonProperty("text") String text,
                                         @JsonProperty("icon") PorcelainIcon icon,
                                         @JsonProperty("style") Style style,
                                         @JsonProperty("link") PorcelainJsonNavigationLink link) {
        return new StartPageButton(text, icon, style, link);
    }

    public String getText() {
        return text;
    }

    public PorcelainIcon getIcon() {
        return icon;
    }

    public Style getStyle() {
        return style;
    }

    public PorcelainJsonNavigationLink getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(icon == null ? null : icon.name());
        dest.writeInt(style.ordinal());
        // The link goes through ParcelUtils, the same helper the read side uses, and is written
        // last to match the read order.
        ParcelUtils.writeParcelable(dest, link, flags);
    }
}
