/*
 * Turns the nested bundles that a hubs component keeps under its "player" metadata entry into
 * player objects. player() fetches that entry anew on each call. playerContext() reads its
 * "context" part and playOptions() its "options" part. The private helpers map() and pages() turn
 * metadata bundles into string maps and page bundles into PlayerContextPage arrays with their
 * tracks. Parts that are missing become null, EMPTY or a default value.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptionsSkipTo;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContextPage;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the player context and play options a hubs component carries in its "player" custom
 * value ({"context": …, "options": …}, as PrecachedPlaylistOptionsMapper writes them).
 */
public final class HubsPlayerContexts {
    private HubsPlayerContexts() {
    }

    /**
     * A null model yields null, which both public readers treat as a component carrying nothing.
     */
    private static HubsBundle player(HubsComponentModel model) {
        // setCustom (as PrecachedPlaylistModelMapper uses it) writes the model's metadata(); see
        // HubsImmutableComponentModel.
        return model == null ? null : model.metadata().bundle("player");
    }

    /** The context to play, or null when the component carries none. */
    public static PlayerContext playerContext(HubsComponentModel model) {
        HubsBundle player = player(model);
        HubsBundle context = player == null ? null : player.bundle("context");
        // A context bundle without a "uri" string counts as absent, even when its other keys are
        // set.
        if (context == null || context.string("uri") == null) {
            return null;
        }
        // Missing metadata becomes an empty map, while missing page or fallback page arrays stay
        // null through pages().
        return new PlayerContext(context.string("uri"), context.string("url"), map(context.bundle("metadata")), null,
                pages(context.bundleArray("pages")), pages(context.bundleArray("fallback_pages")));
    }

    /** The options to play with; EMPTY when the component carries none. */
    public static PlayOptions playOptions(HubsComponentModel model) {
        HubsBundle player = player(model);
        HubsBundle options = player == null ? null : player.bundle("options");
        if (options == null) {
            return PlayOptions.EMPTY;
        }
        // Absent keys take these defaults: the player is not initially paused, and seeking is
        // allowed.
        PlayOptions.Builder builder = new PlayOptions.Builder()
                .initiallyPaused(options.boolValue("initially_paused", false))
                .allowSeeking(options.boolValue("allow_seeking", true));
        // A null Long means the key is absent, so no seek position is set on the builder.
        Long seekTo = options.longValue("seek_to");
        if (seekTo != null) {
            builder.seekTo(seekTo);
        }
        HubsBundle skipTo = options.bundle("skip_to");
        if (skipTo != null) {
            // Missing indexes default to 0, and the int casts keep only the low 32 bits of larger
            // long values.
            builder.skipTo(new PlayOptionsSkipTo(skipTo.string("page_url"), (int) skipTo.longValue("page_index", 0),
                    skipTo.string("track_uid"), skipTo.string("track_uri"), (int) skipTo.longValue("track_index", 0)));
        }
        HubsBundle override = options.bundle("player_options_override");
        if (override != null) {
            // Each of the three override flags is false when its key is missing.
            builder.playerOptionsOverride(override.boolValue("shuffling_context", false),
                    override.boolValue("repeating_context", false), override.boolValue("repeating_track", false));
        }
        HubsBundle suppressions = options.bundle("suppressions");
        // Suppressions are set only when a "providers" string array is present in the bundle.
        if (suppressions != null && suppressions.stringArray("providers") != null) {
            builder.suppressions(suppressions.stringArray("providers"));
        }
        return builder.build();
    }

    private static Map<String, String> map(HubsBundle bundle) {
        // Always returns a map: an empty one for a null bundle, never null.
        Map<String, String> out = new HashMap<String, String>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                out.put(key, bundle.string(key));
            }
        }
        return out;
    }

    private static PlayerContextPage[] pages(HubsBundle[] bundles) {
        // No page array in the bundle means null is passed on, not an empty array.
        if (bundles == null) {
            return null;
        }
        PlayerContextPage[] pages = new PlayerContextPage[bundles.length];
        for (int i = 0; i < bundles.length; i++) {
            HubsBundle page = bundles[i];
            HubsBundle[] trackBundles = page.bundleArray("tracks");
            // A page without "tracks" gets a zero-length array. For example, two track bundles
            // give a two-element array, filled in the same order.
            PlayerTrack[] tracks = new PlayerTrack[trackBundles == null ? 0 : trackBundles.length];
            for (int j = 0; j < tracks.length; j++) {
                HubsBundle t = trackBundles[j];
                tracks[j] = new PlayerTrack(t.string("uri"), t.string("uid"), t.string("album_uri"), t.string("artist_uri"),
                        t.string("provider"), map(t.bundle("metadata")));
            }
            pages[i] = new PlayerContextPage(page.string("page_url"), page.string("next_page_url"), tracks, map(page.bundle("metadata")));
        }
        return pages;
    }
}
