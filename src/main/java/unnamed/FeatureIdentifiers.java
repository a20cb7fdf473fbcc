/*
 * Declares the shared FeatureIdentifier constants that pages, factories and loggers pick from.
 * FeatureIdentifierFactory.resolve falls back to UNSPECIFIED when a page names no feature. Each
 * instance is built once when the class loads, and the class cannot be instantiated, so every
 * caller gets these same objects.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * The app's features, as logged with playback origins and interactions. Short names are kept as
 * their own constants.
 */
public final class FeatureIdentifiers {

    /**
     * Private, so the class only serves as a holder of constants.
     */
    private FeatureIdentifiers() {
    }

    /**
     * Each name string is the constant's name in lower case with underscores turned into hyphens:
     * COLLECTION_ALBUMS gives "collection-albums" and SCREENSAVER_AD_WEB_VIEW gives
     * "screensaver-ad-web-view". New constants keep this form so that the logged names stay
     * consistent.
     */
    public static final FeatureIdentifier ARTIST = new FeatureIdentifier("artist");
    public static final FeatureIdentifier ASSISTED_CURATION = new FeatureIdentifier("assisted-curation");
    public static final FeatureIdentifier AUDIO_PREVIEW = new FeatureIdentifier("audio-preview");
    public static final FeatureIdentifier CHART = new FeatureIdentifier("chart");
    public static final FeatureIdentifier CHARTS_BLOCK = new FeatureIdentifier("charts-block");
    public static final FeatureIdentifier CHARTS_OVERVIEW = new FeatureIdentifier("charts-overview");
    public static final FeatureIdentifier COLLECTION = new FeatureIdentifier("collection");
    public static final FeatureIdentifier COLLECTION_ALBUMS = new FeatureIdentifier("collection-albums");
    public static final FeatureIdentifier COLLECTION_EPISODES = new FeatureIdentifier("collection-episodes");
    public static final FeatureIdentifier COLLECTION_FAVORITES = new FeatureIdentifier("collection-favorites");
    public static final FeatureIdentifier DISCOVER_WEEKLY = new FeatureIdentifier("discover-weekly");
    public static final FeatureIdentifier FIND = new FeatureIdentifier("find");
    public static final FeatureIdentifier FIND_TAB = new FeatureIdentifier("find-tab");
    public static final FeatureIdentifier INVITE_CODE = new FeatureIdentifier("invite-code");
    public static final FeatureIdentifier MADE_FOR_YOU = new FeatureIdentifier("made-for-you");
    public static final FeatureIdentifier MO_PRECACHE = new FeatureIdentifier("mo-precache");
    public static final FeatureIdentifier NFT_ARTIST = new FeatureIdentifier("nft-artist");
    public static final FeatureIdentifier NFT_HOME = new FeatureIdentifier("nft-home");
    public static final FeatureIdentifier NOW_PLAYING = new FeatureIdentifier("now-playing");
    public static final FeatureIdentifier PARTNER_ACTIVATION = new FeatureIdentifier("partner-activation");
    public static final FeatureIdentifier PROMOTED_TRACK = new FeatureIdentifier("promoted-track");
    public static final FeatureIdentifier RUNNING = new FeatureIdentifier("running");
    public static final FeatureIdentifier SCREENSAVER_AD_WEB_VIEW = new FeatureIdentifier("screensaver-ad-web-view");
    public static final FeatureIdentifier SEARCH = new FeatureIdentifier("search");
    public static final FeatureIdentifier SHARE_MESSENGER = new FeatureIdentifier("share-messenger");
    public static final FeatureIdentifier SHOWS = new FeatureIdentifier("shows");
    public static final FeatureIdentifier START_PAGE = new FeatureIdentifier("start-page");
    public static final FeatureIdentifier SWIPE_DISCOVER_WEEKLY = new FeatureIdentifier("swipe-discover-weekly");
    /**
     * This is the fallback of FeatureIdentifierFactory.resolve. It is returned when the source is
     * of no known type, or when a page or bundle yields no feature, so that factory never returns
     * null.
     */
    public static final FeatureIdentifier UNSPECIFIED = new FeatureIdentifier("unspecified");
    public static final FeatureIdentifier UPSELL_FEATURE = new FeatureIdentifier("upsell-feature");
    public static final FeatureIdentifier UPSELL_REFERRER = new FeatureIdentifier("upsell-referrer");
    /**
     * Its string "feature-n" does not follow the name-to-string pattern of the other constants.
     */
    public static final FeatureIdentifier N = new FeatureIdentifier("feature-n");
}
