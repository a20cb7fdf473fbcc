/*
 * Builds icon cards entirely in code. Each card is a vertical layout holding a square frame, with
 * a center-cropped image and a 48dp icon centered over it, and a title of up to two lines below
 * the frame. create makes the view and registers it with HeaderRegistry, and the card's setters
 * later change the title, the icon and the corner rounding. The frame takes its height from its
 * width, and on Lollipop and later it clips its children to a rounded outline.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/** Creates {@link IconCard}s. */
public final class IconCards {
    private IconCards() {
    }

    public static IconCard create(Context context, ViewGroup parent) {
        IconCardView card = new IconCardView(context);
        HeaderRegistry.register(card);
        return card;
    }

    /** A square image with the icon centered on it and the title below. */
    static final class IconCardView implements IconCard {
        private final LinearLayout root;
        private final FrameLayout imageFrame;
        private final ImageView image;
        private final ImageView icon;
        private final TextView title;
        private final int radius;

        IconCardView(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // Sizes are given in dp and converted to pixels. At density 2.0 the 8dp radius is 16
            // px, the 48dp icon is 96 px and the title gap is 16 px.
            radius = Math.round(8 * density);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The frame's height follows its width (see SquareFrame), so even with WRAP_CONTENT
            // height the image area is a square as wide as the card.
            imageFrame = new SquareFrame(context);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageFrame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            icon = new ImageView(context);
            int iconSize = Math.round(48 * density);
            imageFrame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
            root.addView(imageFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            title = new TextView(context);
            title.setMaxLines(2);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = Math.round(8 * density);
            root.addView(title, titleParams);
            // Called so that a new card starts with rounded corners, without the caller having to
            // ask for them.
            setRounded(true);
        }

        @Override
        public View getView() {
            return root;
        }

        @Override
        public ImageView getImageView() {
            return image;
        }

        @Override
        public void setTitle(CharSequence text) {
            title.setText(text);
        }

        @Override
        public void setIcon(SpotifyIconV2 iconType) {
            // A new drawable is made on each call and tinted white so the icon stands out against
            // the image behind it.
            SpotifyIconDrawable drawable = new SpotifyIconDrawable(icon.getContext(), iconType);
            drawable.setColor(Color.WHITE);
            icon.setImageDrawable(drawable);
        }

        @Override
        public void setRounded(final boolean rounded) {
            // Outline clipping exists only from API 21. On older devices this method does nothing,
            // whatever rounded is, and the corners stay square.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageFrame.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The outline reads the view's size each time it is requested, so it
                        // follows later resizes. With rounded false the radius is 0, which gives a
                        // plain rectangle that still clips.
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), rounded ? radius : 0);
                    }
                });
                imageFrame.setClipToOutline(true);
            }
        }
    }

    /** A frame as high as it is wide. */
    static final class SquareFrame extends FrameLayout {
        SquareFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec measures the frame as a square: an exact
            // width of 300 px yields a height of 300 px.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
