package unnamed;

import com.spotify.android.glue.components.dropdown.DropdownItem;

import java.util.List;

/**
 * Texts of a dropdown: the label of one item, and the summary shown for the items chosen.
 */
public interface LabelFormatter {
    String getLabel(DropdownItem item);

    String getSummary(List<DropdownItem> selectedItems);
}
