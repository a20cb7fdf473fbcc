/*
 * Holds the app's view URIs as shared constants: fixed ViewUri values for single pages and
 * ViewUri.Verifier values for families of pages whose URI is the shown item's own. Verifiers are
 * built either from a fixed leading string (prefix) or from a name and a regular expression
 * (regex). SubView gives each named part of a page the string that is logged with the page's view
 * URI. Nothing here holds mutable state; every member is a static final constant or an enum value.
 */
package com.spotify.music.libs.viewuri;

/**
 * The app's view URIs: one ViewUri per page, and one Verifier per family of pages whose view
 * URI is the URI of the shown item (artists, albums, shows, ...). Short names are kept as their own
 * constants. SubView names a part of a page in logged events.
 */
public final class ViewUris {

    /**
     * Private so the class is never instantiated; it only groups constants.
     */
    private ViewUris() {
    }

    /**
     * A fixed page URI, unlike the ARTIST verifier further down, which covers every artist page's
     * own URI.
     */
    public static final ViewUri ARTISTS = ViewUri.of("collection:artists");
    public static final ViewUri ASSISTED_CURATION = ViewUri.of("internal:assisted-curation");
    public static final ViewUri ASSISTED_CURATION_EXISTING_PLAYLIST = ViewUri.of("internal:assisted-curation:existing-playlist");
    public static final ViewUri ASSISTED_CURATION_LIKED_SONGS = ViewUri.of("internal:assisted-curation:liked-songs");
    public static final ViewUri ASSISTED_CURATION_NAMING = ViewUri.of("internal:assisted-curation:naming");
    public static final ViewUri ASSISTED_CURATION_NEW_PLAYLIST = ViewUri.of("internal:assisted-curation:new-playlist");
    public static final ViewUri C = ViewUri.of("driving");
    public static final ViewUri CHARTS_OVERVIEW = ViewUri.of("charts:root");
    public static final ViewUri COLLECTION_FAVORITES = ViewUri.of("collection:favorites");
    public static final ViewUri CONNECT_DEVICE_PICKER = ViewUri.of("internal:connect-device-picker");
    public static final ViewUri CONNECT_EDUCATION_CONNECT = ViewUri.of("internal:connect-education:connect");
    public static final ViewUri CONNECT_EDUCATION_SPEAKERS = ViewUri.of("internal:connect-education:speakers");
    public static final ViewUri CONNECT_EDUCATION_TV = ViewUri.of("internal:connect-education:tv");
    public static final ViewUri FIND = ViewUri.of("find");
    public static final ViewUri INTERACTION_VIEW = ViewUri.of("internal:interaction");
    public static final ViewUri LOGIN_RETRY = ViewUri.of("internal:login-retry");
    public static final ViewUri MADE_FOR_YOU = ViewUri.of("made-for-you");
    public static final ViewUri MEDIA_SESSION = ViewUri.of("media_service");
    public static final ViewUri MO_SHOWCASE = ViewUri.of("internal:showcase");
    public static final ViewUri NFT_HOME = ViewUri.of("home");
    public static final ViewUri NOW_PLAYING = ViewUri.of("now-playing");
    public static final ViewUri NOW_PLAYING_CONTEXT_MENU = ViewUri.of("now-playing-view:context-menu");
    public static final ViewUri ORGANIC_UPSELL = ViewUri.of("app:upsell:organic");
    public static final ViewUri PARTNER_ACTIVATION_ERROR = ViewUri.of("partner_activation:error");
    public static final ViewUri PLAYER_FEEDBACK = ViewUri.of("internal:player-feedback");
    public static final ViewUri PLAYLIST_CURATION = ViewUri.of("internal:playlist-curation");
    /**
     * The singular and plural constants name two different pages, one precached playlist and the
     * list of them, and differ only in the final "s".
     */
    public static final ViewUri PRECACHED_PLAYLIST = ViewUri.of("internal:mo:precached-playlist");
    public static final ViewUri PRECACHED_PLAYLISTS = ViewUri.of("internal:mo:precached-playlists");
    public static final ViewUri PREMIUM = ViewUri.of("premium-destination");
    public static final ViewUri RADIO_PLAYER = ViewUri.of("radio:player");
    public static final ViewUri RECENTLY_PLAYED = ViewUri.of("internal:recently-played");
    /**
     * Its URI string is the same as the leading string of NO_AUTOPLAY_VIEW below, so this page
     * falls in that verifier's family too.
     */
    public static final ViewUri RUNNING = ViewUri.of("internal:running");
    public static final ViewUri SEARCH = ViewUri.of("search");
    public static final ViewUri SHUFFLE_PLAY_UPSELL = ViewUri.of("app:upsell:shuffle-play");
    public static final ViewUri SIGNUP_INVITE_CHOICE = ViewUri.of("invite:request-invite");
    public static final ViewUri SIGNUP_INVITE_CODE = ViewUri.of("invite:have-invite");
    public static final ViewUri SIGNUP_INVITE_OPTIONS = ViewUri.of("invite:start");
    public static final ViewUri START_PAGE = ViewUri.of("internal:startpage");
    public static final ViewUri SWIPE_DISCOVER_WEEKLY = ViewUri.of("internal:swipe-discover-weekly");
    public static final ViewUri INTERNAL_GRAVITY_HOME = ViewUri.of("internal:gravity-home");
    public static final ViewUri SHARE_MESSENGER = ViewUri.of("internal:share:messenger");
    public static final ViewUri SHARE_DIALOG = ViewUri.of("internal:share:dialog");
    public static final ViewUri SHARE = ViewUri.of("internal:share");
    public static final ViewUri COLLECTION_RECENTLY_PLAYED = ViewUri.of("collection:recently-played");
    public static final ViewUri PREMIUM_ACTIVATION = ViewUri.of("premium:activation");
    public static final ViewUri COLLECTION = ViewUri.of("collection");
    public static final ViewUri PARTNER_ACTIVATION_CHECK_OFFER = ViewUri.of("partner_activation:check_offer");
    public static final ViewUri PARTNER_ACTIVATION_SEE_OFFER = ViewUri.of("partner_activation:see_offer");

