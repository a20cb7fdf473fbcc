/*
 * Builds the fixed hub endpoint strings the gravity pages load. Each method appends a constant to
 * an empty StringBuilder and returns it, so the results vary only where flags are passed in.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.page.DebugFlag;

public class GravityUris
{
    /**
     * Takes no flags, so every caller gets the same taste endpoint.
     */
    public static String getTasteUri() {
        final StringBuilder builder = new StringBuilder();
        final DebugFlag flag = DebugFlag.NFT_EXPERIMENTS;
        return builder.append("hm://nft-experiments/v1/yoko/taste").toString();
    }
    
    /**
     * Returns the home path with the artist_header=1 query parameter when PlaybackFlags reports
     * its flag set in the given flags, else the same path with no query.
     */
    public static String getHomeUri(final Flags flags) {
        final DebugFlag flag = DebugFlag.ARTIST_HEADER;
        if (PlaybackFlags.isPlaybackFlagSet(flags)) {
            final StringBuilder builder = new StringBuilder();
            final DebugFlag hostFlag = DebugFlag.NFT_EXPERIMENTS;
            return builder.append("hm://nft-experiments/v1/yoko/home?artist_header=1").toString();
        }
        final StringBuilder builder = new StringBuilder();
        final DebugFlag hostFlag = DebugFlag.NFT_EXPERIMENTS;
        return builder.append("hm://nft-experiments/v1/yoko/home").toString();
    }
    
    public static String getYourMixesUri() {
        final StringBuilder builder = new StringBuilder();
        final DebugFlag flag = DebugFlag.NFT_EXPERIMENTS;
        return builder.append("hm://nft-experiments/v1/yoko/your-mixes").toString();
    }
    
    /**
     * Same flag switch as getHomeUri, applied to the made-for-you hub path;
     * GravityHubFragment.onResume loads whatever this returns.
     */
    public static String getMadeForYouUri(final Flags flags) {
        final DebugFlag flag = DebugFlag.ARTIST_HEADER;
        if (PlaybackFlags.isPlaybackFlagSet(flags)) {
            final StringBuilder builder = new StringBuilder();
            final DebugFlag hostFlag = DebugFlag.NFT_EXPERIMENTS;
            return builder.append("hm://nft-experiments/v1/yoko/hub/gravity-made-for-you?artist_header=1").toString();
        }
        final StringBuilder builder = new StringBuilder();
        final DebugFlag hostFlag = DebugFlag.NFT_EXPERIMENTS;
        return builder.append("hm://nft-experiments/v1/yoko/hub/gravity-made-for-you").toString();
    }
    
    public static String getOnboardingUri() {
        final StringBuilder builder = new StringBuilder();
        final DebugFlag flag = DebugFlag.NFT_EXPERIMENTS;
        return builder.append("hm://nft-experiments/v1/yoko/complete-taste-onboarding").toString();
    }
}
