package com.spotify.mobile.android.spotlets.show.proto;

/**
 * An episode's offline state.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoEpisodeOfflineState {
    public String offline_state;
    public Integer sync_progress;

    public ProtoEpisodeOfflineState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoEpisodeOfflineState message = new ProtoEpisodeOfflineState();

        public Builder offline_state(String value) {
            message.offline_state = value;
            return this;
        }

        public Builder sync_progress(Integer value) {
            message.sync_progress = value;
            return this;
        }

        public ProtoEpisodeOfflineState build() {
            return message;
        }
    }
}
