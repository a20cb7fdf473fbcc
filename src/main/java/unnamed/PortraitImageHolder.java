/*
 * Adds an image to the base text holder and measures from it. The center Y is the image's vertical
 * middle in item coordinates, so a top of 20 and a height of 100 give 70.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

class PortraitImageHolder extends BaseHolder implements ImageTextHolder {

    private final ImageView imageView;
    private final boolean portrait;

    PortraitImageHolder(final View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView.findViewById(2131953778);
        // Read once when the holder is built, so a later rotation doesn't update it. Any
        // orientation other than landscape counts as portrait.
        portrait = itemView.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public final ImageView getImageView() {
        return imageView;
    }

    @Override
    public final boolean isPortrait() {
        return portrait;
    }

    @Override
    public final int getCenterX() {
        return getView().getWidth() / 2;
    }

    @Override
    public final int getCenterY() {
        return imageView.getTop() + imageView.getHeight() / 2;
    }

}
