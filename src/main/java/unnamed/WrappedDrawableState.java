/*
 * Drawable constant state that creates a new WrappedDrawable, bound to this state and the given
 * resources, on each newDrawable call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class WrappedDrawableState extends DrawableWrapperState
{
    WrappedDrawableState(final DrawableWrapperState drawableWrapperState) {
        super(drawableWrapperState);
    }

    @Override
    public final Drawable newDrawable(final Resources resources) {
        return new WrappedDrawable(this, resources);
    }
}
