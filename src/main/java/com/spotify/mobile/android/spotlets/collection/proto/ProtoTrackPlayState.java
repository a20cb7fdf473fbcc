package com.spotify.mobile.android.spotlets.collection.proto;

/**
 * A track's play state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoTrackPlayState {
    public Boolean is_playable;
    public String playability_restriction;

    public ProtoTrackPlayState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoTrackPlayState message = new ProtoTrackPlayState();

        public Builder is_playable(Boolean value) {
            message.is_playable = value;
            return this;
        }

        public Builder playability_restriction(String value) {
            message.playability_restriction = value;
            return this;
        }

        public ProtoTrackPlayState build() {
            return message;
        }
    }
}
