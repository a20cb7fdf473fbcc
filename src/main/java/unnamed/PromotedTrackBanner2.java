/*
 * Places a promoted-track banner above a recycler-backed header, then animates it in and out,
 * taking part both as a ViewDecorator and as the BannerHost for an AdsPresenter. decorate wraps
 * the upstream view in a FrameLayout, pushes the header below the action and status bars, and
 * inflates the banner container, and it must run before start or stop, which use the views it
 * stores. start fades the banner in while sliding the header down by the banner height, then
 * starts the presenter. stop moves the header back and hides the banner. The hidden flag is saved
 * and restored so a banner the user dismissed stays gone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.prettylist.PrettyHeaderView;
import com.spotify.android.paste.widget.StickyRecyclerView;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.mobile.android.ui.view.FilterHeaderView;

public final class PromotedTrackBanner2 implements BannerHost, ViewDecorator {
    private final Flags flags;
    private final Context context;
    private final Bundle savedState;
    final BannerDimensions dimensions;
    final AdsPresenter host;
    private boolean hidden;
    boolean shown;
    private AdContainer banner;
    private FrameLayout wrapper;
    LinearLayout bannerContainer;
    private LinearLayout bannerView;
    StickyRecyclerView recyclerView;
    PrettyHeaderView headerView;
    FilterHeaderView filterHeaderView;

    public PromotedTrackBanner2(Flags flags, Context context, AdsPresenter host, BannerDimensions dimensions, Bundle savedState) {
        this.flags = flags;
        this.savedState = savedState;
        this.dimensions = dimensions;
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onViewAvailable() {
        // Asks the presenter only while the banner is neither hidden nor already revealed. shown
        // turns true only when the reveal animation finishes.
        if (!hidden && !shown) {
            Logger.debug("Promoted Banner On View Available", new Object[0]);
            host.handleEvent(this);
        }
    }

    @Override
    public final void onViewUnavailable() {
        Logger.debug("Promoted Banner On View Unavailable", new Object[0]);
        host.pause();
    }

    @Override
    public final View decorate(View upstreamView, FilterHeaderView filterHeaderView, HeaderBase<SubtitleTextHeader> header) {
        // getBoolean gives false when the key is missing.
        if (savedState != null) {
            hidden = savedState.getBoolean("promoted_track_banner_hide_view");
        }
        // Later code casts the content to RecyclerContent. Any other content marks the banner
        // hidden and returns the upstream view untouched.
        if (!(header.getContent() instanceof RecyclerContent)) hidden = true;
        if (hidden) return upstreamView;

        this.filterHeaderView = filterHeaderView;

        this.wrapper = new FrameLayout(context);
        LinearLayout.LayoutParams wrapperParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 85.0F);
        wrapper.setLayoutParams(wrapperParams);
        wrapper.addView(upstreamView);
        recyclerView = ((RecyclerContent) header.getContent()).getRecyclerView();
        headerView = (PrettyHeaderView) recyclerView.headerView;
        // Action bar height plus, on KitKat and later, the status bar. The header and the banner
        // container both start at this offset.
        final int topOffset = getTopOffset();
        headerView.setHeaderOffset(topOffset);
        // With attachToRoot true the layout is added to the wrapper and inflate returns the
        // wrapper, so the lookups search inside it.
        View bannerLayout = LayoutInflater.from(context).inflate(R.layout.promoted_track_banner, this.wrapper, true);
        bannerContainer = (LinearLayout) bannerLayout.findViewById(R.id.promoted_track_banner_container);
        bannerView = (LinearLayout) bannerLayout.findViewById(R.id.promoted_track_banner);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        containerParams.setMargins(0, topOffset, 0, 0);
        bannerContainer.setLayoutParams(containerParams);
        // Draws the banner above the upstream view within the FrameLayout.
        bannerContainer.bringToFront();
        bannerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PromotedTrackBanner2.this.host.stop();
            }
        });
        // Resets on every decorate so onViewAvailable can trigger the presenter again.
        shown = false;
        return wrapper;
    }

    @Override
    public final void start() {
        AnimatorSet revealAnimation = new AnimatorSet();
        final int topOffset = getTopOffset();
        // For instance, a top offset of 80 px and a slide of 60 px animate the header offset from
        // 80 to 140.
        ValueAnimator headerSlideAnimator = ValueAnimator.ofInt(topOffset, topOffset + dimensions.slideOffset);
        headerSlideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator updatedAnimation) {
                int animatedValue = (Integer) updatedAnimation.getAnimatedValue();
                PromotedTrackBanner2.this.headerView.setHeaderOffset(animatedValue);
                PromotedTrackBanner2.this.headerView.requestLayout();
                // Item decorations are refreshed on each frame so they follow the moving header.
                PromotedTrackBanner2.this.recyclerView.list.invalidateItemDecorations();
            }
        });
        ObjectAnimator bannerRevealAnimator = ObjectAnimator.ofFloat(bannerContainer, "alpha", 0.0F, 1.0F);
        // Set on the AnimatorSet, so the duration applies to both child animators.
        revealAnimation.setDuration(200L);
        revealAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationCancel(Animator animation) {
                filterHeaderView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // For example, 80 + 60 + 8 gives a sticky offset of 148.
                int headerOffset = getTopOffset() + dimensions.slideOffset + dimensions.bottomPadding;
                filterHeaderView.setVisibility(View.VISIBLE);
                // Adds slideOffset, and stop subtracts the same amount, so the filter header only
                // returns to its place if each start that ends is paired with a stop.
                filterHeaderView.setY((int) filterHeaderView.getY() + dimensions.slideOffset);
                recyclerView.setStickyOffset(headerOffset);
                shown = true;
                // Android also calls onAnimationEnd after a cancel, so this block runs either way.
                PromotedTrackBanner2.this.host.start();
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                bannerContainer.setVisibility(View.VISIBLE);
                // Fixes the container at banner height before the fade, and hides the filter
                // header while the header slides.
                bannerContainer.getLayoutParams().height = dimensions.slideOffset;
                filterHeaderView.setVisibility(View.GONE);
            }
        });
        revealAnimation.playTogether(headerSlideAnimator, bannerRevealAnimator);
        revealAnimation.start();
    }

    @Override
    public final void saveState(Bundle outState) {
        Bundle viewState = new Bundle();
        // Uses the same key that decorate reads to restore hidden.
        viewState.putBoolean("promoted_track_banner_hide_view", hidden);
        outState.putBundle("promoted_track_banner_view_state", viewState);
    }

    @Override
    public final void setBanner(AdContainer banner) {
        // The old banner leaves bannerView before the new one attaches. A null banner throws at
        // attach.
        if (this.banner != null) {
            this.banner.detach(bannerView);
        }
        this.banner = banner;
        banner.attach(bannerView);
    }

    @Override
    public final void stop() {
        // The header offset leaves out slideOffset, taking it back to its collapsed position.
        int headerOffset = getTopOffset() + dimensions.bottomPadding;
        headerView.setHeaderOffset(headerOffset);
        headerView.requestLayout();
        recyclerView.setStickyOffset(headerOffset);
        recyclerView.list.invalidateItemDecorations();
        filterHeaderView.setY((int) filterHeaderView.getY() - dimensions.slideOffset);
        bannerContainer.setVisibility(View.GONE);
        // Blocks onViewAvailable from triggering the presenter again. shown is left as it was.
        hidden = true;
    }

    @Override
    public final void openNowPlaying() {
        ServiceLocator.get(LegacyPlayerActions.class).openNowPlaying(context, flags);
    }

    @Override
    public final AdContainer getBanner() {
        return banner;
    }

    final int getTopOffset() {
        // Action bar height as a pixel dimension, plus the status bar height on KitKat and later.
        int topOffset = AnimationHelper.getAttributeDimension(context, android.R.attr.actionBarSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            topOffset += StatusBarUtil.getStatusBarHeight(context);
        }
        return topOffset;
    }
}
