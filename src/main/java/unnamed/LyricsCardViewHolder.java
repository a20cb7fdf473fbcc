/*
 * Card view for a player track's lyrics, which also acts as the card's overlay controller toward
 * the coordinator. bindTrack resets the scroller to a blank state for the new track and hands the
 * holder to the coordinator. After that, presenter calls switch the scroller's states, bind lyrics
 * and drive the tooltip. Position callbacks mark the scroller fully visible at position 0 and,
 * with a listener set and outside the upsell state, log card and impression events. bindViews must
 * run first, because nearly every method dereferences the scroller or hint views it assigns.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger;
import com.spotify.mobile.android.spotlets.lyrics.view.LyricsScrollerView;
import com.squareup.picasso.Picasso;

import java.util.List;
import rx.functions.Action0;

public final class LyricsCardViewHolder extends BaseViewHolder implements LyricsCardView {
    /**
     * Rebuilt on each animateTooltip run; hideTooltip touches it only while animating is true.
     */
    private AnimatorSet tooltipAnimator;
    private LyricsImpressionListener interactionListener;
    private LyricsScrollerView scrollerView;
    /**
     * True between the animator set's start callback and its end or cancel callback; it blocks a
     * second animateTooltip run.
     */
    private boolean animating;
    private final LyricsCardCoordinator coordinator;
    private String trackUri;
    private TextView hintView;
    private ImageView hintIcon;
    /**
     * Card translation captured in bindTrack; the bounce moves away from this value and returns to
     * it.
     */
    private float originalTranslationY;

    public LyricsCardViewHolder(LayoutInflater inflater, ViewGroup parent, LyricsCardCoordinator coordinator) {
        super(inflater, parent);
        this.coordinator = coordinator;
    }

    /**
     * Stores visibility on the scroller. At full visibility, outside the upsell state and with a
     * listener set, it logs a card view, view impressions at index 0 and 1, and a link impression
     * to fullscreen lyrics.
     */
    private void updateScroller(boolean fullyVisible) {
        LyricsScrollerView scroller = this.scrollerView;
        scroller.fullyVisible = fullyVisible;
        // log impressions only when the card is fully shown and not in the upsell state
        if (scroller.impressionListener != null && scroller.fullyVisible && scroller.currentState != scroller.upsellState) {
            scroller.impressionListener.logCardView(scroller.trackUri, scroller.trackUid);
            scroller.impressionListener.logViewImpression(scroller.trackUri, LyricsLogger.LyricsSection.b.toString(), 0, LyricsLogger.RenderType.a.toString());
            if (scroller.impressionListener != null) {
                scroller.impressionListener.logViewImpression(scroller.trackUri, LyricsLogger.LyricsSection.b.toString(), 1, LyricsLogger.RenderType.c.toString());
                if (scroller.impressionListener != null) {
                    scroller.impressionListener.logLinkImpression(scroller.trackUri, LyricsLogger.LyricsSection.b.toString(), 1, 0, "spotify:app:lyrics:fullscreen", LyricsLogger.RenderType.b.toString());
                }
            }
        }
    }

    /**
     * Acts only during the bounce. It cancels the set, whose cancel callback also clears
     * animating, and fades the hint text and icon to transparent.
     */
    private void hideTooltip() {
        if (this.animating) {
            this.animating = false;
            this.tooltipAnimator.cancel();
            this.hintView.animate().alpha(0.0F);
            this.hintIcon.animate().alpha(0.0F);
        }
    }

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2130903425, parent, false);
    }

    /**
     * Closing the tooltip runs the presenter's dismiss action first, then clears the preference if
     * it is still set.
     */
    @Override
    public final TooltipContent createTooltip(final Action0 dismissAction) {
        BodyTooltipContent tooltip = new BodyTooltipContent();
        tooltip.addListener(new ContentListener() {
            @Override
            public final void onCloseRequested() {
                dismissAction.call();
                if (LyricsCardViewHolder.this.isTooltipShown()) {
                    LyricsCardViewHolder.this.clearTooltipShown();
                }
            }
        });
        this.itemView.findViewById(2131952145).setTag("tooltip-target");
        return ((TooltipContent) tooltip);
    }

    /**
     * Like onCardChanged, this treats only position 0 as fully visible, but it leaves a running
     * hint bounce alone.
     */
    @Override
    public final void onPositionChanged(int position) {
        super.onPositionChanged(position);
        boolean fullyVisible;
        if (position != 0) {
            fullyVisible = false;
        } else {
            fullyVisible = true;
        }
        updateScroller(fullyVisible);
    }

    @Override
    protected final void bindViews(View view) {
        super.bindViews(view);
        this.scrollerView = ((LyricsScrollerView) view.findViewById(2131953939));
        this.hintView = ((TextView) view.findViewById(2131953947));
        this.hintIcon = ((ImageView) view.findViewById(2131953948));
        SpotifyIconDrawable iconDrawable = new SpotifyIconDrawable(this.hintIcon.getContext(), SpotifyIcon.HINT);
        // The hint icon is sized at 18dp converted to pixels for this screen.
        iconDrawable.setSize(((float) DensityUtil.dpToPxSize(18.0F, this.hintIcon.getResources())));
        this.hintIcon.setImageDrawable(iconDrawable);
    }

    @Override
    public final void onCardChanged(View view, int position) {
        this.hideTooltip();
        boolean fullyVisible;
        if (position != 0) {
            fullyVisible = false;
        } else {
            fullyVisible = true;
        }
        this.updateScroller(fullyVisible);
    }

    /**
     * The color reported for the loaded image becomes the scroller's background and is stored
     * there; getBackgroundColor later returns it to the presenter for the fullscreen overlay.
     */
    @Override
    protected final void loadImage(ImageView view, Uri uri, Picasso picasso) {
        picasso.load(uri).placeholder(2130837660).into(PicassoProvider.createTarget(view, new BitmapToId() {
            public final void onColor(int color) {
                LyricsScrollerView scroller = LyricsCardViewHolder.this.scrollerView;
                scroller.backgroundColor = color;
                scroller.setBackgroundColor(color);
            }
        }));
    }

    /**
     * The translation is captured before any bounce. The track URI and UID go into the scroller
     * and its upsell logger, old lyrics are dropped, and only then does the coordinator bind, with
     * the holder passed as overlay controller.
     */
    @Override
    public final void bindTrack(PlayerTrack track, int position) {
        super.bindTrack(track, position);
        this.trackUri = track.uri();
        this.originalTranslationY = this.cardView.getTranslationY();
        LyricsScrollerView scroller = this.scrollerView;
        String uri = track.uri();
        String uid = track.uid();
        scroller.trackUri = uri;
        scroller.trackUid = uid;
        scroller.upsellState.content.logger.trackUri = uri;
        // Clearing the lyrics makes bindLyrics' track-id comparison accept the next lyrics, even
        // for the same track.
        this.scrollerView.lyrics = null;
        this.scrollerView.setState(this.scrollerView.blankState);
        this.coordinator.bindView(this, this, track, super.visibility);
    }

    /**
     * Ignores null, and lyrics with the same track id as those already bound, so repeated models
     * do not reset line tracking. New lyrics reset the line state. Kind TEXT shows the text view,
     * and any other kind shows the synced view; for example, LINE shows synced lines.
     */
    @Override
    public final void bindLyrics(TrackLyrics lyrics) {
        LyricsScrollerView scroller = this.scrollerView;
        if (lyrics != null && (scroller.lyrics == null || !scroller.lyrics.getTrackId().equals(lyrics.getTrackId()))) {
            scroller.currentLine = -1;
            scroller.lyrics = lyrics;
            scroller.lineStep = 1;
            scroller.lineScale = 1.0F;
            if (!lyrics.getKind().equals("TEXT")) {
                scroller.syncedLyricsView.setVisibility(View.VISIBLE);
                scroller.textLyricsView.setVisibility(View.GONE);
                return;
            }
            scroller.syncedLyricsView.setVisibility(View.GONE);
            scroller.textLyricsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stored twice: the holder uses it for card actions and the scroller uses it for impressions.
     */
    @Override
    public final void setInteractionListener(LyricsImpressionListener listener) {
        this.interactionListener = listener;
        this.scrollerView.impressionListener = listener;
    }

    @Override
    public final void setScrollListener(Callback listener) {
        this.scrollerView.scrollListener = listener;
    }

    /**
     * Clears the tag on every synced line view when the card is unbound.
     */
    @Override
    public final void unbind() {
        super.unbind();
        for (TextView lineView : (List<TextView>) (List) this.scrollerView.syncedLyricsView.lineViews) {
            lineView.setTag(null);
        }
    }

    /**
     * Actions 0 and 1 log different user intents in section d. Other actions, or no listener, log
     * nothing.
     */
    @Override
    public final void onCardAction(int action) {
        if (this.interactionListener != null) {
            if (action != 0) {
                if (action == 1) {
                    this.interactionListener.logEvent(this.trackUri, LyricsLogger.LyricsSection.d.toString(), 0, "spotify:app:lyrics:card", LyricsLogger.InteractionType.a.toString(), LyricsLogger.UserIntent.b.toString());
                }
            } else {
                this.interactionListener.logEvent(this.trackUri, LyricsLogger.LyricsSection.d.toString(), 0, "spotify:app:lyrics:card", LyricsLogger.InteractionType.a.toString(), LyricsLogger.UserIntent.d.toString());
            }
        }
    }

    @Override
    public final void scrollToLine(int line) {
        this.scrollerView.scrollToLine(line);
    }

    /**
     * Resets line tracking the way bindLyrics does, but keeps the bound lyrics.
     */
    @Override
    public final void reset() {
        super.reset();
        LyricsScrollerView scroller = this.scrollerView;
        scroller.currentLine = -1;
        scroller.lineStep = 1;
        scroller.lineScale = 1.0F;
    }

    @Override
    public final void onHide() {
        this.hideTooltip();
    }

    /**
     * Returns the color last stored by loadImage.
     */
    @Override
    public final int getBackgroundColor() {
        return this.scrollerView.backgroundColor;
    }

    /**
     * Loading state, used for the presenter's LOADING models.
     */
    @Override
    public final void showStateB() {
        LyricsScrollerView scroller = this.scrollerView;
        scroller.setState(scroller.loadingState);
    }

    /**
     * Unavailable state, used for the presenter's default case and on error.
     */
    @Override
    public final void showDefaultState() {
        LyricsScrollerView scroller = this.scrollerView;
        scroller.setState(scroller.unavailableState);
    }

    @Override
    public final void showStateD() {
        LyricsScrollerView scroller = this.scrollerView;
        scroller.setState(scroller.upsellState);
    }

    /**
     * Returns the upsell state's content, which the presenter hands to its upsell presenter.
     */
    @Override
    public final UpsellListener getUpsellListener() {
        return this.scrollerView.upsellState.content;
    }

    @Override
    public final void showStateA() {
        LyricsScrollerView scroller = this.scrollerView;
        scroller.setState(scroller.lyricsState);
    }

    /**
     * Backed by the show-lyrics preference. Once clearTooltipShown writes false, this returns
     * false.
     */
    @Override
    public final boolean isTooltipShown() {
        new LyricsPreferences();
        return LyricsPreferences.isShowLyrics(this.scrollerView.getContext());
    }

    @Override
    public final void clearTooltipShown() {
        new LyricsPreferences();
        LyricsPreferences.setShowLyrics(this.scrollerView.getContext(), false);
    }

    /**
     * Runs only when not already animating and the holder has items. After a 300 ms delay, the
     * card slides 35dp below its captured translation over 300 ms while the hint fades in. After a
     * further 1200 ms it springs back with overshoot while the hint fades out. For example, from
     * translation 0 it moves to 35dp in pixels and back to 0.
     */
    @Override
    public final void animateTooltip() {
        if ((!this.animating) && (super.items.size() != 0)) {
            float offset = DensityUtil.dpToPx(35.0F, this.hintView.getContext().getResources());
            ValueAnimator slideAnimator = ObjectAnimator.ofFloat(this.cardView, View.TRANSLATION_Y, new float[]{offset + this.originalTranslationY});
            slideAnimator.setInterpolator(new DecelerateInterpolator());
            slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public final void onAnimationUpdate(ValueAnimator animation) {
                    LyricsCardViewHolder.this.hintView.setAlpha(animation.getAnimatedFraction());
                    LyricsCardViewHolder.this.hintIcon.setAlpha(animation.getAnimatedFraction());
                }
            });
            ObjectAnimator returnAnimator = ObjectAnimator.ofFloat(this.cardView, View.TRANSLATION_Y, new float[]{this.originalTranslationY});
            returnAnimator.setInterpolator(new OvershootInterpolator(4.0F));
            returnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public final void onAnimationUpdate(ValueAnimator animation) {
                    LyricsCardViewHolder.this.hintView.setAlpha(1.0F - animation.getAnimatedFraction());
                    LyricsCardViewHolder.this.hintIcon.setAlpha(1.0F - animation.getAnimatedFraction());
                }
            });
            returnAnimator.setStartDelay(1200L);
            this.tooltipAnimator = new AnimatorSet();
            this.tooltipAnimator.setStartDelay(300L);
            this.tooltipAnimator.setDuration(300L);
            // before() sequences the return after the slide within the set.
            this.tooltipAnimator.play(slideAnimator).before(returnAnimator);
            this.tooltipAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationCancel(Animator animation) {
                    LyricsCardViewHolder.this.animating = false;
                }

                @Override
                public final void onAnimationEnd(Animator animation) {
                    LyricsCardViewHolder.this.animating = false;
                }

                public final void onAnimationStart(Animator animation) {
                    LyricsCardViewHolder.this.animating = true;
                }
            });
            this.tooltipAnimator.start();
        }
    }

}
