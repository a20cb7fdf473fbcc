package com.spotify.mobile.android.spotlets.search.requests;

import android.content.res.Resources;

/**
 * Makes the search requests of one search screen. The request type picks which kind of search the
 * screen sends (chosen from the screen's flags by SearchRequestTypeProvider); the resources give
 * the screen's locale and sizes.
 */
public class SearchRequestFactory {

    /** Which search a screen sends. */
    public enum SearchRequestType {
        /** The first flag of the screen is on. */
        PRIMARY,
        /** Only the second flag of the screen is on. */
        SECONDARY,
        /** Neither flag is on. */
        DEFAULT
    }

    public final Resources resources;
    public final SearchRequestType requestType;

    public SearchRequestFactory(Resources resources, SearchRequestType requestType) {
        if (requestType == null) {
            throw new NullPointerException("requestType");
        }
        this.resources = resources;
        this.requestType = requestType;
    }
}
