/*
 * Custom frame layout that draws a filled bubble inside its left, top, right and bottom bounds,
 * with top and bottom edges curved toward the anchor x, plus an optional triangular arrow at the
 * anchor point. Animator listeners in the numbered companion classes write the corner, curve and
 * arrow offsets, and some of them call invalidate, so onDraw reads the latest values on each
 * frame. Content is placed in an inner container and held in pendingContent until dismiss or the
 * end of the hide animation removes it. The view consumes every touch that reaches it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Optional;

public final class TinkerbellView
  extends FrameLayout
{
  private final Paint fillPaint = new Paint();
  private final Path bubblePath = new Path();
  private final Path arrowPath = new Path();
  public int anchorX;
  public int anchorY;
  public int left;
  public int top;
  public int right;
  public int bottom;
  public int arrowSize;
  public int startOffset;
  public int textSize;
  /**
   * How far the bubble's corners are inset from top and bottom; the straight side is bottom - top
   * - 2 * cornerOffset long.
   */
  float cornerOffset;
  float curveOffset;
  /**
   * Half-width and height of the arrow; at 0 the arrow is a single point.
   */
  float arrowOffset;

  public float progress;
  public boolean showArrow;
  // when true the arrow tip points downward
  public boolean arrowDown;

  public FrameLayout contentContainer;
  // notified when the closing animation ends
  public TooltipListener listener;
  /**
   * The content now in contentContainer, absent when none is attached.
   */
  public Optional<TooltipContent> pendingContent = Optional.absent();

  public TinkerbellView(Context context) {
    super(context);
    setId(2131952089);
    // FrameLayout skips onDraw by default; this turns drawing on so the bubble appears.
    setWillNotDraw(false);
    Resources resources = getResources();
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setColor(ContextCompat.getColor(getContext(), 2131820689));
    this.arrowSize = resources.getDimensionPixelSize(2131558967);
    this.contentContainer = ((FrameLayout)LayoutInflater.from(getContext()).inflate(2130903674, this, true).findViewById(2131954304));
  }

  public final void dismiss(boolean hideImmediately)
  {
    // Immediate dismissal removes the view from layout and detaches the content now; otherwise the
    // view keeps its space but is not drawn, and its content stays attached.
    if (hideImmediately) {
      setVisibility(View.GONE);
      if (this.pendingContent.isPresent()) {
        this.pendingContent.get().removeView(this.contentContainer);
        this.pendingContent = Optional.absent();
      }

    } else {
      setVisibility(View.INVISIBLE);
    }
  }

  public final void setArrowDown(boolean arrowDown) {
    this.arrowDown = arrowDown;
    invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    float curveOffset = this.curveOffset;
    float cornerOffset = this.cornerOffset;
    float arrowOffset = this.arrowOffset;
    Path bubblePath = this.bubblePath;
    Paint fillPaint = this.fillPaint;
    float left = this.left;
    float top = this.top;
    float right = this.right;
    float bottom = this.bottom;
    float anchorX = this.anchorX;
    bubblePath.reset();
    bubblePath.moveTo(left, top + cornerOffset + 0.0F);
    bubblePath.rQuadTo(0.0F, 0.0F, 0.0F, 0.0F);
    // Top edge is a quadratic curve from the left corner to the right corner, with its control
    // point at the anchor x and curveOffset below top; for example, top 100, cornerOffset 10 and
    // curveOffset 0 put both corners at y 110, and the middle of the edge bows up to y 105.
    bubblePath.quadTo(anchorX, top + curveOffset, right, top + cornerOffset);
    bubblePath.rQuadTo(0.0F, 0.0F, 0.0F, 0.0F);
    // Right side runs straight down by bottom - top - 2 * cornerOffset and ends at bottom -
    // cornerOffset.
    bubblePath.rLineTo(0.0F, bottom - top - 2.0F * cornerOffset);
    bubblePath.rQuadTo(0.0F, 0.0F, 0.0F, 0.0F);
    // Bottom edge mirrors the top one and curves back to the left corner around a control point
    // that sits curveOffset above bottom.
    bubblePath.quadTo(anchorX, bottom - curveOffset, left + 0.0F, bottom - cornerOffset);
    bubblePath.rQuadTo(0.0F, 0.0F, 0.0F, 0.0F);
    bubblePath.close();
    canvas.drawPath(bubblePath, fillPaint);

    if (this.showArrow) {
      Path arrowPath = this.arrowPath;
      Paint arrowPaint = this.fillPaint;
      boolean arrowDown = this.arrowDown;
      int anchorY = this.anchorY;
      arrowPath.reset();

      // The tip sits arrowOffset below the anchor when the arrow points down and above it
      // otherwise; the base spans anchorX ± arrowOffset at anchorY.
      if (arrowDown) {
        arrowPath.moveTo(anchorX, anchorY + arrowOffset);
      } else {
        arrowPath.moveTo(anchorX, anchorY - arrowOffset);
      }

      arrowPath.lineTo(anchorX - arrowOffset, anchorY);
      arrowPath.lineTo(arrowOffset + anchorX, anchorY);
      canvas.drawPath(arrowPath, arrowPaint);
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event)
  {
    // Returning true claims every touch, so touches on the bubble are not passed on to views
    // behind it.
    return true;
  }
}
