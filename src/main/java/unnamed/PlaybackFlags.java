/*
 * Decides which free-tier experiment features are on from remote Flags values. Most features are
 * groups of string flag definitions, and a feature counts as set when any flag in its group holds
 * an exact, case-sensitive value such as Enabled or V2; hasFlagValue does that scan. Most feature
 * checks also require isEnabled, which means the base experiment is Enabled and the override flag
 * is off, so a null Flags or an active override turns them off. isEnabledWithFlag is the opposite
 * gate and needs the override on; isBadgeEnabled and two branches of isUpsellEnabled depend on it
 * being true.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import rx.functions.Func1;

public final class PlaybackFlags {
    /**
     * Experiment group read by isEnabled, isBaseEnabled and isEnabledWithFlag; a single Enabled
     * value anywhere in it turns the base experiment on.
     */
    private static FlagDefinition[] enabledFlags = {FeatureFlagKeys.ENABLED_FLAG_1, FeatureFlagKeys.ENABLED_FLAG_2, FeatureFlagKeys.ENABLED_FLAG_3, FeatureFlagKeys.ENABLED_FLAG_4, FeatureFlagKeys.ENABLED_FLAG_5, FeatureFlagKeys.ENABLED_FLAG_6, FeatureFlagKeys.ENABLED_FLAG_7, FeatureFlagKeys.ENABLED_FLAG_8, FeatureFlagKeys.ENABLED_FLAG_9, FeatureFlagKeys.ENABLED_FLAG_10, FeatureFlagKeys.ENABLED_FLAG_11, FeatureFlagKeys.ENABLED_FLAG_12, FeatureFlagKeys.ENABLED_FLAG_13, FeatureFlagKeys.ENABLED_FLAG_14, FeatureFlagKeys.ENABLED_FLAG_15, FeatureFlagKeys.ENABLED_FLAG_16, FeatureFlagKeys.ENABLED_FLAG_17, FeatureFlagKeys.ENABLED_FLAG_18, FeatureFlagKeys.ENABLED_FLAG_19, FeatureFlagKeys.ENABLED_FLAG_20};
    /**
     * Upsell variant group; the upsell checks look here for named values such as UpsellsWith7DT or
     * TrackRows.
     */
    public static final FlagDefinition[] allFlags = {FeatureFlagKeys.UPSELL_FLAG_1, FeatureFlagKeys.UPSELL_FLAG_2, FeatureFlagKeys.UPSELL_FLAG_3, FeatureFlagKeys.UPSELL_FLAG_4, FeatureFlagKeys.UPSELL_FLAG_5, FeatureFlagKeys.UPSELL_FLAG_6, FeatureFlagKeys.UPSELL_FLAG_7, FeatureFlagKeys.UPSELL_FLAG_8, FeatureFlagKeys.UPSELL_FLAG_9, FeatureFlagKeys.UPSELL_FLAG_10, FeatureFlagKeys.UPSELL_FLAG_11, FeatureFlagKeys.UPSELL_FLAG_12, FeatureFlagKeys.UPSELL_FLAG_13, FeatureFlagKeys.UPSELL_FLAG_14, FeatureFlagKeys.UPSELL_FLAG_15};
    private static FlagDefinition[] musicLiteFlags = {FeatureFlagKeys.MUSIC_LITE_FLAG_1, FeatureFlagKeys.MUSIC_LITE_FLAG_2, FeatureFlagKeys.MUSIC_LITE_FLAG_3, FeatureFlagKeys.MUSIC_LITE_FLAG_4, FeatureFlagKeys.MUSIC_LITE_FLAG_5, FeatureFlagKeys.MUSIC_LITE_FLAG_6, FeatureFlagKeys.MUSIC_LITE_FLAG_7, FeatureFlagKeys.MUSIC_LITE_FLAG_8, FeatureFlagKeys.MUSIC_LITE_FLAG_9};
    /**
     * Read only by getDataLimit, which parses its values as integers.
     */
    private static FlagDefinition[] dataLimitFlags = {FeatureFlagKeys.DATA_LIMIT_FLAG_1, FeatureFlagKeys.DATA_LIMIT_FLAG_2, FeatureFlagKeys.DATA_LIMIT_FLAG_3, FeatureFlagKeys.DATA_LIMIT_FLAG_4, FeatureFlagKeys.DATA_LIMIT_FLAG_5, FeatureFlagKeys.DATA_LIMIT_FLAG_6, FeatureFlagKeys.DATA_LIMIT_FLAG_7, FeatureFlagKeys.DATA_LIMIT_FLAG_8, FeatureFlagKeys.DATA_LIMIT_FLAG_9};
    /**
     * Shared by the version checks and the curation variant checks, so different flags in the
     * group can hold different values at once: one flag holding V2 and another holding Basic make
     * both isVersion2 and isBasicVariant true.
     */
    private static FlagDefinition[] versionFlags = {FeatureFlagKeys.VERSION_FLAG_1, FeatureFlagKeys.VERSION_FLAG_2, FeatureFlagKeys.VERSION_FLAG_3, FeatureFlagKeys.VERSION_FLAG_4, FeatureFlagKeys.VERSION_FLAG_5, FeatureFlagKeys.VERSION_FLAG_6, FeatureFlagKeys.VERSION_FLAG_7, FeatureFlagKeys.VERSION_FLAG_8, FeatureFlagKeys.VERSION_FLAG_9, FeatureFlagKeys.VERSION_FLAG_10, FeatureFlagKeys.VERSION_FLAG_11, FeatureFlagKeys.VERSION_FLAG_12, FeatureFlagKeys.VERSION_FLAG_13, FeatureFlagKeys.VERSION_FLAG_14, FeatureFlagKeys.VERSION_FLAG_15, FeatureFlagKeys.VERSION_FLAG_16, FeatureFlagKeys.VERSION_FLAG_17, FeatureFlagKeys.VERSION_FLAG_18, FeatureFlagKeys.VERSION_FLAG_19, FeatureFlagKeys.VERSION_FLAG_20};
    private static FlagDefinition[] gridFlags = {FeatureFlagKeys.GRID_FLAG_1, FeatureFlagKeys.GRID_FLAG_2};

    static {
        // These flag keys are read but not used by any check here.
        FlagDefinition unreferencedFlag1 = FeatureFlagKeys.UNREFERENCED_FLAG_1;
        FlagDefinition unreferencedFlag2 = FeatureFlagKeys.UNREFERENCED_FLAG_2;
        FlagDefinition unreferencedFlag3 = FeatureFlagKeys.UNREFERENCED_FLAG_3;
        FlagDefinition unreferencedFlag4 = FeatureFlagKeys.UNREFERENCED_FLAG_4;
        FlagDefinition unreferencedFlag5 = FeatureFlagKeys.UNREFERENCED_FLAG_5;
    }

    private static FlagDefinition[] previewFeatureFlags = {FeatureFlagKeys.PREVIEW_FEATURE_FLAG_1, FeatureFlagKeys.PREVIEW_FEATURE_FLAG_2, FeatureFlagKeys.PREVIEW_FEATURE_FLAG_3};
    private static FlagDefinition[] badgeFlags = {FeatureFlagKeys.BADGE_FLAG_1, FeatureFlagKeys.BADGE_FLAG_2, FeatureFlagKeys.BADGE_FLAG_3};
    /**
     * Preview group read by the audio-grid, auto-preview, preview and preview-choice checks.
     */
    private static FlagDefinition[] previewFlags = {FeatureFlagKeys.PREVIEW_FLAG_1, FeatureFlagKeys.PREVIEW_FLAG_2, FeatureFlagKeys.PREVIEW_FLAG_3, FeatureFlagKeys.PREVIEW_FLAG_4, FeatureFlagKeys.PREVIEW_FLAG_5, FeatureFlagKeys.PREVIEW_FLAG_6, FeatureFlagKeys.PREVIEW_FLAG_7, FeatureFlagKeys.PREVIEW_FLAG_8, FeatureFlagKeys.PREVIEW_FLAG_9, FeatureFlagKeys.PREVIEW_FLAG_10};
    private static final FlagDefinition[] openTrackFlags = {FeatureFlagKeys.OPEN_TRACK_FLAG_1, FeatureFlagKeys.OPEN_TRACK_FLAG_2, FeatureFlagKeys.OPEN_TRACK_FLAG_3, FeatureFlagKeys.OPEN_TRACK_FLAG_4, FeatureFlagKeys.OPEN_TRACK_FLAG_5, FeatureFlagKeys.OPEN_TRACK_FLAG_6, FeatureFlagKeys.OPEN_TRACK_FLAG_7, FeatureFlagKeys.OPEN_TRACK_FLAG_8, FeatureFlagKeys.OPEN_TRACK_FLAG_9, FeatureFlagKeys.OPEN_TRACK_FLAG_10};
    private static final FlagDefinition[] splitTrackFlags = {FeatureFlagKeys.SPLIT_TRACK_FLAG_1, FeatureFlagKeys.SPLIT_TRACK_FLAG_2, FeatureFlagKeys.SPLIT_TRACK_FLAG_3, FeatureFlagKeys.SPLIT_TRACK_FLAG_4, FeatureFlagKeys.SPLIT_TRACK_FLAG_5, FeatureFlagKeys.SPLIT_TRACK_FLAG_6, FeatureFlagKeys.SPLIT_TRACK_FLAG_7, FeatureFlagKeys.SPLIT_TRACK_FLAG_8, FeatureFlagKeys.SPLIT_TRACK_FLAG_9, FeatureFlagKeys.SPLIT_TRACK_FLAG_10};

    /**
     * Example: with the override off and the third enabled flag holding Enabled, this gives true;
     * the same values with the override on give false here and true from isEnabledWithFlag
     * instead.
     */
    public static boolean isEnabled(final Flags flags) {
        return flags != null
                && !flags.get(FeatureFlagKeys.OVERRIDE_FLAG)
                && PlaybackFlags.hasFlagValue(enabledFlags, "Enabled", flags);
    }

    /** The free-tier (NFT) experience is the "Enabled" experiment without the override. */
    public static boolean isNftEnabled(final Flags flags) {
        return isEnabled(flags);
    }

    public static boolean isNftHomeEnabled(final Flags flags) {
        // Home uses the same gate as the NFT experience and has no flag of its own.
        return isNftEnabled(flags);
    }

    public static boolean isNftHomeHubsEnabled(final Flags flags) {
        // Also reads the hubs flag directly; isNftHomeEnabled has already returned false for null
        // flags, so the get never runs on null.
        return isNftHomeEnabled(flags) && flags.get(FeatureFlagKeys.NFT_HOME_HUBS);
    }

    /** The user menu of the toolbar is left out in Music Lite, which has its own settings page. */
    public static boolean isToolbarMenuDisabled(final Flags flags) {
        return isMusicLiteEnabled(flags);
    }

    public static boolean isGravityEnabled(final Flags flags) {
        // Follows isBaseEnabled, so it ignores the override flag, unlike isNftEnabled.
        return isBaseEnabled(flags);
    }

    public static boolean isOnboardingEnabled(final Flags flags) {
        // Onboarding here, and taste below, have no flags of their own and follow isNftEnabled.
        return isNftEnabled(flags);
    }

    public static boolean isTasteEnabled(final Flags flags) {
        return isNftEnabled(flags);
    }

    /**
     * The same Enabled scan as isEnabled without the override check, so it is true whenever either
     * isEnabled or isEnabledWithFlag is.
     */
    public static boolean isBaseEnabled(final Flags flags) {
        return flags != null
                && PlaybackFlags.hasFlagValue(enabledFlags, "Enabled", flags);
    }

    public static boolean isEnabledWithFlag(final Flags flags) {
        return flags != null
                && PlaybackFlags.hasFlagValue(enabledFlags, "Enabled", flags)
                && flags.get(FeatureFlagKeys.OVERRIDE_FLAG);
    }

    /**
     * Returns true at the first flag, in array order, whose value equals value exactly; null
     * values are skipped, and null Flags or no match give false. Values are cast to String, so
     * every definition passed in must hold a string.
     */
    private static boolean hasFlagValue(final FlagDefinition[] flags, final String value, final Flags flags2) {
        if (flags2 == null) {
            return false;
        }
        for (final FlagDefinition flagDefinition : flags) {
            final String s = (String) flags2.get(flagDefinition);
            if (s != null) {
                if (s.equals(value)) {
                    return true;
                }
                continue;
            }
        }
        return false;
    }

    /**
     * The version strings must match exactly: a flag holding V3.1 does not satisfy isVersion3, and
     * V1.9 satisfies only isVersion19.
     */
    public static boolean isVersion19(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(versionFlags, "V1.9", flags);
    }

    public static boolean isVersion2(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(versionFlags, "V2", flags);
    }

    public static boolean isVersion3(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(versionFlags, "V3", flags);
    }

    public static boolean isVersion31(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(versionFlags, "V3.1", flags);
    }

    /**
     * The assisted-curation variants (basic, standard, extended, full), set as whole values of the
     * same version flags.
     */
    public static boolean isBasicVariant(final Flags flags) {
        return isEnabled(flags) && PlaybackFlags.hasFlagValue(versionFlags, "Basic", flags);
    }

    public static boolean isStandardVariant(final Flags flags) {
        return isEnabled(flags) && PlaybackFlags.hasFlagValue(versionFlags, "Standard", flags);
    }

    public static boolean isExtendedVariant(final Flags flags) {
        return isEnabled(flags) && PlaybackFlags.hasFlagValue(versionFlags, "Extended", flags);
    }

    public static boolean isFullVariant(final Flags flags) {
        return isEnabled(flags) && PlaybackFlags.hasFlagValue(versionFlags, "Full", flags);
    }

    public static boolean isUpsellWith7DT(final Flags flags) {
        // Every branch, including the three helper calls, requires isEnabled, so this is true only
        // when the base experiment is on and some upsell flag holds UpsellsWith7DT,
        // UpsellsWith7DTPremiumNFTHome, UpsellsWith7DTPremiumNFTFlow, DownloadOfflineToggle,
        // PremiumInTabBar, PremiumInTabBarAndDownloadOfflineToggle or TrackRows.
        return isEnabled(flags) && PlaybackFlags.hasFlagValue(allFlags, "UpsellsWith7DT", flags)
                || (PlaybackFlags.isEnabled(flags) && PlaybackFlags.hasFlagValue(allFlags, "UpsellsWith7DTPremiumNFTHome", flags))
                || PlaybackFlags.isUpsellWith7DTPremiumNFTFlow(flags)
                || PlaybackFlags.isDownloadOfflineToggle(flags)
                || PlaybackFlags.isPremiumInTabBar(flags)
                || (PlaybackFlags.isEnabled(flags) && PlaybackFlags.hasFlagValue(allFlags, "TrackRows", flags));
    }

    public static boolean isUpsellWith7DTPremiumNFTFlow(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(allFlags, "UpsellsWith7DTPremiumNFTFlow", flags);
    }

    public static boolean isDownloadOfflineToggle(final Flags flags) {
        // The combined value PremiumInTabBarAndDownloadOfflineToggle turns on both this check and
        // isPremiumInTabBar.
        return isEnabled(flags) && (PlaybackFlags.hasFlagValue(allFlags, "DownloadOfflineToggle", flags) || PlaybackFlags.hasFlagValue(allFlags, "PremiumInTabBarAndDownloadOfflineToggle", flags));
    }

    public static boolean isPremiumInTabBar(final Flags flags) {
        return isEnabled(flags) && (PlaybackFlags.hasFlagValue(allFlags, "PremiumInTabBar", flags) || PlaybackFlags.hasFlagValue(allFlags, "PremiumInTabBarAndDownloadOfflineToggle", flags));
    }

    public static boolean isUpsellWithout7DT(final Flags flags) {
        // A superset of isUpsellWith7DT that also accepts UpsellsWithout7DT.
        return PlaybackFlags.isUpsellWith7DT(flags) || (PlaybackFlags.isEnabled(flags) && PlaybackFlags.hasFlagValue(allFlags, "UpsellsWithout7DT", flags));
    }

    public static boolean isUpsellEnabled(final Flags flags) {
        // Passes when the base experiment is on with the override off. It also passes when the
        // override is on and an upsell flag holds one of the two premium NFT values; with the
        // override on and any other upsell value it is false.
        return flags != null && (isEnabled(flags) || (PlaybackFlags.isEnabledWithFlag(flags) && PlaybackFlags.hasFlagValue(allFlags, "UpsellsWith7DTPremiumNFTFlow", flags)) || (PlaybackFlags.isEnabledWithFlag(flags) && PlaybackFlags.hasFlagValue(allFlags, "UpsellsWith7DTPremiumNFTHome", flags)));
    }

    public static boolean isMusicLiteEnabled(final Flags flags) {
        // Any of the four music-lite values, in any music-lite flag, counts.
        final boolean b = PlaybackFlags.hasFlagValue(musicLiteFlags, "MusicLiteWithVideo", flags) || PlaybackFlags.hasFlagValue(musicLiteFlags, "MusicLiteWithoutVideo", flags) || PlaybackFlags.hasFlagValue(musicLiteFlags, "MusicLiteWithDataLimit", flags) || PlaybackFlags.hasFlagValue(musicLiteFlags, "MusicLiteWithBadging", flags);
        return isEnabled(flags) && b && !isEnabledWithFlag(flags);
    }

    public static boolean isMusicLiteWithoutVideo(final Flags flags) {
        // Each music-lite variant check tests one value and does not exclude the others, so two
        // flags can make two variants true at once.
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(musicLiteFlags, "MusicLiteWithoutVideo", flags);
    }

    public static boolean isMusicLiteWithDataLimit(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(musicLiteFlags, "MusicLiteWithDataLimit", flags);
    }

    public static boolean isMusicLiteWithBadging(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(musicLiteFlags, "MusicLiteWithBadging", flags);
    }

    public static int getDataLimit(final Flags flags) {
        // Starts at 0, which is also the result when the experiment is off or no flag holds a
        // usable number.
        int n = 0;
        if (flags == null || !isEnabled(flags)) {
            return 0;
        }
        final FlagDefinition[] dataLimitFlags = PlaybackFlags.dataLimitFlags;
        final int length = dataLimitFlags.length;
        // Scans every data-limit flag and lets a later positive number replace an earlier one: the
        // values null, Control, 50, abc and 200 give 200. Zero, negative numbers and values too
        // large for an int are skipped.
        for (int index = 0; index < length; index++) {
            final String s = (String) flags.get(dataLimitFlags[index]);
            if (s != null && !s.equals("Control")) {
                try {
                    final int parsed = Integer.parseInt(s);
                    if (parsed > 0) {
                        n = parsed;
                    }
                } catch (final NumberFormatException ex) {
                    // Not a number: keep the limit found so far.
                }
            }
        }
        return n;
    }

    public static boolean isDbFlagEnabled(final Flags flags) {
        // Does not depend on the experiment gate; TextUtils.equals handles a missing value, so
        // only an exact Enabled passes.
        return flags != null && TextUtils.equals((CharSequence) "Enabled", (CharSequence) flags.get(FeatureFlagKeys.DB_FLAG));
    }

    public static boolean isAudioGridEnabled(final Flags flags) {
        // AudioGrid, AutoPreview, Preview and PreviewChoice are values of the same preview group,
        // so separate flags can turn on more than one of them.
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.previewFlags, "AudioGrid", flags);
    }

    public static boolean isAutoPreviewEnabled(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.previewFlags, "AutoPreview", flags);
    }

    public static boolean isMusicLiteOrFlag(final Flags flags) {
        // True through the music-lite experiment, or through a separate boolean flag that works
        // even with the experiment off.
        return isMusicLiteEnabled(flags)
                || ((flags != null) && flags.getBoolean(FeatureFlagKeys.MUSIC_LITE_OR_FLAG));
    }

    public static boolean isGridEnabled(final Flags flags) {
        // The grid and preview-feature groups both look for the plain value Enabled.
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.gridFlags, "Enabled", flags);
    }

    public static boolean isPreviewFeatureEnabled(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.previewFeatureFlags, "Enabled", flags);
    }

    public static boolean isBadgeEnabled(final Flags flags) {
        // Unlike the other group checks, this one needs the override flag on, through
        // isEnabledWithFlag.
        return isEnabledWithFlag(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.badgeFlags, "Enabled", flags);
    }

    public static boolean isPlaybackFlagSet(final Flags flags) {
        return isEnabled(flags)
                && (flags != null) && flags.getBoolean(FeatureFlagKeys.PLAYBACK_FLAG);
    }

    public static boolean isPreviewFlag(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.previewFlags, "Preview", flags);
    }

    public static boolean isPreviewChoice(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.previewFlags, "PreviewChoice", flags);
    }

    public static boolean isOpenTrackModalEnabled(final Flags flags) {
        // The album-and-artist value also turns on the plain modal.
        return isEnabled(flags) && (PlaybackFlags.hasFlagValue(PlaybackFlags.openTrackFlags, "Open-Track-Modal", flags) || isOpenTrackModalAlbumAndArtist(flags));
    }

    public static boolean isOpenTrackModalAlbumAndArtist(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.openTrackFlags, "Open-Track-Modal-Album-And-Artist", flags);
    }

    public static boolean isSplitTrackCloudEnabled(final Flags flags) {
        return isEnabled(flags)
                && PlaybackFlags.hasFlagValue(PlaybackFlags.splitTrackFlags, "Split-Track-Cloud", flags);
    }

    public static String getFlagValue(final FlagDefinition[] array, final Flags flags) {
        // Scans from the last definition back to the first and returns the first value that
        // differs from that flag's default, so later flags take precedence; a null value differs
        // from a non-null default and is returned at once. A null result also means every flag
        // sits at its default. flags must not be null.
        for (int i = array.length - 1; i >= 0; --i) {
            final BaseFlag flagDefinition = array[i];
            final String s = (String) flags.get(flagDefinition);
            if (!flagDefinition.defaultValue.equals(s)) {
                return s;
            }
        }
        return null;
    }

    public static Func1<Flags, Boolean> enabledPredicate() {
        // Lets Rx streams of Flags filter or map on isEnabled.
        return flags -> isEnabled(flags);
    }
}
