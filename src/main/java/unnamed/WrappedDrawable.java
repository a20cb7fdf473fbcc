/*
 * A drawable wrapper whose mutated constant state is always a WrappedDrawableState. Both
 * constructors pass straight to the API 19 wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Wrapping drawable whose constant state is a WrappedDrawableState.
 */
class WrappedDrawable extends DrawableWrapperApi19 {
    WrappedDrawable(Drawable drawable) {
        super(drawable);
    }

    WrappedDrawable(DrawableWrapperState state, Resources resources) {
        super(state, resources);
    }

    @Override
    DrawableWrapperState mutateConstantState() {
        // An existing DrawableWrapperState is reused as is. Any other wrapper state is first
        // wrapped in a DrawableWrapperStateApi19, so WrappedDrawableState always receives that
        // type.
        return new WrappedDrawableState(wrapperState instanceof DrawableWrapperState ? (DrawableWrapperState) wrapperState : new DrawableWrapperStateApi19(wrapperState));
    }
}
