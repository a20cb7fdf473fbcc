/*
 * Builds a featured item view in code: a FrameLayout whose first child is a full-size background
 * image and whose second is a column of cover, title, subtitle and badge made by FeedViewBuilder.
 * The fields are package-visible so that FeaturedV3Holder can hide the background and append to
 * the column. The setters and show/hideOnDemand only change the text or visibility of views made
 * once here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A featured free-tier home item: a cover on a background image, a title, a subtitle and an
 * "on demand" badge for items the user can play in any order.
 */
public class FeaturedHolder implements ComponentView {

    /**
     * This is the root that getView returns. A FrameLayout stacks its children in the order they
     * are added, so later ones draw on top.
     */
    final FrameLayout view;
    final ImageView backgroundView;
    final LinearLayout content;
    final ImageView imageView;
    final TextView titleView;
    final TextView subtitleView;
    final TextView onDemandView;

    FeaturedHolder(Context context) {
        view = new FrameLayout(context);
        backgroundView = new ImageView(context);
        // CENTER_CROP fills the frame at any aspect ratio by cropping the image while keeping its
        // proportions.
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.addView(backgroundView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        content = FeedViewBuilder.column(context);
        imageView = FeedViewBuilder.image(content, 160);
        titleView = FeedViewBuilder.text(content, 20);
        subtitleView = FeedViewBuilder.text(content, 14);
        onDemandView = FeedViewBuilder.text(content, 12);
        onDemandView.setText("ON DEMAND");
        // The badge starts hidden. GONE takes it out of the layout, so no empty space shows under
        // the subtitle until showOnDemand is called.
        onDemandView.setVisibility(View.GONE);
        // Added after the background so that the content draws above it.
        view.addView(content);
    }

    @Override
    public View getView() {
        return view;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getBackgroundView() {
        return backgroundView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    public void showOnDemand() {
        onDemandView.setVisibility(View.VISIBLE);
    }

    public void hideOnDemand() {
        onDemandView.setVisibility(View.GONE);
    }
}