    /**
     * From here on each constant accepts a family of URIs rather than naming one page; prefix
     * verifiers take a fixed leading string, regex verifiers take a name and a pattern.
     */
    public static final ViewUri.Verifier ALBUM = ViewUri.Verifier.prefix("album:");
    public static final ViewUri.Verifier ARTIST = ViewUri.Verifier.prefix("artist:");
    /**
     * Built from the same "artist:" prefix as ARTIST and NFT_ARTIST, so all three cover the same
     * URIs and differ only as separate constants.
     */
    public static final ViewUri.Verifier ARTIST_HUB = ViewUri.Verifier.prefix("artist:");
    public static final ViewUri.Verifier CHART = ViewUri.Verifier.prefix("chart:");
    public static final ViewUri.Verifier CHARTS_BLOCK = ViewUri.Verifier.prefix("charts:");
    public static final ViewUri.Verifier COMPOSITE_TARGET_URI = ViewUri.Verifier.regex("composite-target-uri", "(hub|app|genre|internal:format):.+");
    /**
     * The alternatives also admit the user-scoped playlist form, for example "user:u1:playlist:p1"
     * as well as "playlist:p1", because "[^:]+" takes exactly one colon-free user segment.
     */
    public static final ViewUri.Verifier CONDITIONAL_TARGET_URI = ViewUri.Verifier.regex("conditional-target-uri", "(artist|album|track|user:[^:]+:playlist|playlist):.+");
    /**
     * Same pattern as PLAYLIST: the optional "(user:[^:]+:)?" group lets both "playlist:p1" and
     * "user:u1:playlist:p1" fit.
     */
    public static final ViewUri.Verifier DISCOVER_WEEKLY = ViewUri.Verifier.regex("discover-weekly", "(user:[^:]+:)?playlist:.+");
    public static final ViewUri.Verifier FORCED_NAVIGATION = ViewUri.Verifier.regex("forced-navigation", "(internal|app|hub):.+");
    /**
     * ".+" admits any string of at least one character, so this verifier places no shape on the
     * URI.
     */
    public static final ViewUri.Verifier GRAVITY_HOME = ViewUri.Verifier.regex("gravity-home", ".+");
    public static final ViewUri.Verifier NFT_ARTIST = ViewUri.Verifier.prefix("artist:");
    public static final ViewUri.Verifier NO_AUTOPLAY_CONTEXT = ViewUri.Verifier.regex("no-autoplay-context", "(station|radio):.+");
    public static final ViewUri.Verifier NO_AUTOPLAY_ENTITY = ViewUri.Verifier.regex("no-autoplay-entity", "(episode|show):.+");
    /**
     * Built from "internal:running", the same string as RUNNING's URI.
     */
    public static final ViewUri.Verifier NO_AUTOPLAY_VIEW = ViewUri.Verifier.prefix("internal:running");
    /**
     * Same two words as NO_AUTOPLAY_ENTITY in the other order, so both patterns admit the same
     * URIs.
     */
    public static final ViewUri.Verifier NO_LIKE_CONTEXT = ViewUri.Verifier.regex("no-like-context", "(show|episode):.+");
    public static final ViewUri.Verifier PLAYLIST = ViewUri.Verifier.regex("playlist", "(user:[^:]+:)?playlist:.+");
    public static final ViewUri.Verifier RADIO_STATION = ViewUri.Verifier.prefix("station:");
    /**
     * Admits a kind segment and then the rest, for example "search:albums:jazz", the shape the
     * curation search builds after the scheme; because ".+" also takes colons, every URI fitting
     * SEARCH_DRILL_DOWN_NESTED fits this pattern too.
     */
    public static final ViewUri.Verifier SEARCH_DRILL_DOWN = ViewUri.Verifier.regex("search-drill-down", "search:[^:]+:.+");
    /**
     * Needs one more colon-free segment than SEARCH_DRILL_DOWN, for example
     * "search:albums:a1:more".
     */
    public static final ViewUri.Verifier SEARCH_DRILL_DOWN_NESTED = ViewUri.Verifier.regex("search-drill-down-nested", "search:[^:]+:[^:]+:.+");
    public static final ViewUri.Verifier SHOW = ViewUri.Verifier.prefix("show:");
    /**
     * Same "show:" prefix as SHOW, so both cover the same URIs.
     */
    public static final ViewUri.Verifier SHOW_FORMAT_LIST = ViewUri.Verifier.prefix("show:");
    public static final ViewUri.Verifier TASTE_ONBOARDING = ViewUri.Verifier.prefix("internal:taste");
    public static final ViewUri.Verifier TRACK = ViewUri.Verifier.prefix("track:");
    /** The Find tab's drill-down pages ("find:{page}"), shown with the gravity hub of that page. */
    public static final ViewUri.Verifier FIND_DRILL_DOWN = ViewUri.Verifier.regex("ag", "find:.+");

    /** A part of a page, logged with the page's view URI. */
    public enum SubView {
        C("c"),
        CONTEXT_MENU("context-menu"),
        MESSENGER("messenger"),
        MOTION_JOGGING("motion-jogging"),
        MOTION_RUNNING("motion-running"),
        MOTION_SPRINTING("motion-sprinting"),
        MOTION_STILL("motion-still"),
        MOTION_WALKING("motion-walking"),
        NONE(""),
        PLACEBO_BANNER("placebo-banner"),
        SEARCH("search"),
        a("a"),
        d("d");

        /**
         * The string logged for this part; the constructor sets it once and it never changes.
         */
        private final String value;

        SubView(String value) {
            this.value = value;
        }

        /** The name logged for this part ("" for none). */
        public String value() {
            return value;
        }

        /**
         * Returns the logged name rather than the enum constant's name, so string concatenation
         * writes the value, and NONE adds nothing.
         */
        @Override
        public String toString() {
            return value;
        }
    }
}
