package com.spotify.mobile.android.spotlets.show.proto;

/**
 * A show's metadata.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoShowMetadata {
    public String link;
    public String name;
    public String consumption_order;
    public ProtoImageGroup covers;
    public String description;
    public Integer media_type_enum;
    public String publisher;
    public Boolean is_explicit;
    public java.util.List<String> copyright = new java.util.ArrayList<String>();
    public String language;
    /**
     * Boxed like the other numbers, so null means unset and must be checked before unboxing.
     */
    public Integer num_episodes;
    public Integer popularity;

    public ProtoShowMetadata() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        /**
         * One message per Builder; setters mutate it in place.
         */
        private final ProtoShowMetadata message = new ProtoShowMetadata();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder name(String value) {
            message.name = value;
            return this;
        }

        public Builder consumption_order(String value) {
            message.consumption_order = value;
            return this;
        }

        public Builder covers(ProtoImageGroup value) {
            message.covers = value;
            return this;
        }

        public Builder description(String value) {
            message.description = value;
            return this;
        }

        public Builder media_type_enum(Integer value) {
            message.media_type_enum = value;
            return this;
        }

        public Builder publisher(String value) {
            message.publisher = value;
            return this;
        }

        public Builder is_explicit(Boolean value) {
            message.is_explicit = value;
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show up in the message.
         */
        public Builder copyright(java.util.List<String> value) {
            message.copyright = value;
            return this;
        }

        public Builder language(String value) {
            message.language = value;
            return this;
        }

        public Builder num_episodes(Integer value) {
            message.num_episodes = value;
            return this;
        }

        public Builder popularity(Integer value) {
            message.popularity = value;
            return this;
        }

        /**
         * No copy and no validation: the message handed out is still tied to this Builder.
         */
        public ProtoShowMetadata build() {
            return message;
        }
    }
}
