/*
 * Shows the owning ContextMenuPopup's items in a list, one row per item, reading the owner's list
 * on every call. Each row shows the item's title and takes its enabled state, and item ids are
 * simply positions.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class ContextMenuAdapter extends BaseAdapter {
  private ContextMenuPopup owner;

  private ContextMenuAdapter(ContextMenuPopup owner) {
    this.owner = owner;
  }

  ContextMenuAdapter(ContextMenuPopup owner, byte marker) {
    this(owner);
  }

  public final int getCount() {
    return owner.items.size();
  }

  public final Object getItem(int position) {
    return owner.items.get(position);
  }

  public final long getItemId(int position) {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    // Reuses the row binder found on convertView; a null result means there is no reusable row, so
    // a new text row is built.
    RowViewBinder row = HeaderRegistry.getBinder(convertView, RowViewBinder.class);
    if (row == null) {
      ViewHolders.prepare();
      row = RowViewFactory.createTextRow(parent.getContext(), parent);
    }
    MenuItem item = owner.items.get(position);
    row.setText(item.getTitle());
    row.getView().setEnabled(item.isEnabled());
    return row.getView();
  }
}
