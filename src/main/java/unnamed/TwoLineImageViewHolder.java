/*
 * Two-line row that also holds an image view. After the superclass has applied a motion spec for
 * the texts, this constructor applies another that covers both texts and the image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

class TwoLineImageViewHolder extends TwoLineViewHolder
    implements ArtistCardHolder
{

    private final ImageView imageView;

    public TwoLineImageViewHolder(View view)
    {
        super(view);
        imageView = (ImageView)view.findViewById(0x1020006);
        PressableMotionSpecs.subtleSpec(getView().findViewById(2131952039)).withTextViews(getTextView(), getSubtitleView()).withImageViews(getImageView()).apply();
    }

    /**
     * Returns the view for the ImageView
     */
    public ImageView getImageView()
    {
        return imageView;
    }
}
