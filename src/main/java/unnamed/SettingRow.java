package unnamed;

import android.view.View;

/**
 * A row of a settings list: a primary text with a secondary text under it, which can be disabled
 * and clicked (the click runs through {@link #performClick()}).
 */
public interface SettingRow {
    View getRootView();

    void setId(int id);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setSubtitle(String subtitle);

    void setEnabled(boolean enabled);

    void performClick();

    void setPrimaryText(String text);

    void setSecondaryText(String text);
}
