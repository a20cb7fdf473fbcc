package com.spotify.metadata.proto;

import java.util.ArrayList;
import java.util.List;

/** An album's metadata as the core's metadata lookup answers it: its discs in order. */
public final class Album {
    public String name;
    public List<Disc> disc = new ArrayList<Disc>();
}
