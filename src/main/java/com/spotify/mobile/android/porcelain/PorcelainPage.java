package com.spotify.mobile.android.porcelain;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;

import java.util.List;

import unnamed.DataSetPage;

/**
 * A page of porcelain content: its tabs (spaces), an optional header, its title and identifier,
 * and extra data that features read by key. S is the page's own type.
 */
public interface PorcelainPage<S extends PorcelainPage<S>> {

    /** The header above the page's items. */
    interface PorcelainPageHeader {
        CharSequence getTitle();

        CharSequence getSubtitle();

        PorcelainImage getImage();

        /** The URI of the background image, or null. */
        String getBackground();
    }

    List<DataSetPage> getSpaces();

    PorcelainPageHeader getHeader();

    String getTitle();

    String getPageIdentifier();

    /** Extra data of the page; a missing node when there is none. */
    JsonNode getExtraData();
}
