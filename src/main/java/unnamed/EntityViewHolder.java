/*
 * Binds an entity header view made of an image, a title, a subtitle and a linear container. Each
 * is found by numeric resource id and forced visible when the holder is built. Text goes to the
 * title view, and getContainer hands out the container.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EntityViewHolder implements EntityHolder {

    private final LinearLayout container;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ImageView imageView;
    private final View itemView;

    public EntityViewHolder(final View itemView) {
        this.itemView = itemView;
        imageView = (ImageView) itemView.findViewById(2131953778);
        // Each view is made visible right after its lookup, so an id missing from the layout fails
        // at the cast or at the setVisibility call.
        imageView.setVisibility(View.VISIBLE);
        titleView = (TextView) itemView.findViewById(2131953779);
        titleView.setVisibility(View.VISIBLE);
        subtitleView = (TextView) itemView.findViewById(2131954050);
        subtitleView.setVisibility(View.VISIBLE);
        container = (LinearLayout) itemView.findViewById(2131953780);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public final View getView() {
        return itemView;
    }

    @Override
    public final void setText(final CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public final ImageView getImageView() {
        return imageView;
    }

    @Override
    public final TextView getTextView() {
        return titleView;
    }

    @Override
    public final boolean isPortrait() {
        return false;
    }

    /**
     * Reports the center as (0, 0) whatever the size or layout is, unlike the base holders, which
     * compute it from view geometry.
     */
    @Override
    public final int getCenterX() {
        return 0;
    }

    @Override
    public final int getCenterY() {
        return 0;
    }

    @Override
    public final LinearLayout getContainer() {
        return container;
    }
}
