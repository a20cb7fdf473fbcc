/*
 * Builds a context menu from an inflated layout and moves it through a collapsed wait, an expand
 * when content arrives, and a one-way dismissal. The constructor collapses at once, which
 * stretches the background and schedules a delayed progress bar. show() swaps in a header and
 * items and slides them in, and hide() fades everything out and then calls the callback. All
 * animations read and write views through the shared host, and addedViews is the ordered list the
 * staggered animations index. The collapsed and dismissed flags decide which steps each phase
 * runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.spotify.android.glue.patterns.contextmenu.glue.FadingEdgeScrollView;
import com.spotify.android.glue.patterns.contextmenu.glue.GlueContextMenuLayout;
import com.spotify.android.glue.patterns.contextmenu.glue.StretchingGradientDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls the context menu, which can be expanded and collapsed.
 */
public final class ContextMenuController {

    public final FrameLayout container;
    /**
     * The header comes first, re-added by clearItems, then each item from addItems; index i here
     * matches index i in the staggered animations' range lists.
     */
    final List<View> addedViews = new ArrayList<>();

    final GlueContextMenuLayout menuLayout;
    final FadingEdgeScrollView scrollView;
    final View progressBar;
    final ActionCallback listener;

    final StaggeredSlideAnimation staggerSlideAnimation;
    final StaggeredFadeAnimation staggerFadeAnimation;

    /**
     * Stays null until the first expand's pre-draw creates it, which is why hide() checks it for
     * null.
     */
    Animator staggerSlideAnimator;
    final Animator gradientAnimator;
    final Animator fadeInAnimator;

    private final FadeStretchAnimation fadeStretchAnimation;
    private final StretchGradientAnimation stretchAnimation;
    private final FadeInAnimation fadeInAnimation;
    private final FadeOutAnimation fadeOutAnimation;
    private final GradientHeightAnimation gradientAnimation;
    private final Animator stretchAnimator;
    private final Animator fadeStretchAnimator;
    private final Animator fadeOutAnimator;
    private final Animator staggerFadeAnimator;

    /**
     * Fires one second after collapse(); the progress bar appears only if show() has not cleared
     * collapsed by then.
     */
    private final Runnable showRunnable = new Runnable() {
        @Override
        public final void run() {
            if (collapsed) {
                menuLayout.setProgressBarVisibility(View.VISIBLE);
                fadeInAnimator.start();
            }
        }
    };

    /**
     * getDurationOffset returns the stagger fade's duration, which grows with the size of
     * addedViews, so the fade stretch can last longer than the item fade.
     */
    private final ContextMenuHost host = new ContextMenuHost() {
        @Override
        public final StretchingGradientDrawable getGradient() {
            return (StretchingGradientDrawable) menuLayout.getBackground();
        }

        @Override
        public final float getScrollHeight() {
            return scrollView.getMeasuredHeight();
        }

        @Override
        public final void refresh() {
            ViewCompat.postInvalidateOnAnimation(menuLayout);
        }

        @Override
        public final int getDurationOffset() {
            return staggerFadeAnimation.getDuration();
        }

        @Override
        public final View getScrollView() {
            return scrollView;
        }

        @Override
        public final List<View> getAddedViews() {
            return addedViews;
        }

        @Override
        public final View getProgressBar() {
            return progressBar;
        }
    };

    private final Handler handler = new Handler();

    private View currentView;
    /**
     * True from collapse() until the end of show(); it decides whether show() plays the slide-in
     * and whether the progress bar fades in.
     */
    boolean collapsed;
    /**
     * Set by hide() and never cleared, so any later hide() or show() call returns at once.
     */
    boolean dismissed;

    /**
     * @param context  Context.
     * @param listener The context menu listener.
     */
    @SuppressLint("InflateParams")
    public ContextMenuController(Context context, ActionCallback listener) {
        this.listener = listener;

        container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.context_menu_layout, null);
        menuLayout = (GlueContextMenuLayout) container.findViewById(R.id.glue_menu_layout);
        scrollView = (FadingEdgeScrollView) container.findViewById(R.id.scroll);
        progressBar = container.findViewById(R.id.progress_bar);

        menuLayout.progressBar = (ProgressBar) progressBar;
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        stretchAnimation = new StretchGradientAnimation(host);
        fadeStretchAnimation = new FadeStretchAnimation(host);
        fadeInAnimation = new FadeInAnimation(host);
        fadeOutAnimation = new FadeOutAnimation(host);
        staggerSlideAnimation = new StaggeredSlideAnimation(host);
        staggerFadeAnimation = new StaggeredFadeAnimation(host);
        gradientAnimation = new GradientHeightAnimation(host);

        stretchAnimator = PressAnimatorFactory.createAnimator(stretchAnimation);
        fadeStretchAnimator = PressAnimatorFactory.createAnimator(fadeStretchAnimation);
        fadeInAnimator = PressAnimatorFactory.createAnimator(fadeInAnimation);
        fadeOutAnimator = PressAnimatorFactory.createAnimator(fadeOutAnimation);
        staggerFadeAnimator = PressAnimatorFactory.createAnimator(staggerFadeAnimation);
        gradientAnimator = PressAnimatorFactory.createAnimator(gradientAnimation);

