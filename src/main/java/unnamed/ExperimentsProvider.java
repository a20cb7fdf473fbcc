package unnamed;

import com.spotify.android.flags.Flags;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The experiment parameters a hub page sends with its requests, so the server can vary the page
 * (for example the free-tier home variants), taken from the feature flags.
 */
public class ExperimentsProvider {

    private final Map<String, String> experiments = new LinkedHashMap<String, String>();

    public ExperimentsProvider() {
    }

    public ExperimentsProvider(Flags flags) {
        if (flags != null) {
            experiments.put("nft-home", String.valueOf(PlaybackFlags.isNftHomeEnabled(flags)));
            experiments.put("music-lite", String.valueOf(PlaybackFlags.isMusicLiteEnabled(flags)));
        }
    }

    public Map<String, String> experiments() {
        return Collections.unmodifiableMap(experiments);
    }
}
