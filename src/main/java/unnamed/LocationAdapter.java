package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.spotify.mobile.android.spotlets.eventshub.locationsearch.model.Location;

/**
 * Lists Location items as simple rows showing each location's name, reusing a row when convertView
 * carries a RowViewBinder and otherwise creating and counting a new one.
 */
public final class LocationAdapter extends ArrayAdapter<Location> {
  public LocationAdapter(Context context) {
    super(context, 0);
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    Location location = getItem(position);

    RowViewBinder row = ViewHolders.get(convertView, RowViewBinder.class);

    if (row == null) {
      ViewHolders.trackCreation();
      row = RowViewFactory.createRow(getContext(), parent);
    }
    row.setTitle(location.mLocationName);
    // The row's root view carries its Location as tag, so a click handler can read the chosen
    // place from the view.
    row.getRootView().setTag(location);
    return row.getRootView();
  }
}
