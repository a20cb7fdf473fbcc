package com.spotify.mobile.android.spotlets.show.proto;

/**
 * One show of a decorate response.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoDecorateShowItem {
    public String link;
    public ProtoShowMetadata show_metadata;
    public ProtoShowCollectionState show_collection_state;
    public ProtoShowPlayState show_play_state;

    public ProtoDecorateShowItem() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoDecorateShowItem message = new ProtoDecorateShowItem();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder show_metadata(ProtoShowMetadata value) {
            message.show_metadata = value;
            return this;
        }

        public Builder show_collection_state(ProtoShowCollectionState value) {
            message.show_collection_state = value;
            return this;
        }

        public Builder show_play_state(ProtoShowPlayState value) {
            message.show_play_state = value;
            return this;
        }

        public ProtoDecorateShowItem build() {
            return message;
        }
    }
}
