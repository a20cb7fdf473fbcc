package unnamed;

import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.List;

/**
 * The taste onboarding backend's uris and the picker's rule: the items to pick from, where the
 * picks go, and the swipe cards dealt for the picks. At least MIN_PICKS items must be picked to
 * go on.
 */
public final class TasteHelper {
    static final String BASE = "hm://nft-experiments/v1/yoko/taste-onboarding/";
    public static final String ITEMS_URI = BASE + "items";
    public static final String PICKS_URI = BASE + "picks";
    public static final String TRACKS_URI = BASE + "tracks";
    public static final String TRACK_URI = BASE + "track";
    public static final int MIN_PICKS = 1;

    public String itemsUri() {
        return ITEMS_URI;
    }

    public String picksUri() {
        return PICKS_URI;
    }

    public boolean canContinue(int picked) {
        return picked >= MIN_PICKS;
    }

    /** The cards dealt for the picked items (their uris, comma-separated). */
    public String tracksUri(List<Item> picks) {
        StringBuilder uri = new StringBuilder(TRACKS_URI).append("?artists=");
        for (int i = 0; i < picks.size(); i++) {
            if (i > 0) {
                uri.append(',');
            }
            uri.append(picks.get(i).uri());
        }
        return uri.toString();
    }

    public String trackUri(String trackUri) {
        return TRACK_URI + "?uri=" + trackUri;
    }
}
