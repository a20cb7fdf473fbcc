package com.spotify.mobile.android.playlist.proto;

/**
 * One rootlist entry: a header, a folder or a playlist.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistRootItem {
    public String header_field;
    public ProtoPlaylistRootFolder folder;
    public ProtoPlaylistRootPlaylist playlist;

    public ProtoPlaylistRootItem() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistRootItem message = new ProtoPlaylistRootItem();

        public Builder header_field(String value) {
            message.header_field = value;
            return this;
        }

        public Builder folder(ProtoPlaylistRootFolder value) {
            message.folder = value;
            return this;
        }

        public Builder playlist(ProtoPlaylistRootPlaylist value) {
            message.playlist = value;
            return this;
        }

        public ProtoPlaylistRootItem build() {
            return message;
        }
    }
}
