package com.spotify.mobile.android.spotlets.show.proto;

/**
 * An episode's collection state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoEpisodeCollectionState {
    public Boolean is_in_collection;
    public Boolean is_new;

    public ProtoEpisodeCollectionState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoEpisodeCollectionState message = new ProtoEpisodeCollectionState();

        public Builder is_in_collection(Boolean value) {
            message.is_in_collection = value;
            return this;
        }

        public Builder is_new(Boolean value) {
            message.is_new = value;
            return this;
        }

        public ProtoEpisodeCollectionState build() {
            return message;
        }
    }
}
