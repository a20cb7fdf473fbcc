package com.spotify.mobile.android.playlist.proto;

/**
 * A playlist entry of the rootlist.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistRootPlaylist {
    public ProtoPlaylistMetadata playlist_metadata;
    public ProtoPlaylistOfflineState playlist_offline_state;
    public String row_id;
    public Integer add_time;

    public ProtoPlaylistRootPlaylist() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistRootPlaylist message = new ProtoPlaylistRootPlaylist();

        public Builder playlist_metadata(ProtoPlaylistMetadata value) {
            message.playlist_metadata = value;
            return this;
        }

        public Builder playlist_offline_state(ProtoPlaylistOfflineState value) {
            message.playlist_offline_state = value;
            return this;
        }

        public Builder row_id(String value) {
            message.row_id = value;
            return this;
        }

        public Builder add_time(Integer value) {
            message.add_time = value;
            return this;
        }

        public ProtoPlaylistRootPlaylist build() {
            return message;
        }
    }
}
