package com.spotify.mobile.android.playlist.proto;

/**
 * A user: link, user name and display name.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoUser {
    public String link;
    public String username;
    public String display_name;

    public ProtoUser() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoUser message = new ProtoUser();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder username(String value) {
            message.username = value;
            return this;
        }

        public Builder display_name(String value) {
            message.display_name = value;
            return this;
        }

        public ProtoUser build() {
            return message;
        }
    }
}
