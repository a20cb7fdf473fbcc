/*
 * Single-text row with an image view. The constructor finds the image and adds it, together with
 * the text, to the pressed-state motion.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

final class TextImageViewHolder extends TextViewHolder
    implements TextImageHolder
{

    private final ImageView imageView;

    public TextImageViewHolder(View view)
    {
        super(view);
        imageView = (ImageView)view.findViewById(0x1020006);
        PressableMotionSpecs.subtleSpec(getView().findViewById(2131952039)).withTextViews(textView).withImageViews(imageView).apply();
    }

    public final ImageView getImageView()
    {
        return imageView;
    }
}
