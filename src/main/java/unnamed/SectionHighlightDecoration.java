/*
 * Paints a gradient background behind each section of a curation list, spanning its header,
 * subheaders and tracks, with fade-in and color-change animations. onDraw first learns the header
 * and subheader heights from visible children, then groups visible rows by section through the
 * SectionLookup to find each section's top and bottom, extending the top over header and subheader
 * rows above. Animation state per section id lives in an LRU cache and drives the alpha passed to
 * drawSectionBackground, which caches gradients per color. getItemOffsets separately adds space
 * above the first item and below the last.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.View;

import com.google.common.collect.Maps;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;

import java.util.Map;

public final class SectionHighlightDecoration extends RecyclerView.ItemDecoration {

    private final int headerViewType;
    private final int subHeaderViewType;
    private final int trackViewType;
    private final Paint sectionPaint = new Paint();
    private final Map<AssistedCurationSection, Pair<Integer, Integer>> sectionBounds =
            Maps.newHashMap();
    /**
     * Gradients keyed by section color, at most 20; an evicted color is rebuilt on next use.
     */
    private final LruCache<Integer, LinearGradient> gradientCache = new LruCache<>(20);
    private final SectionLookup sectionLookup;
    private final boolean roundedCorners;
    private final float cornerRadius;
    private final float strokeWidth;

    /**
     * Package-visible; when positive, extra space above adapter position 0.
     */
    int headerOffset;
    /**
     * Package-visible; when positive, extra space below the last adapter position.
     */
    int footerOffset;
    /**
     * -1 until measured from a visible child; onDraw draws nothing until both heights are known,
     * and once both are set they are not measured again.
     */
    private int headerHeight = -1;
    private int subHeaderHeight = -1;

    /**
     * Animation state per section id, at most 30 entries; an evicted id starts its fade-in again
     * from transparent.
     */
    private final LruCache<String, SectionAnimationState> labelCache = new LruCache<>(30);
    /**
     * Reused for every section on each draw instead of allocating a rectangle per section.
     */
    private final RectF sectionRect = new RectF();

    public SectionHighlightDecoration(Context context,
                                      int headerViewType,
                                      int subHeaderViewType,
                                      int trackViewType,
                                      SectionLookup sectionLookup,
                                      boolean roundedCorners) {
        this.headerViewType = headerViewType;
        this.subHeaderViewType = subHeaderViewType;
        this.trackViewType = trackViewType;
        this.sectionLookup = sectionLookup;
        this.roundedCorners = roundedCorners;

        cornerRadius = DensityUtil.dpToPixels(4f, context.getResources());
        strokeWidth = DensityUtil.dpToPixels(1.5f, context.getResources());
    }

    private void drawSectionBackground(final Canvas canvas,
                                       final RectF labelRect,
                                       final int color,
                                       final float alpha) {
        // Fills with the cached vertical gradient at the given alpha, where 0 to 1 maps to 0 to
        // 255; with rounded corners it then strokes an outline in a half-darkened shade.
        sectionPaint.setStyle(Paint.Style.FILL);

        Paint paint = this.sectionPaint;
        LinearGradient gradient = gradientCache.get(color);
        if (gradient == null) {
            int fromColor = ColorShades.darken(color);
            int toColor = ColorShades.darkenMost(color);
            // Coordinates are relative to the canvas, which onDraw translates to each section top,
            // so every section's gradient spans header height plus four subheader heights from its
            // own top; CLAMP holds the end color beyond that.
            gradient = new LinearGradient(0, 0, 0, headerHeight + (subHeaderHeight * 4), fromColor,
                    toColor, Shader.TileMode.CLAMP);
            gradientCache.put(color, gradient);
        }

        paint.setShader(gradient);
        // Alpha 0.5 gives 127, since the product is truncated.
        sectionPaint.setAlpha((int) (255f * alpha));
        if (roundedCorners) {
            canvas.drawRoundRect(labelRect, cornerRadius, cornerRadius, sectionPaint);
            // Each call resets style, shader and alpha before filling, so these stroke settings do
            // not carry into the next fill.
            sectionPaint.setStyle(Paint.Style.STROKE);
            sectionPaint.setStrokeWidth(strokeWidth);
            sectionPaint.setColor(ColorShades.darkenHalf(color));
            sectionPaint.setShader(null);
            canvas.drawRoundRect(labelRect, cornerRadius, cornerRadius, sectionPaint);
        } else {
            canvas.drawRect(labelRect, sectionPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        // Position 0 with a positive headerOffset returns early, so in a one-item list with both
        // offsets only the header space is applied.
        int position = parent.getChildAdapterPosition(view);

        if (headerOffset > 0 && position == 0) {
            outRect.set(0, headerOffset, 0, 0);
            return;
        }

        if (footerOffset > 0) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null && position == adapter.getItemCount() - 1) {
                outRect.set(0, 0, 0, footerOffset);
                return;
            }
        }

        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView,
            RecyclerView.State recyclerState) {
        int childCount = recyclerView.getChildCount();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Measurement stops at the first pass where both heights have been found among the visible
        // children.
        if (headerHeight == -1 || subHeaderHeight == -1) {
            for (int i = 0; i < childCount; i++) {
                View childView = recyclerView.getChildAt(i);
                int position = recyclerView.getChildAdapterPosition(childView);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }

                int viewType = adapter.getItemViewType(position);
                if (viewType == headerViewType) {
                    headerHeight = childView.getHeight();
                } else if (viewType == subHeaderViewType) {
                    subHeaderHeight = childView.getHeight();
                }

                if (headerHeight != -1 && subHeaderHeight != -1) {
                    break;
                }
            }

            if (headerHeight == -1 || subHeaderHeight == -1) {
                // we cannot compute the positions correctly without this information
                return;
            }
        }

        // Bounds are rebuilt from the currently visible rows on every draw.
        sectionBounds.clear();

        // compute the multi screen section labels/heights
        for (int i = 0; i < childCount; i++) {
            View childView = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(childView);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }

            int viewType = adapter.getItemViewType(position);
            // Rows of other view types belong to no section background.
            if (viewType != headerViewType
                    && viewType != subHeaderViewType
                    && viewType != trackViewType) {
                continue;
            }

            // translationY is included so the background follows rows that are moving.
            int top = (int) childView.getTranslationY() + childView.getTop();
            int bottom = top + childView.getHeight();
            AssistedCurationSection section = sectionLookup.getSection(position);
            Pair<Integer, Integer> bounds = sectionBounds.get(section);
            if (bounds == null) {
                // For the first row seen of a section, the top is moved up by one header height
                // plus sectionPosition subheader heights when positive: header 120 px, subheader
                // 40 px, a row at 300 with sectionPosition 2 gives 300 - 120 - 80 = 100. Later
                // rows only push the bottom down; the top stays.
                int sectionPosition = sectionLookup.getSectionPosition(position);
                if (sectionPosition >= 0) {
                    // roll back to the start of the section
                    top -= headerHeight;
                    if (sectionPosition > 0) {
                        top -= sectionPosition * subHeaderHeight;
                    }
                }

                sectionBounds.put(section, Pair.create(top, bottom));
            } else if (bounds.second < bottom) {
                // extend the bottom
                sectionBounds.put(section, Pair.create(bounds.first, bottom));
            }
        }

        long now = Clock.now();

        // do we have any sections to draw?
        for (Map.Entry<AssistedCurationSection, Pair<Integer, Integer>> entry : sectionBounds.entrySet()) {
            // A single timestamp is shared by every section in this pass, so their animations
            // advance together.
            AssistedCurationSection section = entry.getKey();

            String id = section.id();
            // A loading section gets TRANSPARENT; otherwise findSectionIndex for the first track
            // is used directly as the color, so a section that is not loading needs at least one
            // track.
            int color = section.isLoading()
                    ? Color.TRANSPARENT
                    : sectionLookup.findSectionIndex(section.tracks().get(0).uri());
            // A new id starts from transparent with the current color; a different non-transparent
            // color animates from the old one; a section that turns loading keeps its last color.
            SectionAnimationState state = labelCache.get(id);
            if (state == null) {
                state = new SectionAnimationState(color, Color.TRANSPARENT, now);
                labelCache.put(id, state);
            } else if (color != Color.TRANSPARENT && color != state.color) {
                state = new SectionAnimationState(color, state.color, now);
                labelCache.put(id, state);
            } else if (state.color == Color.TRANSPARENT && now - state.startTime > 10_000) {
                // Once a state has stayed transparent for more than 10_000 units of Clock time,
                // the fixed color 0xff223344 replaces it so the section still gets drawn.
                state = new SectionAnimationState(0xff223344, Color.TRANSPARENT, now);
                labelCache.put(id, state);
            }

            if (state.color == Color.TRANSPARENT) {
                // reset the section. poll again in a few
                recyclerView.postInvalidateDelayed(200);
                continue;
            }

            int textTop = entry.getValue().first;
            int height = entry.getValue().second - textTop;

            canvas.save();
            // Translating to the section top lets sectionRect and the gradient start at 0.
            canvas.translate(0, textTop);
            sectionRect.set(0, 0, recyclerView.getWidth(), height);
            // apply the default entry animation
            if (state.previousColor == Color.TRANSPARENT && now - state.startTime < 1000) {
                // Fade-in over 1000 units: 250 after the start gives alpha 0.25, or 63 of 255;
                // invalidate keeps frames coming until it ends.
                drawSectionBackground(canvas, sectionRect, state.color,
                        (now - state.startTime) / 1000f);
                recyclerView.invalidate();
            } else if (state.previousColor != Color.TRANSPARENT && now - state.startTime < 500) {
                // apply the updated section color animation
                drawSectionBackground(canvas, sectionRect, state.previousColor, 1f);
                // The old color has just been drawn fully opaque; the new one fades in over it,
                // reaching full alpha after 500.
                drawSectionBackground(canvas, sectionRect, state.color,
                        (now - state.startTime) / 500f);
                recyclerView.invalidate();
            } else {
                // Past the animation window the section is drawn fully opaque with no further
                // invalidation.
                drawSectionBackground(canvas, sectionRect, state.color, 1f);
            }
            canvas.restore();
        }
    }
}
