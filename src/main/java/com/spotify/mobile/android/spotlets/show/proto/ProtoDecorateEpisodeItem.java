package com.spotify.mobile.android.spotlets.show.proto;

/**
 * One episode of a decorate response.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoDecorateEpisodeItem {
    public String link;
    public ProtoEpisodeMetadata episode_metadata;
    public ProtoEpisodeOfflineState episode_offline_state;
    public ProtoEpisodePlayState episode_play_state;
    public ProtoEpisodeCollectionState episode_collection_state;

    public ProtoDecorateEpisodeItem() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoDecorateEpisodeItem message = new ProtoDecorateEpisodeItem();

        public Builder link(String value) {
            message.link = value;
            return this;
        }

        public Builder episode_metadata(ProtoEpisodeMetadata value) {
            message.episode_metadata = value;
            return this;
        }

        public Builder episode_offline_state(ProtoEpisodeOfflineState value) {
            message.episode_offline_state = value;
            return this;
        }

        public Builder episode_play_state(ProtoEpisodePlayState value) {
            message.episode_play_state = value;
            return this;
        }

        public Builder episode_collection_state(ProtoEpisodeCollectionState value) {
            message.episode_collection_state = value;
            return this;
        }

        public ProtoDecorateEpisodeItem build() {
            return message;
        }
    }
}
