package com.spotify.mobile.android.spotlets.show.proto;

/**
 * An image in four sizes.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoImageGroup {
    public String standard_link;
    public String small_link;
    public String large_link;
    public String xlarge_link;

    public ProtoImageGroup() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoImageGroup message = new ProtoImageGroup();

        public Builder standard_link(String value) {
            message.standard_link = value;
            return this;
        }

        public Builder small_link(String value) {
            message.small_link = value;
            return this;
        }

        public Builder large_link(String value) {
            message.large_link = value;
            return this;
        }

        public Builder xlarge_link(String value) {
            message.xlarge_link = value;
            return this;
        }

        public ProtoImageGroup build() {
            return message;
        }
    }
}
