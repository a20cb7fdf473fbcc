/*
 * Holds one track's metadata as public nullable fields, with nested album and artist messages. It
 * is filled either directly or through the Builder, whose setters each assign one field and return
 * the builder for chaining. toByteArray hands the whole object to ProtoParser.encode. The boxed
 * types keep an unset value (null) distinct from false or 0.
 */
package com.spotify.mobile.android.spotlets.collection.proto;

import java.util.List;

/**
 * A track's metadata.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoTrackMetadata {
    public String link;
    public String name;
    public ProtoTrackAlbumMetadata album;
    /**
     * A null list means the field is unset, which differs from an empty list.
     */
    public List<ProtoTrackArtistMetadata> artist;
    public Boolean available;
    public Boolean is_explicit;
    public Boolean is_premium_only;
    public Boolean is_local;
    public Boolean has_lyrics;
    public String preview_id;
    public String playable_track_uri;
    public Integer length;
    public Integer track_number;
    public Integer disc_number;

    public ProtoTrackMetadata() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        /**
         * Each Builder holds a single message. build returns that same object without copying it,
         * so setters called after build still change the returned message, and a second build
         * returns the same instance.
         */
        private final ProtoTrackMetadata message = new ProtoTrackMetadata();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder name(String value) {
            message.name = value;
            return this;
        }

        public Builder album(ProtoTrackAlbumMetadata value) {
            message.album = value;
            return this;
        }

        /**
         * The list is stored by reference, so later changes to the caller's list also appear in
         * the message.
         */
        public Builder artist(List<ProtoTrackArtistMetadata> value) {
            message.artist = value;
            return this;
        }

        public Builder available(Boolean value) {
            message.available = value;
            return this;
        }

        public Builder is_explicit(Boolean value) {
            message.is_explicit = value;
            return this;
        }

        public Builder is_premium_only(Boolean value) {
            message.is_premium_only = value;
            return this;
        }

        public Builder is_local(Boolean value) {
            message.is_local = value;
            return this;
        }

        public Builder has_lyrics(Boolean value) {
            message.has_lyrics = value;
            return this;
        }

        public Builder preview_id(String value) {
            message.preview_id = value;
            return this;
        }

        public Builder playable_track_uri(String value) {
            message.playable_track_uri = value;
            return this;
        }

        public Builder length(Integer value) {
            message.length = value;
            return this;
        }

        public Builder track_number(Integer value) {
            message.track_number = value;
            return this;
        }

        public Builder disc_number(Integer value) {
            message.disc_number = value;
            return this;
        }

        public ProtoTrackMetadata build() {
            return message;
        }
    }
}
