package com.spotify.mobile.android.spotlets.show.proto;

/**
 * A show's collection state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoShowCollectionState {
    public Boolean is_in_collection;

    public ProtoShowCollectionState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoShowCollectionState message = new ProtoShowCollectionState();

        public Builder is_in_collection(Boolean value) {
            message.is_in_collection = value;
            return this;
        }

        public ProtoShowCollectionState build() {
            return message;
        }
    }
}
