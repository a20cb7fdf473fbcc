/*
 * Receives each education item once it has been built.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;

public interface EducationItemCallback {
  void onItemLoaded(EducationItem item);
}
