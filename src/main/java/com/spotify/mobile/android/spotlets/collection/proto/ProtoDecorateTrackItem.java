package com.spotify.mobile.android.spotlets.collection.proto;

/**
 * One decorated track of the core's collection decorate answer: its link, metadata and states.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoDecorateTrackItem {
    public String link;
    public ProtoTrackMetadata track_metadata;
    public ProtoTrackOfflineState offline_state;
    public ProtoTrackPlayState play_state;
    public ProtoTrackCollectionState collection_state;

    public ProtoDecorateTrackItem() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }
}
