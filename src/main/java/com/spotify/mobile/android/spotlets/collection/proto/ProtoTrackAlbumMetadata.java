package com.spotify.mobile.android.spotlets.collection.proto;

/**
 * The album of a track.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoTrackAlbumMetadata {
    public String link;
    public String name;
    public com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup covers;
    public ProtoTrackAlbumArtistMetadata artist;

    public ProtoTrackAlbumMetadata() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoTrackAlbumMetadata message = new ProtoTrackAlbumMetadata();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder name(String value) {
            message.name = value;
            return this;
        }

        public Builder covers(com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup value) {
            message.covers = value;
            return this;
        }

        public Builder artist(ProtoTrackAlbumArtistMetadata value) {
            message.artist = value;
            return this;
        }

        public ProtoTrackAlbumMetadata build() {
            return message;
        }
    }
}
