package com.spotify.mobile.android.playlist.proto;

/**
 * A folder's name, link and counts.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistRootFolderMetadata {
    public String link;
    public String name;
    public Integer num_folders;
    public Integer num_playlists;
    public Integer num_recursive_folders;
    public Integer num_recursive_playlists;

    public ProtoPlaylistRootFolderMetadata() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistRootFolderMetadata message = new ProtoPlaylistRootFolderMetadata();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder name(String value) {
            message.name = value;
            return this;
        }

        public Builder num_folders(Integer value) {
            message.num_folders = value;
            return this;
        }

        public Builder num_playlists(Integer value) {
            message.num_playlists = value;
            return this;
        }

        public Builder num_recursive_folders(Integer value) {
            message.num_recursive_folders = value;
            return this;
        }

        public Builder num_recursive_playlists(Integer value) {
            message.num_recursive_playlists = value;
            return this;
        }

        public ProtoPlaylistRootFolderMetadata build() {
            return message;
        }
    }
}
