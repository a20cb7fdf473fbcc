package unnamed;

import android.content.Context;
import android.text.style.ImageSpan;

/** Shows a drawable resource inside a text (for example the "new" mark before a card title). */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Context context, int drawableResource) {
        super(context, drawableResource, ALIGN_BASELINE);
    }
}
