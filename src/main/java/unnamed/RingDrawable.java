/*
 * Shape drawable for a progress overlay shape, square at the given pixel size, linked to its
 * owning transform.
 */
package unnamed;

import android.graphics.drawable.ShapeDrawable;

final class RingDrawable extends ShapeDrawable {
    final ProgressOverlayShape shape = new ProgressOverlayShape(this);
    final CircleImageTransform owner;

    public RingDrawable(CircleImageTransform circleImageTransform, int i) {
        this.owner = circleImageTransform;
        setShape(this.shape);
        setIntrinsicWidth(i);
        setIntrinsicHeight(i);
    }
}
