package com.spotify.mobile.android.playlist.proto;

import java.util.List;

/**
 * A folder of the rootlist with its entries.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistRootFolder {
    public ProtoPlaylistRootFolderMetadata folder_metadata;
    public List<ProtoPlaylistRootItem> item;
    public String row_id;
    public Integer add_time;

    public ProtoPlaylistRootFolder() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistRootFolder message = new ProtoPlaylistRootFolder();

        public Builder folder_metadata(ProtoPlaylistRootFolderMetadata value) {
            message.folder_metadata = value;
            return this;
        }

        public Builder item(List<ProtoPlaylistRootItem> value) {
            message.item = value;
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

        public ProtoPlaylistRootFolder build() {
            return message;
        }
    }
}
