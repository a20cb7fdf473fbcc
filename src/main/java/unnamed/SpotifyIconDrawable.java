/*
 * Renders an icon as a geometric shape chosen by the icon's shape code and sized by the smaller of
 * the content bounds and the icon size. The shape goes either into the caller-supplied path,
 * rebuilt when bounds, insets or icon change, or into a private scratch path rebuilt on every
 * draw. Colour comes from one paint whose colour is set directly or picked from a colour state
 * list on state changes, and draw scales its alpha by the drawable's alpha for that frame only.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * Draws one icon of the icon set as a plain filled shape (circle, square, triangle or diamond, as the
 * icon's {@link SpotifyIconV2#getShape()} says), centred in its bounds, in a tint that may follow a
 * {@link ColorStateList}. Its intrinsic size is the icon size given, or 32dp.
 */
public class SpotifyIconDrawable extends Drawable {
    /**
     * Used only when no size is given; it is multiplied by the display density, so at density 2.0
     * the drawable is 64 pixels.
     */
    private static final float DEFAULT_SIZE_DP = 32.0f;
    private static final int DEFAULT_COLOR = 0xffffffff;

    private final Context mContext;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Filled with the icon's shape by {@link #updatePath()}; drawn when {@link #pathEnabled}. */
    public Path path;
    /** Whether the shape is drawn from {@link #path} (rebuilt on bounds changes) or directly. */
    public boolean pathEnabled;
    /** One character standing for the icon in text; an icon span draws this drawable in its place. */
    public String glyph;
    /**
     * Scratch path refilled on each draw when the public path is not used, so drawing allocates no
     * path.
     */
    private final Path mPath = new Path();
    private SpotifyIconV2 mIcon;
    private float mIconSize;
    private ColorStateList mColorStateList;
    /**
     * Drawable alpha, 0 to 255, kept apart from the paint colour and applied only while drawing.
     */
    private int mAlpha = 255;
    private final Rect mInsets = new Rect();

    public SpotifyIconDrawable(Context context, SpotifyIcon icon) {
        // The icon's own default size is in dp, and the density converts it to pixels: 24dp at
        // density 3.0 gives 72 pixels.
        this(context, icon.mIconV2, icon.mDefaultSize * context.getResources().getDisplayMetrics().density);
    }

    public SpotifyIconDrawable(Context context, SpotifyIcon icon, float iconSize) {
        this(context, icon.mIconV2, iconSize);
    }

    public SpotifyIconDrawable(Context context, SpotifyIconV2 icon) {
        this(context, icon, DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density);
    }

    public SpotifyIconDrawable(Context context, SpotifyIconV2 icon, float iconSize) {
        this.mContext = context;
        this.mIcon = icon;
        this.glyph = glyphOf(icon);
        this.mIconSize = iconSize;
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setColor(DEFAULT_COLOR);
    }

    public SpotifyIconV2 getIcon() {
        return mIcon;
    }

    public void setIcon(SpotifyIconV2 icon) {
        this.mIcon = icon;
        this.glyph = glyphOf(icon);
        updatePath();
        invalidateSelf();
    }

    public void setIcon(SpotifyIcon icon) {
        setIcon(icon.mIconV2);
    }

    public float getIconSize() {
        return mIconSize;
    }

    public void setIconSize(float iconSize) {
        this.mIconSize = iconSize;
        invalidateSelf();
    }

    public void setIconSize(int iconSize) {
        setIconSize((float) iconSize);
    }

    public void setSize(float size) {
        setIconSize(size);
        updatePath();
    }

    public void setColors(ColorStateList colors) {
        setColorStateList(colors);
    }

    /** Same as setColors(colors). */
    public void setColor(ColorStateList colors) {
        setColors(colors);
    }

    public void setColor(int color) {
        // Dropping the state list keeps a later state change from replacing this colour.
        this.mColorStateList = null;
        this.mPaint.setColor(color);
        invalidateSelf();
    }

    public void setTintColor(int color) {
        setColor(color);
    }

    public int getColor() {
        return mPaint.getColor();
    }

    public void setColorStateList(ColorStateList colorStateList) {
        this.mColorStateList = colorStateList;
        if (colorStateList != null) {
            // The colour for the current state applies at once, falling back to the list's
            // default; a null list leaves the paint colour as it was.
            this.mPaint.setColor(colorStateList.getColorForState(getState(), colorStateList.getDefaultColor()));
        }
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return mColorStateList != null && mColorStateList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (mColorStateList == null) {
            return false;
        }
        int color = mColorStateList.getColorForState(state, mColorStateList.getDefaultColor());
        // Returning false when the colour is unchanged tells the framework that no redraw is
        // needed.
        if (color == mPaint.getColor()) {
            return false;
        }
        mPaint.setColor(color);
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        // Rounded to whole pixels, so a size of 40.5 gives 41.
        return Math.round(mIconSize);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(mIconSize);
    }

