/*
 * Declares drawable operations whose behaviour varies by platform level: color filter,
 * auto-mirroring, layout direction, hotspots, theme, XML inflation, tint and wrapping. Every
 * method takes the target Drawable as its first argument, so a single stateless implementation can
 * serve all drawables.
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

/**
 * Drawable operations that differ by platform level (tint, mirroring, hotspots, wrapping).
 */
interface DrawableImpl {
    void clearColorFilter(Drawable drawable);

    ColorFilter getColorFilter(Drawable drawable);

    boolean isAutoMirrored(Drawable drawable);

    boolean isTintable(Drawable drawable);

    boolean setLayoutDirection(Drawable drawable, int layoutDirection);

    void setAutoMirrored(Drawable drawable, boolean mirrored);

    void setHotspot(Drawable drawable, float x, float y);

    void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom);

    void applyTheme(Drawable drawable, Resources.Theme theme);

    void clearTint(Drawable drawable);

    int getLayoutDirection(Drawable drawable);

    /**
     * XML reading failures reach the caller as IOException or XmlPullParserException.
     */
    void inflate(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws IOException, XmlPullParserException;

    void setTint2(Drawable drawable, int tint);

    void setTintList2(Drawable drawable, ColorStateList tint);

    void setTintMode2(Drawable drawable, PorterDuff.Mode mode);

    Drawable wrap(Drawable drawable);
}
