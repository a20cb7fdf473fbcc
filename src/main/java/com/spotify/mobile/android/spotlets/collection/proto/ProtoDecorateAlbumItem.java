package com.spotify.mobile.android.spotlets.collection.proto;

/**
 * One decorated album of the core's collection decorate answer: its link, metadata (the same fields
 * as a track's album) and states.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoDecorateAlbumItem {
    public String link;
    public ProtoTrackAlbumMetadata album_metadata;
    public ProtoTrackOfflineState offline_state;
    public ProtoTrackCollectionState collection_state;

    public ProtoDecorateAlbumItem() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }
}
