/*
 * Reads the album-navigation feature flag and compares its value, ignoring case, with two known
 * settings.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public final class AlbumNavigationFlags
{

    public static boolean isAlbumNavigationEnabled(Flags flags)
    {
        // True for either "NavigateToAlbum" or "NavigateToAlbumAndPlay"; for example
        // "navigatetoalbumandplay" passes here but fails isNavigateToAlbum.
        return isNavigateToAlbum(flags) || Preconditions2.checkNotNull(flags).get(FeatureFlagKeys.ALBUM_NAVIGATION).equalsIgnoreCase("NavigateToAlbumAndPlay");
    }

    public static boolean shouldNavigateToAlbum(Flags flags, boolean flag)
    {
        return isNavigateToAlbum(flags) && flag;
    }

    public static boolean isNavigateToAlbum(Flags flags)
    {
        return Preconditions2.checkNotNull(flags).get(FeatureFlagKeys.ALBUM_NAVIGATION).equalsIgnoreCase("NavigateToAlbum");
    }
}
