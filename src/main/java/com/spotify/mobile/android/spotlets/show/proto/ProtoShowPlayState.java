package com.spotify.mobile.android.spotlets.show.proto;

/**
 * A show's play state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoShowPlayState {
    public String latest_played_episode_link;

    public ProtoShowPlayState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoShowPlayState message = new ProtoShowPlayState();

        public Builder latest_played_episode_link(String value) {
            message.latest_played_episode_link = value;
            return this;
        }

        public ProtoShowPlayState build() {
            return message;
        }
    }
}
