package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A glue list row: a title with optional image, subtitle and accessory, which can be marked active
 * (playing), selected, muted or disabled-looking. Rows expose their parts so that binders can add
 * badges, labels and menus.
 */
public interface ListRow extends HasView {
    void setTitle(CharSequence title);

    TextView getTitleView();

    void setDescription(CharSequence description);

    void setActive(boolean active);

    void setSelected(boolean selected);

    void setMuted(boolean muted);

    void setAppearsDisabled(boolean disabled);

    void setEnabledState(boolean enabled);

    void setAccessory(View accessory);

    View getAccessory();

    void setAccessoryView(View accessory);

    View getAccessoryView();

    void setMenuView(View menu);

    void setPosition(int position);

    void setNumber(int number);

    void setMetadata(CharSequence metadata);

    TextView getLabelView();

    TextView getBadgeView();

    View getOfflineView();

    View getIndicatorView();

    View getActionView();

    View getContentView();

    View getItemView();

    View getRootView();
}
