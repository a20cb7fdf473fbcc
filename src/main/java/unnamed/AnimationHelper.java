package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Theme helpers: resolve theme attributes to colours, colour lists, dimensions and resources, and
 * apply text appearances and theme backgrounds. An id may be a theme attribute (resolved through
 * the context's theme) or a resource id (used as it is).
 */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    private static boolean isAttr(Context context, int id) {
        try {
            return "attr".equals(context.getResources().getResourceTypeName(id));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    /** The theme's value for an attribute; null when the theme does not set it. */
    private static TypedValue value(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** The resource id an attribute points to, or the id itself when it is no attribute. */
    private static boolean isDrawable(Context context, int res) {
        try {
            String type = context.getResources().getResourceTypeName(res);
            return "drawable".equals(type) || "color".equals(type) || "mipmap".equals(type);
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }

    private static int resourceOf(Context context, int id) {
        if (!isAttr(context, id)) {
            return id;
        }
        TypedValue value = value(context, id);
        return value == null ? 0 : value.resourceId;
    }

    /**
     * An attribute's value as an int: a dimension in pixels, a colour, or the resource it points
     * to. 0 when unset.
     */
    public static int resolveAttr(Context context, int attr) {
        TypedValue value = value(context, attr);
        if (value == null) {
            return 0;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        if (value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return value.resourceId;
    }

    public static int applyTheme(Context context, int attr) {
        return resolveAttr(context, attr);
    }

    /** An attribute's dimension in pixels; 0 when unset. */
    public static int getAttributeDimension(Context context, int attr) {
        TypedValue value = value(context, attr);
        if (value == null || value.type != TypedValue.TYPE_DIMENSION) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }

    /** A colour from a colour attribute or a colour resource; 0 when unset. */
    public static int resolveColor(Context context, int id) {
        if (!isAttr(context, id)) {
            return ContextCompat.getColor(context, id);
        }
        TypedValue value = value(context, id);
        if (value == null) {
            return 0;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : 0;
    }

    public static int getAttrColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    public static int getThemeColor(Context context, int attr) {
        return resolveColor(context, attr);
    }

    /** The header colour an attribute gives. */
    public static int loadAnimation(Context context, int attr) {
        return resolveColor(context, attr);
    }

    /** A colour state list from an attribute or a colour resource; null when unset. */
    public static ColorStateList getColorStateList(Context context, int id) {
        if (!isAttr(context, id)) {
            return ContextCompat.getColorStateList(context, id);
        }
        TypedValue value = value(context, id);
        if (value == null) {
            return null;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColorStateList(context, value.resourceId);
        }
        return ColorStateList.valueOf(value.data);
    }

    public static ColorStateList resolveColorStateList(Context context, int id) {
        return getColorStateList(context, id);
    }

    /** Applies a text appearance, given as a style resource or a style attribute. */
    public static void applyTextAppearance(Context context, TextView textView, int style) {
        int res = resourceOf(context, style);
        if (res != 0) {
            TextViewCompat.setTextAppearance(textView, res);
        }
    }

    public static void applyTextStyle(Context context, TextView textView, int style) {
        applyTextAppearance(context, textView, style);
    }

    public static void setTextAppearance(Context context, TextView textView, int style) {
        applyTextAppearance(context, textView, style);
    }

    public static void applyStyle(Context context, TextView textView, int style) {
        applyTextAppearance(context, textView, style);
    }

    public static void animate(Context context, TextView textView, int style) {
        applyTextAppearance(context, textView, style);
    }

    /**
     * Sets the view's background to the drawable a theme attribute (or resource) names; a resource
     * that is no drawable or colour (a style of the view's press animation) sets nothing.
     */
    public static void apply(View view, int attr) {
        int res = resourceOf(view.getContext(), attr);
        if (res != 0 && isDrawable(view.getContext(), res)) {
            view.setBackground(ContextCompat.getDrawable(view.getContext(), res));
        }
    }

    /** As apply(View, int); the context is the view's. */
    public static void apply(Context context, View view, int attr) {
        apply(view, attr);
    }

    public static void applyAnimation(View view, int attr) {
        apply(view, attr);
    }

    public static void applyAttribute(View view, int attr) {
        apply(view, attr);
    }

    public static void applyStyleAttr(View view, int attr) {
        apply(view, attr);
    }

    public static void applyStyle(View view, int attr) {
        apply(view, attr);
    }
}
