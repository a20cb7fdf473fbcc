package com.spotify.metadata.proto;

/** A track's metadata: its 16-byte id (base64 in the JSON answer) and name. */
public final class Track {
    public byte[] gid;
    public String name;
}
