/*
 * On dismiss, builds three education items and hands each to the callback in a fixed order:
 * CONNECT, TV, SPEAKERS. Each item gets a title and description from string resources, plus link
 * text and a link URL. Every dismiss builds new item objects, so a callback that stores them gets
 * fresh copies each time.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationType;

import java.util.ArrayList;
import java.util.List;

public final class EducationItemsLoader implements OnDismissListener {
  private final EducationItemCallback listener;
  private final StringResolver resources;

  public EducationItemsLoader(EducationItemCallback callback, StringResolver resources) {
    this.listener = callback;
    this.resources = resources;
  }

  @Override
  public final void onDismiss() {
    // A capacity of 3 matches the three items added below.
    List<EducationItem> items = new ArrayList<>(3);
    EducationItem connectItem = new EducationItem(EducationType.CONNECT,
        this.resources.getString(2131362346),
          this.resources.getString(2131362370));
    connectItem.linkText = this.resources.getString(2131362349);
    connectItem.linkUrl = "https://www.musicservice.example/connect/?utm_source=musicservice%26utm_medium=android_app%26utm_campaign=connect_devicemenu_tutorial";
    items.add(connectItem);
    EducationItem tvItem = new EducationItem(EducationType.TV,
        this.resources.getString(2131362348),
          this.resources.getString(2131362372));
    tvItem.linkText = this.resources.getString(2131362351);
    tvItem.linkUrl = "https://www.musicservice.example/tv/?utm_source=musicservice%26utm_medium=android_app%26utm_campaign=connect_devicemenu_tutorial";
    items.add(tvItem);
    EducationItem speakersItem = new EducationItem(EducationType.SPEAKERS,
        this.resources.getString(2131362347),
          this.resources.getString(2131362371));
    speakersItem.linkText = this.resources.getString(2131362350);
    speakersItem.linkUrl = "https://www.musicservice.example/speakers/?utm_source=musicservice%26utm_medium=android_app%26utm_campaign=connect_devicemenu_tutorial";
    items.add(speakersItem);

    // The callback receives the items one at a time in list order. No batch call is made at the
    // end.
    for (EducationItem item : items) {
      this.listener.onItemLoaded(item);
    }
  }
}
