package unnamed;

import android.content.Context;

/**
 * The circle crop of CircleTransform under the name RadioStationAdapter uses for it.
 */
public final class ImageShapeTransform extends CircleTransform {

    public ImageShapeTransform(Context context, boolean circular) {
        super(context, circular);
    }
}
