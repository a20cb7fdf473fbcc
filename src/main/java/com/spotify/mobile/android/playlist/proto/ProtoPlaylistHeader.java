package com.spotify.mobile.android.playlist.proto;

/**
 * The header of a playlist response: its metadata and offline state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistHeader {
    public ProtoPlaylistMetadata playlist_metadata;
    public ProtoPlaylistOfflineState playlist_offline_state;

    public ProtoPlaylistHeader() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistHeader message = new ProtoPlaylistHeader();

        public Builder playlist_metadata(ProtoPlaylistMetadata value) {
            message.playlist_metadata = value;
            return this;
        }

        public Builder playlist_offline_state(ProtoPlaylistOfflineState value) {
            message.playlist_offline_state = value;
            return this;
        }

        public ProtoPlaylistHeader build() {
            return message;
        }
    }
}
