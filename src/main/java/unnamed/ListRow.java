package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A glue list row: a title with optional image, subtitle and accessory, which can be marked active
 * (playing), selected, muted or disabled-looking. Rows expose their parts so that binders can add
 * badges, labels and menus. Every part is optional: the defaults do nothing or return null (or
 * the row's view), and rows override what they have.
 */
public interface ListRow extends HasView {
    default void setTitle(CharSequence title) {
    }

    default TextView getTitleView() {
        return null;
    }

    default void setDescription(CharSequence description) {
    }

    default void setActive(boolean active) {
        getView().setActivated(active);
    }

    default void setSelected(boolean selected) {
        getView().setSelected(selected);
    }

    default void setMuted(boolean muted) {
    }

    default void setAppearsDisabled(boolean disabled) {
        getView().setAlpha(disabled ? 0.4f : 1f);
    }

    default void setEnabledState(boolean enabled) {
        setAppearsDisabled(!enabled);
    }

    default void setAccessory(View accessory) {
    }

    default View getAccessory() {
        return null;
    }

    default void setAccessoryView(View accessory) {
        setAccessory(accessory);
    }

    default View getAccessoryView() {
        return getAccessory();
    }

    default void setMenuView(View menu) {
    }

    default void setPosition(int position) {
    }

    default void setNumber(int number) {
    }

    default void setMetadata(CharSequence metadata) {
    }

    default TextView getLabelView() {
        return null;
    }

    default TextView getBadgeView() {
        return null;
    }

    default View getOfflineView() {
        return null;
    }

    default View getIndicatorView() {
        return null;
    }

    default View getActionView() {
        return getAccessory();
    }

    default View getContentView() {
        return getView();
    }

    default View getItemView() {
        return getView();
    }

    default View getRootView() {
        return getView();
    }

    /** Puts the view that opens the item's menu (a context menu button) at the row's end. */
    default void setClickHandler(View handler) {
        setAccessory(handler);
    }

    /** An item that can't play now looks disabled. */
    default void setPlayability(Playability playability) {
        setAppearsDisabled(!playability.isPlayable());
    }
}
