/*
 * Builds a list row or card entirely in code and acts as its holder for many row and card
 * interfaces, mapping each setter onto a fixed set of child views. In ROW style the root lies
 * horizontally: number, image, a content column with the texts, then accessory text, indicator,
 * accessory frame and menu frame. In the card styles the root is vertical and the number view is
 * never added. Text setters go through setTextOrHide, so empty texts collapse their views. The
 * muted, disabled and active flags feed refreshState, which dims or activates the views. reset
 * clears texts, marks and states so the holder can be bound again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.glue.components.card.Card;

/**
 * The glue row and card view: an image, a title and a subtitle (with optional number, badge, label,
 * offline and indicator marks), and an accessory at the end. As a row it lies horizontally (image,
 * texts, accessory); as a card the image sits above the texts. The views are built in code; a view's
 * tag holds this holder, so that {@link ViewHolders#get(View, Class)} finds it again.
 */
public class GlueRowView implements ArtistCardHolder, CarouselCardView, TrackRowHolder, PlaylistItemRow, TextRowHolder, TextImageHolder, TextCard, TextRow, RowView, TextRowView, RowContentHolder {

    /** How the view is laid out. */
    public enum Style {
        /**
         * Horizontal, at least 56dp tall and full width; the 48dp image stays hidden until
         * getImageView is first called.
         */
        ROW,
        /**
         * Vertical and wrapping its content, with a 140dp image that is visible from the start and
         * sits above the texts.
         */
        CARD,
        /**
         * Vertical like CARD, but the image starts hidden and getImageView reveals it.
         */
        TEXT_CARD
    }

    /**
     * Read by the constructor for layout choices and later by getImageView to decide whether to
     * reveal the image.
     */
    private final Style mStyle;
    private final LinearLayout mRoot;
    private final LinearLayout mContent;
    private final ImageView mImage;
    private final TextView mCaption;
    private final TextView mTitle;
    private final TextView mAccessoryText;
    private final TextView mSubtitle;
    private final TextView mNumber;
    private final TextView mBadge;
    private final TextView mLabel;
    private final ImageView mOffline;
    private final View mIndicator;
    private final FrameLayout mAccessoryFrame;
    private final FrameLayout mMenuFrame;
    /**
     * The view last given to setAccessory, or null; getAccessory and getActionView return it, and
     * getAccessoryView falls back to the frame.
     */
    private View mAccessory;
    private View mMenu;
    /**
     * The three flags are only combined in refreshState, never applied one by one.
     */
    private boolean mActive;
    private boolean mMuted;
    private boolean mAppearsDisabled;
    /**
     * Stays -1 until setPosition is called; it is only stored and returned here.
     */
    private int mPosition = -1;
    private Card.TextLayout mTextLayout = Card.TextLayout.DEFAULT;

