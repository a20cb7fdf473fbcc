/*
 * Holds a full playlist answer, with its header, its row list and its counts, as public fields
 * that stay null until set. They are set directly or through the nested Builder, whose build()
 * returns the one message it fills, and toByteArray encodes the current field values through
 * ProtoParser.encode.
 */
package com.spotify.mobile.android.playlist.proto;

import java.util.List;

/**
 * A playlist with its rows.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistResponse {
    public ProtoPlaylistHeader playlist;
    /**
     * Null when unset, which differs from an empty list; each element is one ProtoPlaylistItem
     * row.
     */
    public List<ProtoPlaylistItem> item;
    public Long duration;
    public Integer num_followers;
    public Long last_modification;
    /**
     * unfiltered_length and unranged_length are stored separately from the size of item, and
     * nothing here makes them equal item.size().
     */
    public Integer unfiltered_length;
    public Integer unranged_length;
    public Boolean loading_contents;

    public ProtoPlaylistResponse() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistResponse message = new ProtoPlaylistResponse();

        public Builder playlist(ProtoPlaylistHeader value) {
            message.playlist = value;
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show in the message.
         */
        public Builder item(List<ProtoPlaylistItem> value) {
            message.item = value;
            return this;
        }

        public Builder duration(Long value) {
            message.duration = value;
            return this;
        }

        public Builder num_followers(Integer value) {
            message.num_followers = value;
            return this;
        }

        public Builder last_modification(Long value) {
            message.last_modification = value;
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

        public ProtoPlaylistResponse build() {
            return message;
        }
    }
}
