/*
 * Builds a vertical, horizontally centred column of an image, a title, a subtitle and a button. It
 * exposes the column both through its setters and through a HeaderActions object that works on the
 * same child views. The image, subtitle and button start hidden; setSubtitle, setButtonVisible and
 * the actions' image methods toggle them, while the title stays shown. The root's tag points back
 * at this holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A centred block of an image, a title, a subtitle and a button: used for empty states, errors and
 * simple headers. The view's tag holds this holder.
 */
public class GlueContentView implements ContentViewHolder {
    private final LinearLayout mRoot;
    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mSubtitle;
    private final Button mButton;
    private final HeaderActions mActions;

    public GlueContentView(Context context, ViewGroup parent) {
        // 24dp converted to pixels for the current density (48 px at density 2.0, for example),
        // used on all four sides.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics()));
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setGravity(Gravity.CENTER_HORIZONTAL);
        mRoot.setPadding(padding, padding, padding, padding);
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRoot.setTag(this);
        mImage = new ImageView(context);
        // Hidden until setImage gets a non-null drawable, or until loadImage or
        // setImageVisible(true) is called.
        mImage.setVisibility(View.GONE);
        mRoot.addView(mImage);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        mTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        mRoot.addView(mTitle);
        mSubtitle = new TextView(context);
        mSubtitle.setGravity(Gravity.CENTER_HORIZONTAL);
        mSubtitle.setVisibility(View.GONE);
        mRoot.addView(mSubtitle);
        mButton = new Button(context);
        mButton.setVisibility(View.GONE);
        mRoot.addView(mButton);
        // The actions work on the same views as the holder's methods, so getButton here and on the
        // holder return the same button.
        mActions = new HeaderActions() {
            @Override
            public void reset() {
                mImage.setImageDrawable(null);
                mImage.setVisibility(View.GONE);
            }

            @Override
            public void setAlpha(int alpha) {
                // Alpha arrives on a 0–255 scale and is mapped to the view's 0–1 scale: 255 is
                // opaque, and 128 gives about 0.5.
                mRoot.setAlpha(alpha / 255f);
            }

            @Override
            public void setImage(Drawable drawable) {
                mImage.setImageDrawable(drawable);
                // A null drawable also hides the image view, so no empty space is left.
                mImage.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
            }

            @Override
            public void loadImage(ImageRequest request) {
                mImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void setImageVisible(boolean visible) {
                mImage.setVisibility(visible ? View.VISIBLE : View.GONE);
            }

            @Override
            public Drawable getImage() {
                return mImage.getDrawable();
            }

            @Override
            public void setPaddingVertical(int padding) {
                // Keeps the left and right padding (24dp from the constructor) and replaces only
                // the top and bottom.
                mRoot.setPadding(mRoot.getPaddingLeft(), padding, mRoot.getPaddingRight(), padding);
            }

            @Override
            public void setSecondaryVisible(boolean visible) {
                mSubtitle.setVisibility(visible ? View.VISIBLE : View.GONE);
            }

            @Override
            public Button getButton() {
                return mButton;
            }

            @Override
            public ImageView getImageView() {
                return mImage;
            }
        };
    }

    @Override
    public View getView() {
        return mRoot;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    @Override
    public TextView getTitleView() {
        return mTitle;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mSubtitle.setText(subtitle);
        // Null or empty text hides the subtitle so it leaves no gap; any other text shows it.
        mSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    @Override
    public TextView getSubtitleView() {
        return mSubtitle;
    }

    @Override
    public void setButtonVisible(boolean visible) {
        mButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setButtonText(CharSequence text) {
        mButton.setText(text);
    }

    @Override
    public Button getButton() {
        return mButton;
    }

    /**
     * Returns the single HeaderActions made in the constructor, not a new object per call.
     */
    @Override
    public HeaderActions getActions() {
        return mActions;
    }
}
