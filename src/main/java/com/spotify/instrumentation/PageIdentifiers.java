/*
 * Lists the page identifiers as enum constants, each holding the exact string that is logged;
 * getName, getIdentifier (the InteractionLogger2 method) and toString all return that same string,
 * so callers may use any of them.
 */
package com.spotify.instrumentation;

/**
 * The identifiers of the app's pages, logged with page views and interactions. Short names are
 * kept as their own constants.
 */
public enum PageIdentifiers implements unnamed.InteractionLogger2 {
    ASSISTED_CURATION("assisted_curation"),
    ASSISTED_CURATION_EXISTING_PLAYLIST("assisted_curation_existing_playlist"),
    ASSISTED_CURATION_LIKED_SONGS("assisted_curation_liked_songs"),
    ASSISTED_CURATION_NAMING("assisted_curation_naming"),
    ASSISTED_CURATION_NEW_PLAYLIST("assisted_curation_new_playlist"),
    ASSISTED_CURATION_SEARCH_ALBUM("assisted_curation_search_album"),
    CHART("chart"),
    CHARTS_OVERVIEW("charts_overview"),
    CHARTS_REGIONAL("charts_regional"),
    CHARTS_VIRAL("charts_viral"),
    COLLECTION_FAVORITES("collection_favorites"),
    CONNECT_EDUCATION_CONNECT("connect_education_connect"),
    CONNECT_EDUCATION_SPEAKERS("connect_education_speakers"),
    CONNECT_EDUCATION_TV("connect_education_tv"),
    CONTEXTMENU_SHARE("contextmenu_share"),
    CONTEXTMENU_SHOW("contextmenu_show"),
    CONTEXTMENU_TRACK("contextmenu_track"),
    DISCOVER_WEEKLY("discover_weekly"),
    DYNAMIC_UPSELL("dynamic_upsell"),
    FIND("find"),
    MADE_FOR_YOU("made_for_you"),
    MO_SHOWCASE("mo_showcase"),
    NFT_ARTIST("nft_artist"),
    NFT_HOME("nft_home"),
    PARTNER_ACTIVATION_ERROR("partner_activation_error"),
    PRECACHED_PLAYLIST("precached_playlist"),
    PRECACHED_PLAYLISTS("precached_playlists"),
    RUNNING("running"),
    SEARCH("search"),
    SHOW("show"),
    SIGNUP_INVITE_CODE("signup_invite_code"),
    START_PAGE("start_page"),
    SWIPE_DISCOVER_WEEKLY("swipe_discover_weekly"),
    V("v"),
    /**
     * For these constants the logged value is not the lowercased constant name: aU logs page_aU.
     */
    aU("page_aU"),
    ap("page_ap"),
    ar("page_ar");

    /** The identifier as logged. */
    public final String mPageIdentifier;

    /**
     * The string is stored as given, and nothing checks that two constants use different strings.
     */
    PageIdentifiers(String pageIdentifier) {
        this.mPageIdentifier = pageIdentifier;
    }

    public String getName() {
        return mPageIdentifier;
    }

    @Override
    public String getIdentifier() {
        return mPageIdentifier;
    }

    /**
     * With this override, string concatenation shows the logged value (CHARTS_VIRAL gives
     * charts_viral), while Enum.valueOf still needs the constant name, so valueOf("charts_viral")
     * throws IllegalArgumentException.
     */
    @Override
    public String toString() {
        return mPageIdentifier;
    }
}
