/*
 * Accepts one education item for further handling.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;

public interface EducationItemSink {
  void accept(EducationItem educationItem);
}
