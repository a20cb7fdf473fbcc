package com.spotify.mobile.android.playlist.proto;

/**
 * A playlist's metadata without its rows.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistMetadataResponse {
    public ProtoPlaylistHeader playlist;
    public Long duration;
    public Integer num_followers;
    public Long last_modification;
    public Boolean loading_contents;

    public ProtoPlaylistMetadataResponse() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistMetadataResponse message = new ProtoPlaylistMetadataResponse();

        public Builder playlist(ProtoPlaylistHeader value) {
            message.playlist = value;
            return this;
        }

        public Builder duration(Long value) {
            message.duration = value;
            return this;
        }

        public Builder num_followers(Integer value) {
            message.num_followers = value;
            return this;
        }

        public Builder last_modification(Long value) {
            message.last_modification = value;
            return this;
        }

        public Builder loading_contents(Boolean value) {
            message.loading_contents = value;
            return this;
        }

        public ProtoPlaylistMetadataResponse build() {
            return message;
        }
    }
}
