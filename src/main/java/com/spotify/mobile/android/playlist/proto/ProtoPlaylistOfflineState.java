package com.spotify.mobile.android.playlist.proto;

/**
 * A playlist's offline state ("no", "yes", "downloading", "waiting", …) and sync progress.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoPlaylistOfflineState {
    public String offline;
    public Integer sync_progress;

    public ProtoPlaylistOfflineState() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoPlaylistOfflineState message = new ProtoPlaylistOfflineState();

        public Builder offline(String value) {
            message.offline = value;
            return this;
        }

        public Builder sync_progress(Integer value) {
            message.sync_progress = value;
            return this;
        }

        public ProtoPlaylistOfflineState build() {
            return message;
        }
    }
}
