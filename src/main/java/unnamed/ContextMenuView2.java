/*
 * Context menu view that inflates its layout into itself and paints the root with a stretching
 * gradient background. It owns four animation targets that read back its views, height and
 * drawable. The four Animator fields are not created here, so they must be assigned before
 * startCollapse runs; ExpandPreDrawListener starts the expand pair. A click on the root starts the
 * collapse, which hides the items when the fade ends, then hides the root and reports onCollapsed
 * to the listener. getMenuViews caches its list on the first call, so the item children must be in
 * the container by then.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.spotify.android.glue.patterns.contextmenu.glue.StretchingGradientDrawable;

import java.util.ArrayList;
import java.util.List;

public final class ContextMenuView2<T> extends LinearLayout {
    public final StaggeredItemAnimation<T> staggerAnimation;
    public final StretchAnimation<T> stretchAnimation;
    public final ExpandAnimation<T> expandAnimation;
    public final FadeSlideAnimation<T> fadeAnimation;
    public LinearLayout menuContainer;
    public final LinearLayout root;
    public final StretchingGradientDrawable backgroundDrawable;

    private List<View> menuViews;
    public ContextItemList<T> adapter;

    public Animator expandAnimator;
    public Animator fadeInAnimator;
    public Animator collapseAnimator;
    public Animator fadeOutAnimator;
    public MenuListener<T> listener;

    public ContextMenuView2(Context context, MenuListener<T> listener) {
        super(context);
        // inflate with a parent attaches the layout to it and returns that parent, so root is this
        // view itself.
        this.root = (LinearLayout) LayoutInflater.from(context).inflate(2130903612, this);
        this.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ContextMenuView2.this.startCollapse();
            }
        });
        this.listener = listener;
        // The item list shares the same listener that later receives onCollapsed.
        this.adapter = new ContextItemList<T>(context, this.listener);
        this.menuContainer = (LinearLayout) this.root.findViewById(2131953935);
        int contextMenuBgTint = android.support.v4.content.ContextCompat.getColor(context, 2131820809);
        // The gradient uses two colors from one tint: the result of withAlpha(tint, 0) and the
        // tint itself.
        this.backgroundDrawable = new StretchingGradientDrawable(ColorMath.withAlpha(contextMenuBgTint, 0), contextMenuBgTint);
        // setBackground exists only from API 16; older releases need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.root.setBackground(this.backgroundDrawable);
        } else {
            this.root.setBackgroundDrawable(this.backgroundDrawable);
        }
        // Sizes the drawable once, just before the first draw, when the root has been measured.
        // The listener removes itself so later passes leave the bounds alone.
        this.root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public final boolean onPreDraw() {
                ContextMenuView2.this.root.getViewTreeObserver().removeOnPreDrawListener(this);
                ContextMenuView2.this.backgroundDrawable.setBounds(0, 0, ContextMenuView2.this.root.getMeasuredWidth(), ContextMenuView2.this.root.getMeasuredHeight());
                // The gradient height is half the measured height, so a 300 px root gives 150 px.
                ContextMenuView2.this.backgroundDrawable.setGradientHeight(ContextMenuView2.this.root.getMeasuredHeight() / 2);
                ContextMenuView2.this.root.postInvalidate();
                // Returning true lets the pending frame draw.
                return true;
            }
        });
        // Each target keeps this view but reads its views, height and drawable only in onStart and
        // onProgress, not while being constructed.
        this.expandAnimation = new ExpandAnimation<T>(this);
        this.staggerAnimation = new StaggeredItemAnimation<T>(this);
        this.stretchAnimation = new StretchAnimation<T>(this);
        this.fadeAnimation = new FadeSlideAnimation<T>(this);
    }

    /**
     * Returns 0 until the first measure pass; the animations scale their offsets and translations
     * by this value.
     */
    public final float getRootHeight() {
        return (float) this.root.getMeasuredHeight();
    }

    /**
     * The first call fixes the order: the separately found view comes first, then the container's
     * children in order. Children added after that call are not included.
     */
    public final List<View> getMenuViews() {
        if (this.menuViews == null) {
            this.menuViews = new ArrayList<View>();
            this.menuViews.add(this.root.findViewById(2131953142));
            for (int i = 0; i < this.menuContainer.getChildCount(); i++) {
                this.menuViews.add(this.menuContainer.getChildAt(i));
            }
        }
        return this.menuViews;
    }

    /**
     * Returns early while either collapse animator is running, so repeated taps do not restart the
     * collapse.
     */
    public final void startCollapse() {
        if (this.collapseAnimator.isStarted() || this.fadeOutAnimator.isStarted()) {
            return;
        }
        this.collapseAnimator.start();
        this.fadeOutAnimator.start();
        // Each end listener removes itself first, so a later run of the same animator does not
        // fire it again.
        this.fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                // Once the fade ends, the items and the separately found view are set to GONE,
                // while the root stays visible until the collapse ends.
                ContextMenuView2.this.menuContainer.setVisibility(View.GONE);
                ContextMenuView2.this.root.findViewById(2131953142).setVisibility(View.GONE);
            }
        });
        this.collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                // The root is hidden and the listener told only after the collapse animator ends.
                ContextMenuView2.this.root.setVisibility(View.GONE);
                ContextMenuView2.this.listener.onCollapsed();
            }
        });
    }

    /**
     * Sends invalidation to the root on the next animation frame; every animation target calls
     * this after each progress step.
     */
    @Override
    public final void postInvalidate() {
        android.support.v4.view.ViewCompat.postInvalidateOnAnimation(this.root);
    }
}
