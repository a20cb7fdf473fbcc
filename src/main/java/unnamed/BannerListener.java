/*
 * Callback pair that is told when a banner item is shown and when it is hidden.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerItem;

public interface BannerListener {
  void onBannerHidden(BannerItem bannerItem);

  void onBannerShown(BannerItem bannerItem);
}
