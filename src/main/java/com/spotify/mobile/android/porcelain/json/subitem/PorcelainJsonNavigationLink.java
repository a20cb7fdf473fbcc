/*
 * Holds a link of a porcelain item: the target uri, a link Type, and an optional title, item id,
 * label and context. Jackson goes through create, which parses the type name with Type.fromName,
 * and the constructor then fills defaults so that uri and type are never null. getNormalizedUri
 * gives a form of the uri for comparison. The CREATOR reads back the six values that writeToParcel
 * writes, with the type as its ordinal.
 */
package com.spotify.mobile.android.porcelain.json.subitem;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

import java.util.Locale;

/**
 * A porcelain item's link as the page's JSON gives it ("link", "longClickLink", ...): the uri, what
 * following it does, the title and item id of its target, a label for logging and the context it
 * plays in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PorcelainJsonNavigationLink implements PorcelainNavigationLink, Parcelable, JacksonModel {

    public static final Parcelable.Creator<PorcelainJsonNavigationLink> CREATOR = new Parcelable.Creator<PorcelainJsonNavigationLink>() {
        @Override
        public PorcelainJsonNavigationLink createFromParcel(Parcel in) {
            // The reads follow the write order: uri, type ordinal, targetTitle, targetItemId,
            // label, context. Type.values() needs the same constant order on both sides.
            return new PorcelainJsonNavigationLink(in.readString(), Type.values()[in.readInt()], in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public PorcelainJsonNavigationLink[] newArray(int size) {
            return new PorcelainJsonNavigationLink[size];
        }
    };

    private final String uri;
    private final Type type;
    private final String targetTitle;
    private final String targetItemId;
    private final String label;
    private final String context;

    public PorcelainJsonNavigationLink(String uri, Type type, String targetTitle, String targetItemId, String label,
                                       String context) {
        // A missing uri becomes empty and a missing type becomes NAVIGATE, so getNormalizedUri,
        // getTypeName and writeToParcel can use them without null checks.
        this.uri = uri == null ? "" : uri;
        this.type = type == null ? Type.NAVIGATE : type;
        this.targetTitle = targetTitle;
        this.targetItemId = targetItemId;
        this.label = label;
        this.context = context;
    }

    @JsonCreator
    public static PorcelainJsonNavigationLink create(@JsonProperty("uri") String uri,
                                                     @JsonProperty("type") String type,
                                                     @JsonProperty("targetTitle") String targetTitle,
                                                     @JsonProperty("targetItemId") String targetItemId,
                                                     @JsonProperty("label") String label,
                                                     @JsonProperty("context") String context) {
        return new PorcelainJsonNavigationLink(uri, Type.fromName(type), targetTitle, targetItemId, label, context);
    }

    @Override
    @JsonProperty("uri")
    public String getUri() {
        return uri;
    }

    @Override
    public String getNormalizedUri() {
        // Only one trailing slash is dropped: "a/" becomes "a", and "a//" becomes "a/". An empty
        // uri stays empty, because it has no slash and no scheme.
        String trimmed = uri.endsWith("/") ? uri.substring(0, uri.length() - 1) : uri;
        String scheme = Uri.parse(trimmed).getScheme();
        if (scheme == null) {
            return trimmed;
        }
        return scheme.toLowerCase(Locale.US) + trimmed.substring(scheme.length());
    }

    @Override
    @JsonProperty("targetTitle")
    public String getTargetTitle() {
        return targetTitle;
    }

    @Override
    @JsonProperty("targetItemId")
    public String getTargetItemId() {
        return targetItemId;
    }

    @Override
    public Type getType() {
        return type;
    }

    @JsonProperty("type")
    public String getTypeName() {
        // JSON carries the type as its enum name, which the JsonCreator reads back through
        // Type.fromName.
        return type.name();
    }

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    @JsonProperty("context")
    public String getContext() {
        return context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeInt(type.ordinal());
        dest.writeString(targetTitle);
        dest.writeString(targetItemId);
        dest.writeString(label);
        dest.writeString(context);
    }
}
