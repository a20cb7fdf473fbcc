package com.spotify.mobile.android.playlist.proto;

/**
 * One format-list attribute (key and value).
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistFormatListAttribute {
    public String key;
    public String value;

    public ProtoPlaylistFormatListAttribute() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistFormatListAttribute message = new ProtoPlaylistFormatListAttribute();

        public Builder key(String value) {
            message.key = value;
            return this;
        }

        public Builder value(String value) {
            message.value = value;
            return this;
        }

        public ProtoPlaylistFormatListAttribute build() {
            return message;
        }
    }
}
