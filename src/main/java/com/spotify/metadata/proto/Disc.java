package com.spotify.metadata.proto;

import java.util.ArrayList;
import java.util.List;

/** One disc of an album: its number and its tracks in order. */
public final class Disc {
    public int number;
    public List<Track> track = new ArrayList<Track>();
}
