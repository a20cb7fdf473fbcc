/*
 * Binds a row card to a reusable row view holding an image, up to two formatted text lines, a
 * caption and a right accessory. The constructor creates the row content, registers the holder as
 * click and long-click listener for the whole row, and installs an icon button as the accessory.
 * bind then resets and refills every part for the given row model, so a reused row keeps nothing
 * from its previous card. onClick first offers the click to handleAccessoryClick, and a long click
 * navigates to the long-click link.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.spotify.base.java.logging.Logger;
import com.squareup.picasso.RequestCreator;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate.PorcelainImageDelegate;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate.PorcelainImageDelegate.IconSize;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText.Font;
import com.spotify.mobile.android.util.Assertion;

/**
 * View Holder for Porcelain row item.
 */
@SuppressLint("ClickableViewAccessibility")
public final class PorcelainRowViewHolder extends ComponentViewHolder
        implements OnClickListener, OnLongClickListener {

    private final RowContentHolder contentHolder;
    /**
     * Pixel sizes read from dimension resources in the constructor; imageTransform passes them to
     * resize as width and height.
     */
    private final int leftPadding;
    private final int rightPadding;

    /**
     * Every row image is resized to those two sizes and center-cropped before it is shown.
     */
    private final ImageTransformation imageTransform = new ImageTransformation() {
        @Override
        public RequestCreator transform(RequestCreator image) {
            return image.resize(leftPadding, rightPadding).centerCrop();
        }
    };

    public PorcelainRowViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        this(createContentHolder(parent), config);
    }

    private static RowContentHolder createContentHolder(ViewGroup parent) {
        ViewHolders.get();
        return RowViewFactory.createRow(parent.getContext(), parent);
    }

    private PorcelainRowViewHolder(RowContentHolder contentHolder, PorcelainAdapterConfig config) {
        super(contentHolder.getView(), config);

        this.contentHolder = Preconditions2.checkNotNull(contentHolder);
        leftPadding = itemView.getResources().getDimensionPixelSize(2131558961);
        rightPadding = itemView.getResources().getDimensionPixelSize(2131558960);

        // The holder listens for clicks and long clicks on the whole row; bind later decides
        // whether the row is actually clickable and long-clickable.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        // The accessory is an icon button created once here. bind casts it to ImageView, which
        // works because ImageButton extends ImageView.
        ImageButton button = SpotifyIconHelper.createIconButton(itemView.getContext());
        contentHolder.setAccessoryView(button);

        AnimationHelper.applyAttribute(itemView, 2130772101);
    }

    @Override
    public void bind(Card2 card, PageState pageState) {
        // The card must be a RowModel; any other card throws ClassCastException here.
        RowModel rowModel = (RowModel) card;

        ImageView rightAccessory = (ImageView) contentHolder.getAccessoryView();
        AccessoryModel accessoryRight = rowModel.getAccessoryRight();

        final PorcelainImageDelegate imageDelegate = super.config.renderDelegate.imageDelegate();
        PorcelainNavigationLink accessoryLink = null;
        if (accessoryRight != null) {
            accessoryLink = accessoryRight.getLink();

            // Only the accessory's placeholder is shown; an image URL is reported through
            // Assertion.fail.
            if (accessoryRight.getImage().getUrl() != null) {
                Assertion.fail("Images in accessoryRight are not yet supported!");
            }

            imageDelegate.showPlaceholder(rightAccessory, accessoryRight.getImage().getPlaceHolder());
            rightAccessory.setVisibility(View.VISIBLE);
        } else {
            // Hidden and cleared so a reused row keeps no accessory image from its last model.
            rightAccessory.setVisibility(View.GONE);
            imageDelegate.clear(rightAccessory);
        }

        // With a link, the accessory is clickable, holds the link in a tag and sends its clicks to
        // this holder. Without one, the tag is removed and touches are forwarded to the row view,
        // so tapping the accessory acts like tapping the row.
        if (accessoryLink != null) {
            ((View) rightAccessory).setTag(R.id.glue_listitem_accessory_onclick_link, accessoryLink);
            rightAccessory.setClickable(true);
            rightAccessory.setOnClickListener(this);
            rightAccessory.setOnTouchListener(null);
        } else {
            ((View) rightAccessory).setTag(R.id.glue_listitem_accessory_onclick_link, null);
            rightAccessory.setClickable(false);
            rightAccessory.setOnClickListener(null);
            rightAccessory.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event);
                }
            });
        }

        CharSequence doubleDecker = rowModel.getCaption();
        // The caption is set on every bind, including null, so an old caption doesn't stay.
        contentHolder.setCaption(doubleDecker);

        // image
        PorcelainImage image = rowModel.getImage();
        PorcelainImageDelegate imageDelegate2 = super.config.renderDelegate.imageDelegate();
        // Loaded with small image and icon sizes through the resize-and-crop transform.
        imageDelegate2.loadImage(contentHolder.getImageView(), image, imageTransform, ImageSize.SMALL, IconSize.SMALL);

        // lines of text
        RowTextHolder rowTextHolder = contentHolder;
        PorcelainText text = rowModel.getText();

        // clear old values
        rowTextHolder.setTitle((CharSequence) null);
        rowTextHolder.setSubtitle(null);
        rowTextHolder.setAccessoryText((CharSequence) null);

        if (text != null && text.getLineCount() > 0) {
            TextLine primaryText = text.getLine(0);
            rowTextHolder.setTitle(super.config.renderDelegate.textDelegate().format(primaryText));

            if (text.getLineCount() >= 2) {
                TextLine secondaryText = text.getLine(1);
                CharSequence text2 = super.config.renderDelegate.textDelegate().format(secondaryText);
                switch (secondaryText.getFont()) {
                    case PRIMARY:
                    case SECONDARY:
                    case METADATA:
                        if (secondaryText.getFont() == Font.PRIMARY) {
                            Logger.warn("Primary text style is not supported in the second line yet");
                        }

                        rowTextHolder.setSubtitle(text2);
                        break;
                    case ACCESSORY:
                        rowTextHolder.setAccessoryText(text2);
                        break;
                    default:
                        // do nothing
                        break;
                }
            }
        }

        // enabled state
        contentHolder.getView().setEnabled(rowModel.isEnabled());

        // Playback state is taken from the playback delegate for the row's playable.
        contentHolder.setPlaybackState(super.config.renderDelegate.playbackDelegate().getState(rowModel.getPlayable()));

        // Focus and clicks are enabled only when the link or playable is actionable, and long
        // clicks only when a long-click link exists.
        boolean isClickable = PlayableLinks.isActionable(rowModel.getLink(),
                rowModel.getPlayable());
        itemView.setFocusable(isClickable);
        itemView.setClickable(isClickable);
        itemView.setLongClickable(rowModel.getLongClickLink() != null);
    }

    @Override
    public void onClick(View v) {
        // Clicks come from the row and, when it has a link, from the accessory.
        // handleAccessoryClick gets the first chance, and only when it returns false does the
        // click navigate to the row's link and playable.
        if (!handleAccessoryClick(v)) {
            navigate(((RowModel) getModel()).getLink(), ((RowModel) getModel()).getPlayable());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // No playable is passed; navigate's result tells whether the long click was consumed.
        return navigate(((RowModel) getModel()).getLongClickLink(), null);
    }
}
