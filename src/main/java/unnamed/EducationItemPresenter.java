/*
 * Turns one education item into calls on a view.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.connect.picker.education.model.EducationItem;

public interface EducationItemPresenter {
  void present(EducationItem educationItem);
}
