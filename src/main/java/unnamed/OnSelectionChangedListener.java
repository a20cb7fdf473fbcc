/*
 * Reports that an item's selection state has changed, with its new state.
 */
package unnamed;

public interface OnSelectionChangedListener {
  void onItemSelected(SelectableItem item, boolean isSelected);
}
