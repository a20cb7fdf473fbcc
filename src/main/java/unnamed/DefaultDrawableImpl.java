/*
 * Supplies fallback behavior for drawable operations. Most queries return fixed defaults: a null
 * color filter, not auto-mirrored, not tintable, layout direction 0, and false from
 * setLayoutDirection. Most setters do nothing. Clearing a color filter and inflating are passed
 * straight to the drawable. Tint calls reach only drawables that implement Tintable. wrap() puts
 * any other drawable inside a DrawableWrapper, and a tint set on an unwrapped plain drawable is
 * dropped.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class DefaultDrawableImpl
        implements DrawableImpl {
    @Override
    public void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    @Override
    public ColorFilter getColorFilter(Drawable drawable) {
        // No filter is read back from the drawable, so a filter set earlier is not reported here.
        return null;
    }

    @Override
    public boolean isAutoMirrored(Drawable drawable) {
        return false;
    }

    @Override
    public boolean isTintable(Drawable drawable) {
        return false;
    }

    @Override
    public boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return false;
    }

    @Override
    public void setAutoMirrored(Drawable drawable, boolean mirrored) {
    }

    @Override
    public void setHotspot(Drawable drawable, float x, float y) {
    }

    @Override
    public void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
    }

    @Override
    public void applyTheme(Drawable drawable, Resources.Theme theme) {
    }

    @Override
    public void clearTint(Drawable drawable) {
    }

    @Override
    public int getLayoutDirection(Drawable drawable) {
        return 0;
    }

    @Override
    public void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The theme argument is not passed on, so only the resources, parser and attribute set
        // shape the inflation.
        drawable.inflate(resources, xmlPullParser, attributeSet);
    }

    @Override
    public void setTint2(Drawable drawable, int tint) {
        // For a drawable that is not Tintable, the call has no effect at all.
        if (drawable instanceof Tintable) {
            ((Tintable) drawable).setTint(tint);
        }
    }

    @Override
    public void setTintList2(Drawable drawable, ColorStateList tint) {
        if (drawable instanceof Tintable) {
            ((Tintable) drawable).setTintList(tint);
        }
    }

    @Override
    public void setTintMode2(Drawable drawable, PorterDuff.Mode mode) {
        if (drawable instanceof Tintable) {
            ((Tintable) drawable).setTintMode(mode);
        }
    }

    @Override
    public Drawable wrap(Drawable drawable) {
        Drawable wrapped = drawable;
        // A drawable that already implements Tintable is returned as it is, with no new object;
        // anything else is wrapped once per call.
        if (!(drawable instanceof Tintable)) {
            wrapped = new DrawableWrapper(drawable);
        }
        return wrapped;
    }

}
