package unnamed;

import android.widget.ImageView;

/**
 * Row that exposes an image view.
 */
public interface ImageHolder2
    extends ListRow
{

    /**
     * Gets the view for the ImageView in this view
     */
    public abstract ImageView getImageView();
}