        collapse();
    }

    /**
     * Records each view in itemViews so clearItems can remove it, and in addedViews so the
     * animations move it; null content adds nothing.
     */
    private void addItems(ContextMenuContent contextMenuContent) {
        if (contextMenuContent == null) {
            return;
        }
        for (int i = 0; i < contextMenuContent.getCount(); i++) {
            View view = contextMenuContent.getView(i, menuLayout);
            menuLayout.itemViews.add(view);
            menuLayout.addView(view);
            addedViews.add(view);
        }
    }

    /**
     * Hide the context menu.
     */
    public final void hide() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        handler.removeCallbacks(showRunnable);

        AnimatorListenerAdapter onHidden = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                listener.execute();
            }
        };
        // Entrance animations are cancelled so they stop writing translation, alpha and gradient
        // height while the exit animations run.
        if (staggerSlideAnimator != null) {
            if (staggerSlideAnimator.isRunning()) {
                staggerSlideAnimator.cancel();
            }
        }
        if (gradientAnimator.isRunning()) {
            gradientAnimator.cancel();
        }

        staggerFadeAnimator.start();

        if (fadeInAnimator.isRunning()) {
            fadeInAnimator.cancel();
        }
        // Only when content never arrived is the progress bar still showing; otherwise show() has
        // already faded it out.
        if (collapsed) {
            fadeOutAnimator.start();
        }
        // The stretch and the fade-stretch both write the gradient's stretch and offset, so the
        // stretch is cancelled before the fade-stretch starts from where it stopped.
        if (stretchAnimator.isRunning()) {
            stretchAnimator.cancel();
        }
        fadeStretchAnimator.start();
        // The callback runs when the fade-stretch ends, which is the last step of dismissal.
        fadeStretchAnimator.addListener(onHidden);
    }

    /**
     * Shows the context menu content.
     *
     * @param contextMenuContent The context menu content.
     */
    public final void show(final ContextMenuContent contextMenuContent) {
        if (dismissed) {
            return;
        }

        ContextMenuItem2 header = contextMenuContent.getHeader();
        Preconditions2.checkNotNull(header);

        View view = header.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LinearLayout.LayoutParams newLp;
        // Keeps the header's own width and height if it has params, otherwise uses full width and
        // wrapped height.
        if (lp != null) {
            newLp = new LinearLayout.LayoutParams(lp);
        } else {
            newLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(newLp);
        view.setVisibility(collapsed ? View.GONE : View.VISIBLE);

        // Set before clearItems so that the new header, not the previous one, heads addedViews.
        currentView = view;

        // Replace the previous header, if any, with the new one at the top.
        if (menuLayout.header != null) {
            menuLayout.removeView(menuLayout.header.getView());
        }
        menuLayout.addView(header.getView(), 0);
        menuLayout.header = header;

        clearItems();
        addItems(contextMenuContent);
        // The slide-in waits for the next pre-draw, when the new views are measured, because the
        // slide and gradient ranges scale by the scroll view's measured height; the listener
        // removes itself so it fires once.
        if (collapsed) {
            container.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        public final boolean onPreDraw() {
                            // Made after the items are added because the slide's duration depends
                            // on their count, e.g. three views give 3 × 266 + 16 × 2 = 830 ms.
                            staggerSlideAnimator = PressAnimatorFactory.createAnimator(staggerSlideAnimation);
                            staggerSlideAnimator.start();
                            gradientAnimator.start();

                            container.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    });
        }
        if (currentView != null) {
            currentView.setVisibility(View.VISIBLE);
        }

        ContextMenuHideListener onHidden = new ContextMenuHideListener(this);

        // A running fade-in is cancelled so it does not fight the fade-out for the bar's alpha.
        if (fadeInAnimator.isRunning()) {
            fadeInAnimator.cancel();
        }
        // The fade starts from the progress bar's current alpha. ContextMenuHideListener calls
        // menuLayout.setProgressBarVisibility(View.GONE) when it ends.
        fadeOutAnimator.start();
        fadeOutAnimator.addListener(onHidden);

        // Cleared last so the checks above see this call's collapsed state; a later show()
        // replaces the content without a slide-in.
        collapsed = false;
    }

    /**
     * Hides the current header, makes the progress bar invisible, schedules showRunnable in 1000
     * ms and plays the background stretch.
     */
    final void collapse() {
        if (currentView != null) {
            currentView.setVisibility(View.GONE);
        }

        menuLayout.setProgressBarVisibility(View.INVISIBLE);
        handler.postDelayed(showRunnable, 1000);
        stretchAnimator.start();

        collapsed = true;
    }

    /**
     * Removes only the item views and leaves the header in the layout, then resets addedViews to
     * just the current header.
     */
    final void clearItems() {
        for (View view : (List<View>) (List) menuLayout.itemViews) {
            menuLayout.removeView(view);
        }
        menuLayout.itemViews.clear();

        addedViews.clear();
        if (currentView != null) {
            addedViews.add(currentView);
        }
    }
}
