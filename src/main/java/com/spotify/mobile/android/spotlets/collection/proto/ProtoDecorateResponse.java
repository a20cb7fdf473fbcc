package com.spotify.mobile.android.spotlets.collection.proto;

import java.util.ArrayList;
import java.util.List;

/**
 * The core's collection decorate answer in its message form (format=protobuf): the decorated
 * tracks, albums and artists, in the order asked for.
 * A message of the core's responses: the fields are public and may be unset (null); the core
 * stand-in and {@link unnamed.ProtoParser} carry it field by field under the same names.
 */
public final class ProtoDecorateResponse {
    public List<ProtoDecorateTrackItem> track = new ArrayList<ProtoDecorateTrackItem>();
    public List<ProtoDecorateAlbumItem> album = new ArrayList<ProtoDecorateAlbumItem>();
    public List<ProtoDecorateArtistItem> artist = new ArrayList<ProtoDecorateArtistItem>();

    public ProtoDecorateResponse() {
    }

    public byte[] toByteArray() {
        return unnamed.ProtoParser.encode(this);
    }
}
