/*
 * Fills an EducationView from one item, in a fixed order: bind the views, show the rows, show or
 * hide the link message, set the header icon, log the page view. The rows depend on the item type.
 * Each known type gives three title and subtitle rows, and the middle row carries the DEVICES
 * icon. A null item skips the whole sequence, so nothing is bound or shown.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;
import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EducationPresenter implements EducationItemPresenter {
  private final EducationView view;
  private final StringResolver resources;

  public EducationPresenter(EducationView educationView, StringResolver stringResolver) {
    this.view = educationView;
    this.resources = stringResolver;
  }

  @Override
  public final void present(EducationItem item) {
    if (item != null) {
      // bindViews must run first, because every later view call uses the views it binds.
      this.view.bindViews();
      EducationView view = this.view;
      EducationType type = item.type;

      List<EducationRow> list;


      // CONNECT, SPEAKERS and TV each build three rows from their own string resources. Any other
      // type gets an empty immutable list, so no rows are shown.
      switch (type) {
      case CONNECT:
        list = new ArrayList<>(3);
          list.add(new EducationRow(this.resources.getString(2131362352),
              this.resources.getString(2131362355)));
          EducationRow row = new EducationRow(
            this.resources.getString(2131362353),
                this.resources.getString(2131362356));
          // Only this middle row sets hasIcon. EducationFragment then puts the icon in place of
          // the first "==" in its subtitle.
          row.hasIcon = true;
          row.icon = SpotifyIconV2.DEVICES;
          list.add(row);
          list.add(new EducationRow(this.resources.getString(2131362354),
              this.resources.getString(2131362357)));
        break;
      case SPEAKERS:
        list = new ArrayList(3);
          list.add(new EducationRow(this.resources.getString(2131362358),
              this.resources.getString(2131362361)));
        row = new EducationRow(
          this.resources.getString(2131362359),
            this.resources.getString(2131362362));
        row.hasIcon = true;
        row.icon = SpotifyIconV2.DEVICES;
        list.add(row);
        list.add(new EducationRow(this.resources.getString(2131362360),
            this.resources.getString(2131362363)));
        break;
      case TV:
        list = new ArrayList(3);
        list.add(new EducationRow(this.resources.getString(2131362364),
            this.resources.getString(2131362367)));
        row = new EducationRow(this.resources.getString(2131362365),
            this.resources.getString(2131362368));
        row.hasIcon = true;
        row.icon = SpotifyIconV2.DEVICES;
        list.add(row);
        list.add(new EducationRow(this.resources.getString(2131362366),
            this.resources.getString(2131362369)));
        break;
      default:
        list = Collections.emptyList();
      }

      view.showItems(list);
      String footnote = item.linkText;
      int bgResId;
      // Both null and "" link text hide the message, so only a non-empty linkText makes it
      // clickable.
      if (TextUtils.isEmpty(footnote)) {
        this.view.hideMessage();
      } else {
        this.view.showMessage(footnote);
      }

      // TV and any unlisted type share the same header image. CONNECT and SPEAKERS each have their
      // own.
      switch (item.type) {
      case CONNECT:
        bgResId = 2130837882;
        break;
      case SPEAKERS:
        bgResId = 2130837884;
        break;
      case TV:
      default:
        bgResId = 2130837883;
        break;
      }

      view.setIconResource(bgResId);

      // Logged last, after all content is set.
      this.view.logPageView();
    }
  }
}
