package com.spotify.mobile.android.spotlets.collection.proto;

/**
 * A track's collection state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoTrackCollectionState {
    public Boolean can_add_to_collection;
    public Boolean is_in_collection;
    public Boolean is_banned;

    public ProtoTrackCollectionState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoTrackCollectionState message = new ProtoTrackCollectionState();

        public Builder can_add_to_collection(Boolean value) {
            message.can_add_to_collection = value;
            return this;
        }

        public Builder is_in_collection(Boolean value) {
            message.is_in_collection = value;
            return this;
        }

        public Builder is_banned(Boolean value) {
            message.is_banned = value;
            return this;
        }

        public ProtoTrackCollectionState build() {
            return message;
        }
    }
}
