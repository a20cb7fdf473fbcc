package com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The like or dislike button under the card stack. While a card is dragged towards its side it
 * grows with the drag (setProgress, 0 to 1); reset puts it back.
 */
public class LikeDislikeIconView extends ImageView {

    private float progress;

    public LikeDislikeIconView(Context context) {
        super(context);
    }

    public LikeDislikeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        float scale = 1f + 0.3f * this.progress;
        setScaleX(scale);
        setScaleY(scale);
        setActivated(this.progress >= 1f);
    }

    public float getProgress() {
        return progress;
    }

    public void reset() {
        setProgress(0f);
    }
}
