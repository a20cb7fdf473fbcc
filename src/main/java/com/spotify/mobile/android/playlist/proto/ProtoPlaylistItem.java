/*
 * Holds one playlist row as public fields that stay null until they are set, either directly or
 * through the nested Builder. The track and episode data each come as four separate messages from
 * other proto packages, and each of those can be null independently of the others.
 */
package com.spotify.mobile.android.playlist.proto;

import java.util.List;

/**
 * One row of a playlist: a track or an episode, or a header.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistItem {
    public String row_id;
    /**
     * Boxed, so an unset add time (null) differs from 0; unboxing it into an int while it is null
     * throws NullPointerException.
     */
    public Integer add_time;
    public ProtoUser added_by;
    public String header_field;
    /**
     * The four track_* messages come from the collection proto package, and any one of them can be
     * null on its own.
     */
    public com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackMetadata track_metadata;
    public com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackOfflineState track_offline_state;
    public com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackCollectionState track_collection_state;
    public com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackPlayState track_play_state;
    /**
     * The four episode_* messages come from the show proto package and can likewise each be null.
     */
    public com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeMetadata episode_metadata;
    public com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeOfflineState episode_offline_state;
    public com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodePlayState episode_play_state;
    public com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeCollectionState episode_collection_state;
    /**
     * Null (unset) and an empty list are different values here, so code that reads this field has
     * to check for both.
     */
    public List<ProtoPlaylistFormatListAttribute> format_list_attributes;

    public ProtoPlaylistItem() {
    }

    /**
     * The bytes come wholly from ProtoParser.encode applied to this object's current field values,
     * so any change made before the call is included.
     */
    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    /**
     * Each setter overwrites its field and returns this same Builder for chaining; the last call
     * for a field wins, and passing null clears it.
     */
    public static final class Builder {
        /**
         * Created once per Builder; every setter writes into this one object.
         */
        private final ProtoPlaylistItem message = new ProtoPlaylistItem();

        public Builder row_id(String value) {
            message.row_id = value;
            return this;
        }

        public Builder add_time(Integer value) {
            message.add_time = value;
            return this;
        }

        public Builder added_by(ProtoUser value) {
            message.added_by = value;
            return this;
        }

        public Builder header_field(String value) {
            message.header_field = value;
            return this;
        }

        public Builder track_metadata(com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackMetadata value) {
            message.track_metadata = value;
            return this;
        }

        public Builder track_offline_state(com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackOfflineState value) {
            message.track_offline_state = value;
            return this;
        }

        public Builder track_collection_state(com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackCollectionState value) {
            message.track_collection_state = value;
            return this;
        }

        public Builder track_play_state(com.spotify.mobile.android.spotlets.collection.proto.ProtoTrackPlayState value) {
            message.track_play_state = value;
            return this;
        }

        public Builder episode_metadata(com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeMetadata value) {
            message.episode_metadata = value;
            return this;
        }

        public Builder episode_offline_state(com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeOfflineState value) {
            message.episode_offline_state = value;
            return this;
        }

        public Builder episode_play_state(com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodePlayState value) {
            message.episode_play_state = value;
            return this;
        }

        public Builder episode_collection_state(com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeCollectionState value) {
            message.episode_collection_state = value;
            return this;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show in the
         * message.
         */
        public Builder format_list_attributes(List<ProtoPlaylistFormatListAttribute> value) {
            message.format_list_attributes = value;
            return this;
        }

        /**
         * Returns that same object, not a copy: two build() calls give one instance, and setters
         * used afterwards change the message already returned.
         */
        public ProtoPlaylistItem build() {
            return message;
        }
    }
}
