/*
 * Holds one episode's metadata in public boxed fields, so an unset value reads as null rather than
 * 0 or false, with two nested ProtoImageGroup values and a ProtoEpisodeShowMetadata for the owning
 * show. The Builder creates a single message when it is constructed and each setter writes
 * straight into it, so build hands back that same object rather than a copy. toByteArray passes
 * the whole message to ProtoParser.encode.
 */
package com.spotify.mobile.android.spotlets.show.proto;

/**
 * An episode's metadata.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoEpisodeMetadata {
    public String link;
    public String name;
    public String description;
    /**
     * Boxed, so null (unset) is a third state apart from false; unboxing it without a null check
     * throws NullPointerException.
     */
    public Boolean available;
    public ProtoImageGroup covers;
    public ProtoImageGroup freeze_frames;
    public Integer length;
    public String manifest_id;
    public String preview_manifest_id;
    public Long publish_date;
    public ProtoEpisodeShowMetadata show;
    /**
     * Kept as a raw Integer; nothing here maps it to named values.
     */
    public Integer media_type_enum;
    public Boolean backgroundable;
    public String language;

    public ProtoEpisodeMetadata() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        /**
         * Created once per Builder, so every setter call on this Builder edits the same instance.
         */
        private final ProtoEpisodeMetadata message = new ProtoEpisodeMetadata();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder name(String value) {
            message.name = value;
            return this;
        }

        public Builder description(String value) {
            message.description = value;
            return this;
        }

        /**
         * Passing null clears the field, as with every setter here; no setter validates its value.
         */
        public Builder available(Boolean value) {
            message.available = value;
            return this;
        }

        public Builder covers(ProtoImageGroup value) {
            message.covers = value;
            return this;
        }

        public Builder freeze_frames(ProtoImageGroup value) {
            message.freeze_frames = value;
            return this;
        }

        public Builder length(Integer value) {
            message.length = value;
            return this;
        }

        public Builder manifest_id(String value) {
            message.manifest_id = value;
            return this;
        }

        public Builder preview_manifest_id(String value) {
            message.preview_manifest_id = value;
            return this;
        }

        public Builder publish_date(Long value) {
            message.publish_date = value;
            return this;
        }

        public Builder show(ProtoEpisodeShowMetadata value) {
            message.show = value;
            return this;
        }

        public Builder media_type_enum(Integer value) {
            message.media_type_enum = value;
            return this;
        }

        public Builder backgroundable(Boolean value) {
            message.backgroundable = value;
            return this;
        }

        public Builder language(String value) {
            message.language = value;
            return this;
        }

        /**
         * Returns the live instance without checks or copying, so calling a setter after build
         * still changes the message already returned, and two build calls return one object.
         */
        public ProtoEpisodeMetadata build() {
            return message;
        }
    }
}
