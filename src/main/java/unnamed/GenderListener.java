/*
 * Callback that GenderPickerFragment uses to report the Gender picked from its list.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.incremental.age_gender.Gender;

public interface GenderListener {
    void onGenderSelected(Gender gender);
}
