package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/** The overflow ("more") menu of a toolbar: its items, shown in a popup below the anchor button. */
public final class OverflowMenu {
    public View anchor;
    public final List<MenuItem> items = new ArrayList<>();

    /** Shows the visible, enabled items; choosing one starts its intent (when it has one). */
    public void show() {
        if (anchor == null || items.isEmpty()) {
            return;
        }
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            if (item.isVisible()) {
                popup.getMenu().add(0, i, i, item.getTitle()).setEnabled(item.isEnabled());
            }
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem chosen) {
                MenuItem item = items.get(chosen.getItemId());
                Intent intent = item.getIntent();
                if (intent != null) {
                    anchor.getContext().startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        popup.show();
    }
}
