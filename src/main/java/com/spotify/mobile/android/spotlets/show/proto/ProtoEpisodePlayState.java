package com.spotify.mobile.android.spotlets.show.proto;

/**
 * An episode's play state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoEpisodePlayState {
    public Boolean is_playable;
    public Integer time_left;
    public Boolean is_played;

    public ProtoEpisodePlayState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoEpisodePlayState message = new ProtoEpisodePlayState();

        public Builder is_playable(Boolean value) {
            message.is_playable = value;
            return this;
        }

        public Builder time_left(Integer value) {
            message.time_left = value;
            return this;
        }

        public Builder is_played(Boolean value) {
            message.is_played = value;
            return this;
        }

        public ProtoEpisodePlayState build() {
            return message;
        }
    }
}
