/*
 * Labels dropdown items by their own label and summarizes a selection by its size.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.glue.components.dropdown.DropdownItem;

import java.util.List;

public final class DropdownLabelFormatter implements LabelFormatter {
    private final Context context;

    public DropdownLabelFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final String getLabel(DropdownItem item) {
        return item.label;
    }

    @Override
    public final String getSummary(List<DropdownItem> selectedItems) {
        // One item shows its label; more use a quantity string with the count as its argument, so
        // three items give the plural form for 3 filled with 3. An empty list shows the
        // select-items prompt.
        if (selectedItems.size() == 1) {
            return selectedItems.get(0).label;
        }
        if (selectedItems.size() > 1) {
            return this.context.getResources().getQuantityString(R.plurals.android_library_your_music_items_selected, selectedItems.size(), new Object[]{Integer.valueOf(selectedItems.size())});
        }
        return this.context.getString(R.string.your_music_action_bar_select_items);
    }
}