    public GlueRowView(Context context, ViewGroup parent, Style style) {
        this.mStyle = style;
        Resources res = context.getResources();
        // Sides get the full 8dp and top and bottom half of it; at density 2.0 that is 16px and
        // 8px.
        int padding = dp(res, 8);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(style == Style.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        mRoot.setGravity(style == Style.ROW ? Gravity.CENTER_VERTICAL : Gravity.START);
        mRoot.setPadding(padding, padding / 2, padding, padding / 2);
        mRoot.setMinimumHeight(style == Style.ROW ? dp(res, 56) : 0);
        mRoot.setLayoutParams(style == Style.ROW
                ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolders.attach(this);

        mNumber = text(context, 14f);
        mNumber.setVisibility(View.GONE);
        mNumber.setMinWidth(dp(res, 24));
        // Only rows hold the number, so in cards setNumber changes a view that is never drawn.
        if (style == Style.ROW) {
            mRoot.addView(mNumber);
        }

        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // dp rounds the scaled size: at density 2.625, 48dp gives 126px and 140dp gives 367.5,
        // rounded to 368px.
        int imageSize = style == Style.ROW ? dp(res, 48) : dp(res, 140);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageSize, imageSize);
        if (style == Style.ROW) {
            // The end margin separates the row's image from its texts; cards stack them, so they
            // need none.
            imageParams.setMargins(0, 0, padding, 0);
        }
        mImage.setVisibility(style == Style.TEXT_CARD || style == Style.ROW ? View.GONE : View.VISIBLE);
        mRoot.addView(mImage, imageParams);

        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mCaption = text(context, 12f);
        mCaption.setVisibility(View.GONE);
        mContent.addView(mCaption);
        mTitle = text(context, 16f);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mContent.addView(mTitle);
        // The subtitle line holds, in order, the 12dp offline icon, the label and the subtitle,
        // all hidden until set.
        LinearLayout subtitleLine = new LinearLayout(context);
        subtitleLine.setOrientation(LinearLayout.HORIZONTAL);
        subtitleLine.setGravity(Gravity.CENTER_VERTICAL);
        mOffline = new ImageView(context);
        mOffline.setVisibility(View.GONE);
        subtitleLine.addView(mOffline, new LinearLayout.LayoutParams(dp(res, 12), dp(res, 12)));
        mLabel = text(context, 10f);
        mLabel.setVisibility(View.GONE);
        subtitleLine.addView(mLabel);
        mSubtitle = text(context, 14f);
        mSubtitle.setSingleLine(true);
        mSubtitle.setEllipsize(TextUtils.TruncateAt.END);
        mSubtitle.setVisibility(View.GONE);
        subtitleLine.addView(mSubtitle);
        mContent.addView(subtitleLine);
        mBadge = text(context, 12f);
        mBadge.setVisibility(View.GONE);
        mContent.addView(mBadge);
        // In a row, zero width with weight 1 makes the content take whatever width the number,
        // image and end views leave, which pushes the accessory views to the far edge.
        LinearLayout.LayoutParams contentParams = style == Style.ROW
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRoot.addView(mContent, contentParams);

        mAccessoryText = text(context, 12f);
        mAccessoryText.setVisibility(View.GONE);
        mRoot.addView(mAccessoryText);
        mIndicator = new View(context);
        mIndicator.setVisibility(View.GONE);
        mRoot.addView(mIndicator, new LinearLayout.LayoutParams(dp(res, 4), dp(res, 4)));
        // Both frames keep their place in the root, so swapping the accessory or menu never
        // changes the order of the end views.
        mAccessoryFrame = new FrameLayout(context);
        mRoot.addView(mAccessoryFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMenuFrame = new FrameLayout(context);
        mRoot.addView(mMenuFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static int dp(Resources res, int dp) {
        // Converts dp to pixels for this display and rounds to the nearest whole pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }

    private static TextView text(Context context, float sizeSp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /**
     * The text is set even when empty, so reading the view returns what was given; null or ""
     * makes it GONE and anything else makes it VISIBLE.
     */
    private static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void refreshState() {
        // Recomputing from both flags keeps the view dimmed while either flag is on. For example,
        // with muted and disabled both set, setMuted(false) still leaves alpha at 0.4.
        boolean dim = mMuted || mAppearsDisabled;
        mContent.setAlpha(dim ? 0.4f : 1f);
        mImage.setAlpha(dim ? 0.4f : 1f);
        mTitle.setActivated(mActive);
        mRoot.setActivated(mActive);
    }

    // HasView

    @Override
    public View getView() {
        return mRoot;
    }

    @Override
    public View getRootView() {
        return mRoot;
    }

    @Override
    public View getItemView() {
        return mRoot;
    }

    @Override
    public View getContentView() {
        return mContent;
    }

    // Texts

    @Override
    public void setTitle(CharSequence title) {
        // Unlike the subtitle, the title view stays visible even when given empty text.
        mTitle.setText(title);
    }

    @Override
    public void setText(CharSequence text) {
        setTitle(text);
    }

    @Override
    public TextView getTitleView() {
        return mTitle;
    }

    @Override
    public TextView getTextView() {
        return mTitle;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        // The typeface is reset before setting text, so a subtitle that was made bold earlier
        // shows as plain again.
        mSubtitle.setTypeface(Typeface.DEFAULT);
        setTextOrHide(mSubtitle, subtitle);
    }

    @Override
    public void setEmphasizedSubtitle(CharSequence subtitle) {
        setTextOrHide(mSubtitle, subtitle);
        mSubtitle.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void setDescription(CharSequence description) {
        // The description shares the subtitle view, so whichever of the two is set last is shown.
        setSubtitle(description);
    }

    @Override
    public void setMetadata(CharSequence metadata) {
        // Metadata, footer and badge count all write the same badge view; the last call decides
        // its text and visibility.
        setTextOrHide(mBadge, metadata);
    }

    @Override
    public void setCaption(CharSequence caption) {
        setTextOrHide(mCaption, caption);
    }

    @Override
    public void setAccessoryText(CharSequence text) {
        setTextOrHide(mAccessoryText, text);
    }

    @Override
    public void setFooter(CharSequence footer) {
        setMetadata(footer);
    }

    @Override
    public TextView getSubtitleView() {
        return mSubtitle;
    }

    @Override
    public void setMaxLines(int lines) {
        // One line or fewer gives a single ellipsized line. For example, 3 allows wrapping up to
        // three lines.
        mTitle.setSingleLine(lines <= 1);
        mTitle.setMaxLines(lines);
    }

    @Override
    public void setTextLayout(Card.TextLayout textLayout) {
        mTextLayout = textLayout;
        setMaxLines(textLayout.titleLines);
        // The subtitle is hidden only at this moment, so a later setSubtitle with text shows it
        // again; set the layout after the subtitle for it to stay hidden.
        if (textLayout == Card.TextLayout.BASIC || textLayout == Card.TextLayout.COMPACT) {
            mSubtitle.setVisibility(View.GONE);
        }
    }

    public Card.TextLayout getTextLayout() {
        return mTextLayout;
    }

    // Marks

    @Override
    public void setNumber(int number) {
        // Positive numbers show as text, for example 3 as "3"; zero and negatives hide the view.
        setTextOrHide(mNumber, number > 0 ? String.valueOf(number) : null);
    }

    @Override
    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public void setBadgeCount(int count) {
        setTextOrHide(mBadge, count > 0 ? String.valueOf(count) : null);
    }

    @Override
    public void setBadgeDrawable(Drawable drawable) {
        // The drawable sits at the start of the badge text. Null removes it without hiding the
        // badge, whose visibility then reflects the last text set.
        mBadge.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if (drawable != null) {
            mBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TextView getBadgeView() {
        return mBadge;
    }

    @Override
    public TextView getLabelView() {
        return mLabel;
    }

    @Override
    public View getOfflineView() {
        return mOffline;
    }

    @Override
    public View getIndicatorView() {
        return mIndicator;
    }

    // Image

    @Override
    public ImageView getImageView() {
        // Calling this getter reveals the image for ROW and TEXT_CARD; in CARD style it was
        // already visible.
        if (mStyle != Style.CARD) {
            mImage.setVisibility(View.VISIBLE);
        }
        return mImage;
    }

    // States

    @Override
    public void setActive(boolean active) {
        mActive = active;
        refreshState();
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection goes straight to the root and is kept apart from the flags refreshState
        // combines.
        mRoot.setSelected(selected);
    }

    @Override
    public void setMuted(boolean muted) {
        mMuted = muted;
        refreshState();
    }

    @Override
    public void setAppearsDisabled(boolean disabled) {
        mAppearsDisabled = disabled;
        refreshState();
    }

    @Override
    public void setEnabledState(boolean enabled) {
        // Disabling both blocks the root and dims the texts and image through the disabled flag.
        mRoot.setEnabled(enabled);
        setAppearsDisabled(!enabled);
    }

    // Accessory and menu

    @Override
    public void setAccessory(View accessory) {
        // Clearing first keeps at most one accessory in the frame; passing null leaves it empty.
        mAccessoryFrame.removeAllViews();
        mAccessory = accessory;
        if (accessory != null) {
            // Android refuses to add a view that already has a parent, so the accessory is first
            // taken from its old parent.
            if (accessory.getParent() instanceof ViewGroup) {
                ((ViewGroup) accessory.getParent()).removeView(accessory);
            }
            mAccessoryFrame.addView(accessory);
        }
    }

    @Override
    public View getAccessory() {
        return mAccessory;
    }

    @Override
    public void setAccessoryView(View accessory) {
        setAccessory(accessory);
    }

    /** The accessory, or the (empty) place it goes in while the row has none. */
    @Override
    public View getAccessoryView() {
        // Callers always get a non-null view, which is the frame while no accessory is set.
        return mAccessory != null ? mAccessory : mAccessoryFrame;
    }

    /** Makes the accessory a button showing the icon with the tint. */
    public void setAccessoryIcon(com.spotify.android.paste.graphics.SpotifyIcon icon,
            android.content.res.ColorStateList tint) {
        // The button is built with the root's context and replaces any previous accessory.
        setAccessory(SpotifyIconHelper.createTintedIconButton(getView().getContext(), icon, tint));
    }

    /** The click listener of the accessory view (none when null). */
    public void setAccessoryClickListener(View.OnClickListener listener) {
        // Only the current accessory gets the listener, and the next setAccessory brings in a view
        // without it; with no accessory the call does nothing.
        if (mAccessory != null) {
            mAccessory.setOnClickListener(listener);
        }
    }

    @Override
    public View getActionView() {
        return mAccessory;
    }

    @Override
    public void setMenuView(View menu) {
        // As with the accessory, the frame is emptied first, so only the latest menu stays in it.
        mMenuFrame.removeAllViews();
        mMenu = menu;
        if (menu != null) {
            mMenuFrame.addView(menu);
        }
    }

    // Card

    @Override
    public void reset() {
        // The title is cleared directly, so it stays visible but empty; the other setters hide
        // their views. The accessory, menu, selection, position and text layout are left as they
        // were.
        mTitle.setText(null);
        setCaption(null);
        setAccessoryText(null);
        setSubtitle(null);
        setNumber(0);
        setBadgeCount(0);
        mLabel.setVisibility(View.GONE);
        mOffline.setVisibility(View.GONE);
        mImage.setImageDrawable(null);
        setActive(false);
        setMuted(false);
        setAppearsDisabled(false);
    }
}
