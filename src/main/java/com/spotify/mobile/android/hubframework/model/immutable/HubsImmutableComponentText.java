/*
 * Holds up to four optional strings for a component and keeps them in a ComponentTextValue that
 * also serves as the builder. create returns the shared EMPTY when all four are null, immutable
 * copies other HubsTextModel implementations through create, and CREATOR reads the strings back in
 * the order writeToParcel writes them: title, subtitle, description, accessory.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ComponentTextValue;
import unnamed.HubsTextModel;
import unnamed.HubsTextModelBuilder;

/** Immutable texts of a hubs component: title, subtitle, description and accessory, each may be null. */
public final class HubsImmutableComponentText implements HubsTextModel, Parcelable {
    /**
     * Shared all-null instance that create, empty and builder all hand out, so components without
     * text share one object.
     */
    private static final HubsImmutableComponentText EMPTY = new HubsImmutableComponentText(null, null, null, null);

    public static final Parcelable.Creator<HubsImmutableComponentText> CREATOR = new Parcelable.Creator<HubsImmutableComponentText>() {
        @Override
        public HubsImmutableComponentText createFromParcel(Parcel in) {
            // Four reads in writeToParcel's order; going through create means an all-null parcel
            // yields EMPTY again.
            return create(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public HubsImmutableComponentText[] newArray(int size) {
            return new HubsImmutableComponentText[size];
        }
    };

    private final ComponentTextValue mValue;

    private HubsImmutableComponentText(String title, String subtitle, String description, String accessory) {
        this.mValue = new ComponentTextValue(this, title, subtitle, description, accessory);
    }

    public static HubsImmutableComponentText create(String title, String subtitle, String description, String accessory) {
        // Example: create(null, null, null, null) returns EMPTY, while create("Hi", null, null,
        // null) builds a new instance.
        if (title == null && subtitle == null && description == null && accessory == null) {
            return EMPTY;
        }
        return new HubsImmutableComponentText(title, subtitle, description, accessory);
    }

    public static HubsImmutableComponentText empty() {
        return EMPTY;
    }

    public static HubsTextModelBuilder builder() {
        return EMPTY.toBuilder();
    }

    /** The same texts as an instance of this class; null stays null. */
    public static HubsImmutableComponentText immutable(HubsTextModel text) {
        if (text == null || text instanceof HubsImmutableComponentText) {
            return (HubsImmutableComponentText) text;
        }
        // Copies the four strings through create, so a source with no text maps to EMPTY.
        return create(text.title(), text.subtitle(), text.description(), text.accessory());
    }

    @Override
    public String title() {
        return mValue.title;
    }

    @Override
    public String subtitle() {
        return mValue.subtitle;
    }

    @Override
    public String description() {
        // description() reads the value's accessibilityText field and accessory() its footer
        // field; writeToParcel and toString use these getters, so they follow the same mapping.
        return mValue.accessibilityText;
    }

    @Override
    public String accessory() {
        return mValue.footer;
    }

    @Override
    public HubsTextModelBuilder toBuilder() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both delegate to mValue, so two instances with the same four
        // strings compare equal.
        return this == o || (o instanceof HubsImmutableComponentText && mValue.equals(((HubsImmutableComponentText) o).mValue));
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

    @Override
    public String toString() {
        // For title "Hi" and nothing else this prints "HubsText[Hi, null, null, null]".
        return "HubsText" + Arrays.asList(title(), subtitle(), description(), accessory());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title());
        dest.writeString(subtitle());
        dest.writeString(description());
        dest.writeString(accessory());
    }
}
