package com.spotify.mobile.android.spotlets.show.proto;

/**
 * The shows and episodes of a decorate request, each under its link.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoDecorateResponse {
    public java.util.List<ProtoDecorateShowItem> show = new java.util.ArrayList<ProtoDecorateShowItem>();
    public java.util.List<ProtoDecorateEpisodeItem> episode = new java.util.ArrayList<ProtoDecorateEpisodeItem>();

    public ProtoDecorateResponse() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoDecorateResponse message = new ProtoDecorateResponse();

        public Builder show(java.util.List<ProtoDecorateShowItem> value) {
            message.show = value;
            return this;
        }

        public Builder episode(java.util.List<ProtoDecorateEpisodeItem> value) {
            message.episode = value;
            return this;
        }

        public ProtoDecorateResponse build() {
            return message;
        }
    }
}
