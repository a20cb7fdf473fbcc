/*
 * Holds a playlist's metadata as public fields that stay null until they are set, directly or
 * through the nested Builder, which fills one message and returns it from build(). Flags are boxed
 * Booleans and the counts are Integer or Long, so each one can be unset as well as false or zero.
 */
package com.spotify.mobile.android.playlist.proto;

import java.util.List;

/**
 * A playlist's metadata.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistMetadata {
    public String link;
    public String name;
    public String description;
    public com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup pictures;
    public ProtoUser owner;
    /**
     * Boxed, so null means unset and differs from false; testing it in an if or with ! while it is
     * null throws NullPointerException.
     */
    public Boolean is_loaded;
    public Boolean collaborative;
    public Boolean followed;
    public Boolean published;
    public Boolean browsable_offline;
    public Boolean owned_by_self;
    public Boolean description_from_annotate;
    public Boolean picture_from_annotate;
    /**
     * A format name string; for example, "chart" maps through FormatListType.fromString to CHART
     * and through FormatListTypeHelper.from to the CHART layout, while an unknown name ends at
     * NONE and the DEFAULT layout.
     */
    public String format_list_type;
    /**
     * Attributes for the whole playlist; ProtoPlaylistItem has a field with the same name for each
     * row.
     */
    public List<ProtoPlaylistFormatListAttribute> format_list_attributes;
    public Integer total_length;
    /**
     * A Long, unlike the Integer total_length, so it can hold values beyond the int range;
     * unboxing it while it is null throws NullPointerException.
     */
    public Long duration;

    public ProtoPlaylistMetadata() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    /**
     * Each setter writes straight into the message and returns this Builder; the last call for a
     * field wins, and passing null clears it.
     */
    public static final class Builder {
        private final ProtoPlaylistMetadata message = new ProtoPlaylistMetadata();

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

        public Builder pictures(com.spotify.mobile.android.spotlets.show.proto.ProtoImageGroup value) {
            message.pictures = value;
            return this;
        }

        public Builder owner(ProtoUser value) {
            message.owner = value;
            return this;
        }

        public Builder is_loaded(Boolean value) {
            message.is_loaded = value;
            return this;
        }

        public Builder collaborative(Boolean value) {
            message.collaborative = value;
            return this;
        }

        public Builder followed(Boolean value) {
            message.followed = value;
            return this;
        }

        public Builder published(Boolean value) {
            message.published = value;
            return this;
        }

        public Builder browsable_offline(Boolean value) {
            message.browsable_offline = value;
            return this;
        }

        public Builder owned_by_self(Boolean value) {
            message.owned_by_self = value;
            return this;
        }

        public Builder description_from_annotate(Boolean value) {
            message.description_from_annotate = value;
            return this;
        }

        public Builder picture_from_annotate(Boolean value) {
            message.picture_from_annotate = value;
            return this;
        }

        public Builder format_list_type(String value) {
            message.format_list_type = value;
            return this;
        }

        public Builder format_list_attributes(List<ProtoPlaylistFormatListAttribute> value) {
            message.format_list_attributes = value;
            return this;
        }

        public Builder total_length(Integer value) {
            message.total_length = value;
            return this;
        }

        public Builder duration(Long value) {
            message.duration = value;
            return this;
        }

        /**
         * Returns the Builder's own message rather than a copy, so using the Builder after build()
         * keeps changing the object already returned.
         */
        public ProtoPlaylistMetadata build() {
            return message;
        }
    }
}
