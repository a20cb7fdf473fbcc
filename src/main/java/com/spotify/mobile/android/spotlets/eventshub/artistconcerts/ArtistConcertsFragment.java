package com.spotify.mobile.android.spotlets.eventshub.artistconcerts;

import unnamed.ScreenFragment;

/** The concerts of one artist, in its plainest working form (see ScreenFragment). */
public class ArtistConcertsFragment extends ScreenFragment {
    /** Where the concerts come from; set by the screen's injector. */
    public Object repository;
}
