/*
 * Holds what an item plays: a uri and the context it plays in, both kept exactly as given, null
 * included. Jackson builds it with the annotated constructor. It crosses a Parcel as two strings,
 * which the CREATOR reads back in the order writeToParcel writes them: uri, then context.
 */
package com.spotify.mobile.android.porcelain.json.subitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import unnamed.RequestInfo;

/** What an item plays, as the page's JSON gives it ("playable"): a uri and the context it plays in. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PorcelainJsonPlayable implements RequestInfo, Parcelable, JacksonModel {
    public static final Parcelable.Creator<PorcelainJsonPlayable> CREATOR = new Parcelable.Creator<PorcelainJsonPlayable>() {
        @Override
        public PorcelainJsonPlayable createFromParcel(Parcel in) {
            return new PorcelainJsonPlayable(in.readString(), in.readString());
        }

        @Override
        public PorcelainJsonPlayable[] newArray(int size) {
            return new PorcelainJsonPlayable[size];
        }
    };

    private final String uri;
    private final String context;

    @JsonCreator
    public PorcelainJsonPlayable(@JsonProperty("uri") String uri, @JsonProperty("context") String context) {
        // Nothing is defaulted here, so a missing "uri" or "context" in the JSON leaves that field
        // null, and callers of getUri and getContext must allow for null.
        this.uri = uri;
        this.context = context;
    }

    @Override
    @JsonProperty("uri")
    public String getUri() {
        return uri;
    }

    @Override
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
        dest.writeString(context);
    }
}