    private static String glyphOf(SpotifyIconV2 icon) {
        // Maps the icon to one private-use character by its ordinal: the first constant gives
        // U+E000 and the fourth gives U+E003.
        return icon == null ? "" : String.valueOf((char) (0xE000 + icon.ordinal()));
    }

    /** Keeps the icon this far from the drawable's edges (left, top, right, bottom, in pixels). */
    public void setInsets(int left, int top, int right, int bottom) {
        mInsets.set(left, top, right, bottom);
        updatePath();
        invalidateSelf();
    }

    /** The bounds less the insets: where the icon is drawn. */
    private Rect contentBounds() {
        // Copied, so the insets never shift the drawable's own bounds; insets wider than the
        // bounds give an empty rect, and then nothing is drawn.
        Rect bounds = new Rect(getBounds());
        bounds.left += mInsets.left;
        bounds.top += mInsets.top;
        bounds.right -= mInsets.right;
        bounds.bottom -= mInsets.bottom;
        return bounds;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath();
    }

    /** Rebuilds {@link #path} with the icon's shape for the current bounds, when path drawing is on. */
    public void updatePath() {
        if (!pathEnabled || path == null) {
            return;
        }
        // Reset before the emptiness check, so bounds shrunk to nothing or a null icon also clear
        // the old shape.
        path.reset();
        Rect bounds = contentBounds();
        if (bounds.isEmpty() || mIcon == null) {
            return;
        }
        buildShape(path, bounds);
    }

    private void buildShape(Path target, Rect bounds) {
        // The shape fits the smaller side and never exceeds the icon size, where a size of 0 or
        // less means no cap: bounds of 100x60 with size 48 give size 48 and half 24.
        float size = Math.min(Math.min(bounds.width(), bounds.height()), mIconSize > 0 ? mIconSize : Float.MAX_VALUE);
        float half = size / 2.0f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        switch (mIcon.getShape()) {
            case 0:
                // The radius is 0.8 of half, which is 19.2 pixels for a half of 24.
                target.addCircle(cx, cy, half * 0.8f, Path.Direction.CW);
                break;
            case 1:
                // A square with sides 1.4 times half, which is 33.6 pixels for a half of 24.
                target.addRect(cx - half * 0.7f, cy - half * 0.7f, cx + half * 0.7f, cy + half * 0.7f, Path.Direction.CW);
                break;
            case 2:
                // The apex sits 0.8 half above the centre and the base 0.7 half below it.
                target.moveTo(cx, cy - half * 0.8f);
                target.lineTo(cx + half * 0.8f, cy + half * 0.7f);
                target.lineTo(cx - half * 0.8f, cy + half * 0.7f);
                target.close();
                break;
            default:
                // Any other shape code draws a diamond whose corners lie 0.85 half from the
                // centre.
                target.moveTo(cx, cy - half * 0.85f);
                target.lineTo(cx + half * 0.85f, cy);
                target.lineTo(cx, cy + half * 0.85f);
                target.lineTo(cx - half * 0.85f, cy);
                target.close();
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = contentBounds();
        if (bounds.isEmpty() || mIcon == null) {
            return;
        }
        int color = mPaint.getColor();
        // Multiplies the colour's own alpha by the drawable alpha: a colour alpha of 200 with a
        // drawable alpha of 128 gives round(200 × 0.502) = 100.
        mPaint.setAlpha(Math.round(Color.alpha(color) * (mAlpha / 255.0f)));
        // The public path is drawn exactly as updatePath last built it, and that happens only on
        // bounds, inset and icon changes.
        if (pathEnabled && path != null) {
            canvas.drawPath(path, mPaint);
        } else {
            mPath.reset();
            buildShape(mPath, bounds);
            canvas.drawPath(mPath, mPaint);
        }
        // Restores the full colour so the next draw scales from it, instead of compounding the
        // already reduced alpha.
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Pixels outside the shape stay transparent, so the drawable is never reported as opaque.
        return PixelFormat.TRANSLUCENT;
    }

    /** The context the drawable was made for. */
    public Context getContext() {
        return mContext;
    }
}
