package com.spotify.music.spotlets.mo;

import com.spotify.android.flags.Flags;

import unnamed.FlagDefinition;
import unnamed.FlagKey;

/** Whether the precached-playlists experience ("mo") and its home screen are on. */
public final class MoFeatureUtils {
    static final FlagDefinition<Boolean> MO_ENABLED = FlagKey.bool("mo-enabled");
    static final FlagDefinition<Boolean> MO_HOME = FlagKey.bool("mo-home");

    private MoFeatureUtils() {
    }

    public static boolean isMoEnabled(Flags flags) {
        return flags != null && flags.get(MO_ENABLED);
    }

    public static boolean isMoHomeEnabled(Flags flags) {
        return isMoEnabled(flags) && flags.get(MO_HOME);
    }
}
