package com.spotify.mobile.android.playlist.proto;

/**
 * The rootlist (or one folder of it) as the core answers it.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistRootResponse {
    public ProtoPlaylistRootFolder root;
    public Integer unfiltered_length;
    public Integer unranged_length;
    public Boolean loading_contents;

    public ProtoPlaylistRootResponse() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistRootResponse message = new ProtoPlaylistRootResponse();

        public Builder root(ProtoPlaylistRootFolder value) {
            message.root = value;
            return this;
        }

        public Builder unfiltered_length(Integer value) {
            message.unfiltered_length = value;
            return this;
        }

        public Builder unranged_length(Integer value) {
            message.unranged_length = value;
            return this;
        }

        public Builder loading_contents(Boolean value) {
            message.loading_contents = value;
            return this;
        }

        public ProtoPlaylistRootResponse build() {
            return message;
        }
    }
}
