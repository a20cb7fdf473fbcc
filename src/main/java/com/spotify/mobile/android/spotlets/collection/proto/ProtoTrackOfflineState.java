package com.spotify.mobile.android.spotlets.collection.proto;

/**
 * A track's offline state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoTrackOfflineState {
    public String offline;

    public ProtoTrackOfflineState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoTrackOfflineState message = new ProtoTrackOfflineState();

        public Builder offline(String value) {
            message.offline = value;
            return this;
        }

        public ProtoTrackOfflineState build() {
            return message;
        }
    }
}
