/*
 * Shows sort options as simple text rows and marks only the row at selectedPosition with an icon
 * accessory. Options that cannot be reversed get a check; reversible options get an arrow showing
 * the current direction.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.util.SortOption;

import java.util.List;

public final class SortOptionAdapter extends ArrayAdapter<SortOption> {
    /**
     * A value that matches no position, such as -1, leaves every row without an icon.
     */
    public int selectedPosition = -1;

    public SortOptionAdapter(Context context, List<SortOption> objects, int selectedPosition2) {
        super(context, 17367043, objects);
        this.selectedPosition = selectedPosition2;
    }

    private View createIconView(SpotifyIcon icon) {
        // A new drawable and ImageView are built on each bind, sized and coloured from resources.
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(getContext(), icon, getContext().getResources().getDimension(2131558751));
        drawable.setColor(ContextCompat.getColor(getContext(), 2131820679));
        ImageView icView = new ImageView(getContext());
        icView.setImageDrawable(drawable);
        return icView;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when ViewHolders finds a RowViewBinder in it; otherwise a new
        // simple row is made.
        RowViewBinder rowViewBinder = ViewHolders.from(convertView, RowViewBinder.class);
        if (rowViewBinder == null) {
            ViewHolders.rows();
            rowViewBinder = RowViewFactory.createSimpleRow(getContext(), parent);
        }
        SortOption sortOption = getItem(position);
        if (this.selectedPosition == position) {
            if (!sortOption.reversible) {
                rowViewBinder.setAccessory(createIconView(SpotifyIcon.CHECK));
            } else if (sortOption.isReversed()) {
                rowViewBinder.setAccessory(createIconView(SpotifyIcon.SORT_REVERSED));
            } else {
                rowViewBinder.setAccessory(createIconView(SpotifyIcon.SORT_FORWARD));
            }
        } else {
            // Clears any icon left over from an earlier bind of a recycled row.
            rowViewBinder.setAccessory((View) null);
        }
        rowViewBinder.setText(getContext().getString(sortOption.nameResId));
        return rowViewBinder.getRootView();
    }
}
