package com.spotify.mobile.android.spotlets.show.proto;

/**
 * A page of unplayed episodes.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoUnplayedEpisodesResponse {
    public Integer unfiltered_length;
    public Integer unranged_length;
    public Boolean loading_contents;
    public java.util.List<ProtoUnplayedEpisodesRequestItem> item = new java.util.ArrayList<ProtoUnplayedEpisodesRequestItem>();

    public ProtoUnplayedEpisodesResponse() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }

    public static final class Builder {
        private final ProtoUnplayedEpisodesResponse message = new ProtoUnplayedEpisodesResponse();

        public Builder unfiltered_length(Integer value) {
            message.unfiltered_length = value;
            return this;
        }

        public Builder unranged_length(Integer value) {
            message.unranged_length = value;
            return this;
        }

        public Builder loading_contents(Boolean value) {
            message.loading_contents = value;
            return this;
        }

        public Builder item(java.util.List<ProtoUnplayedEpisodesRequestItem> value) {
            message.item = value;
            return this;
        }

        public ProtoUnplayedEpisodesResponse build() {
            return message;
        }
    }
}
