package com.spotify.mobile.android.spotlets.collection.proto;

/**
 * An artist of a track.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoTrackArtistMetadata {
    public String link;
    public String name;

    public ProtoTrackArtistMetadata() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoTrackArtistMetadata message = new ProtoTrackArtistMetadata();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder name(String value) {
            message.name = value;
            return this;
        }

        public ProtoTrackArtistMetadata build() {
            return message;
        }
    }
}
