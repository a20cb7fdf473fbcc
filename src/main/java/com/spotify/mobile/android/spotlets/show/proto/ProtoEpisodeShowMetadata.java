package com.spotify.mobile.android.spotlets.show.proto;

/**
 * The show an episode belongs to.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoEpisodeShowMetadata {
    public String link;
    public String name;
    public String publisher;
    public ProtoImageGroup covers;

    public ProtoEpisodeShowMetadata() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoEpisodeShowMetadata message = new ProtoEpisodeShowMetadata();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder name(String value) {
            message.name = value;
            return this;
        }

        public Builder publisher(String value) {
            message.publisher = value;
            return this;
        }

        public Builder covers(ProtoImageGroup value) {
            message.covers = value;
            return this;
        }

        public ProtoEpisodeShowMetadata build() {
            return message;
        }
    }
}
