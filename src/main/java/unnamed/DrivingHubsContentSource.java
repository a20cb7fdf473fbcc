/*
 * Loads driving hub content by dispatching two fixed content ids to online or offline loaders.
 * Both loaders are built once from the same HomeShelves.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation.TriggerInfo;
import rx.Observable;

@Deprecated
public final class DrivingHubsContentSource extends HubsContentSource {
  private final OfflineContent offlineContent;
  private final OnlineContent onlineContent;

  public DrivingHubsContentSource(String username, Flags flags, HomeShelves homeShelves) {
    this.onlineContent = new OnlineContent(homeShelves, flags, username);
    this.offlineContent = new OfflineContent(homeShelves);
  }

  @Override
  protected final Observable<? extends HubsViewModel> load(String contentId, TriggerInfo triggerInfo) {
    if ("driving:content:online".equals(contentId)) {
      return this.onlineContent.load(contentId, triggerInfo);
    }
    if ("driving:content:offline".equals(contentId)) {
      return this.offlineContent.load(contentId, triggerInfo);
    }
    throw new AssertionError(new StringBuilder("Content not supported in driving: ").append(contentId).toString());
  }
}
