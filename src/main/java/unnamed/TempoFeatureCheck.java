package unnamed;

import com.spotify.android.flags.Flags;

/** Whether the running features with tempo detection are on. */
public final class TempoFeatureCheck {
    private TempoFeatureCheck() {
    }

    public static boolean isEnabled(Flags flags) {
        return flags != null && flags.get(FeatureFlagKeys.TEMPO_DETECTION);
    }
}
