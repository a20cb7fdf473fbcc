package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;

import java.util.Map;

public final class ShowsFlagUtils
{
  /**
   * Compares by identity with ENABLED, so any other value, including null, gives false.
   */
  public static boolean isShowsRolloutEnabled(Flags flags)
  {
    if (RolloutFlag.ENABLED == flags.get(FeatureFlagKeys.SHOWS_ROLLOUT))
    {
      return true;
    }
    return false;
  }

  /**
   * A missing opt_in attribute, or any value other than "true" ignoring case, gives false.
   */
  public static boolean isOptedIn(PlaylistItem item)
  {
    final Map<String, String> metaData = Preconditions.checkNotNull(item).getFormatListAttributes();
    return Boolean.parseBoolean(metaData.get("opt_in"));
  }

  public static boolean isShowsAdsRolloutEnabled(Flags flags)
  {
    if (RolloutFlag.ENABLED == flags.get(FeatureFlagKeys.SHOWS_ADS_ROLLOUT))
    {
      return true;
    }
    return false;
  }

  public static boolean isFlagSet(Flags flags)
  {
    return flags.isEnabled(FeatureFlagKeys.SHOWS_FLAG);
  }

  /** Show format lists of type A play in the show-format player while the shows rollout is on. */
  public static boolean isRolloutEnabledA(Flags flags)
  {
    return isShowsRolloutEnabled(flags);
  }

  /** Show format lists of type B (with ads) need the shows ads rollout as well. */
  public static boolean isRolloutEnabledB(Flags flags)
  {
    return isShowsRolloutEnabled(flags) && isShowsAdsRolloutEnabled(flags);
  }
}
