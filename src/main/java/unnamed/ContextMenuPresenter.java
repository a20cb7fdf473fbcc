/*
 * Builds the menu's view tree once, in the constructor, through ContextMenuViews, and then fills
 * it on each bind from a ContextMenuViewModel. ThumbnailController draws the header card and
 * image, SubtitleController the details and description lines, and the buttons layout is rebuilt
 * with one row per item. getDialog wraps the same root view in a new AlertDialog that cancels on
 * an outside touch. An item tap runs the item's listener and then callbacks.execute, the same call
 * hide makes. A Handler shared across binds delays showing the progress bar while the model is
 * loading.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Presents a context menu inside a dialog.
 */
public final class ContextMenuPresenter implements ContextMenuDialogHost {

    private final Context context;
    /**
     * Package-visible so ItemClickListener can run it after an item's own listener.
     */
    final ActionCallback callbacks;
    private final ContextHolder wrapper;
    private final ContextMenuViews views;
    /**
     * Bound to the looper of the constructing thread; bind posts showProgress to it and removes it
     * from it.
     */
    private final Handler handler = new Handler();

    /**
     * Copied from views so that showProgress and bind can reach the bar directly.
     */
    final ProgressBar progressBar;

    private final ThumbnailController thumbnail;
    private final SubtitleController subtitle;

    /**
     * Posted with a 200 ms delay while loading, so a load shorter than that never makes the bar
     * visible.
     */
    private final Runnable showProgress =
            new Runnable() {
                @Override public final void run() {
                    ContextMenuPresenter.this.progressBar.setVisibility(View.VISIBLE);
                }
            };

    public ContextMenuPresenter(Context context, ActionCallback callbacks, Picasso picasso) {
        this.context = context;
        this.callbacks = callbacks;
        this.wrapper = new ContextHolder(context);
        this.views = new ContextMenuViews(context);
        this.thumbnail = new ThumbnailController(views, picasso);
        this.subtitle = new SubtitleController(context, views, context.getString(2131362481));

        this.progressBar = views.progressBar;
    }

    @Override
    public final Dialog getDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(views.root);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    @Override
    public final void bind(final ContextMenuViewModel rewrapper) {
        // A missing header icon falls back to the placeholder icon, which later becomes the image
        // request's placeholder drawable.
        SpotifyIconV2 icon = rewrapper.header.icon;
        if (icon == null) {
            icon = SpotifyIconV2.PLACEHOLDER;
        }

        String title = rewrapper.header.title;
        int lines = rewrapper.header.titleMaxLines;
        String subtitle = rewrapper.subtitleOverride;
        String subtitleAlt = rewrapper.header.subtitle;
        Uri imageUri = rewrapper.header.imageUri;
        boolean compact = rewrapper.isCompact();
        boolean circularImage = rewrapper.header.circularImage;

        ThumbnailController thumbnail = this.thumbnail;

        // The card is rebuilt only when the compact flag changes, so repeated binds with the same
        // flag keep the existing card view.
        if (compact != thumbnail.compact) {
            thumbnail.setCompact(compact);
        }

        // Read after any rebuild, so the image view belongs to the current card.
        ImageView image = thumbnail.content.getImageView();

        // This first request loads the transformed image into the container through ImageTarget.
        // The second request below loads the same URI into the card's image view, with the icon
        // drawable as its placeholder.
        thumbnail.picasso.load(imageUri)
                .transform(ImageTransform.INSTANCE)
                .placeholder(2130837886)
                .into(new ImageTarget(thumbnail.container, ImageTarget.DEFAULT));

        com.squareup.picasso.RequestCreator request = thumbnail.picasso.load(imageUri);
        request.placeholder(IconDrawables.createIconDrawableV2(thumbnail.context, icon));

        // Circular images go through a circular target and keep their own background; other images
        // get the thumbnail background colour behind them.
        if (circularImage) {
            request.into(PicassoProvider.circularTarget(image));
        } else {
            request.into(image);
        }

        if (circularImage == false) {
            image.setBackgroundColor(thumbnail.backgroundColor);
        }

        thumbnail.content.setTitle(title);

        // A limit of -1 means no line limit, so the title scrolls as a marquee. Any other value
        // wraps and ellipsises: 2, for example, shows two lines and cuts the rest with an
        // ellipsis.
        if (lines != -1) {
            TextView titleTextView = thumbnail.content.getTitleView();
            titleTextView.setSingleLine(false);
            titleTextView.setMaxLines(lines);
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            ThumbnailController.enableMarquee(thumbnail.content.getTitleView());
        }

        ThumbnailController.enableMarquee(thumbnail.content.getSubtitleView());

        // A non-empty subtitleOverride is shown as the card's description; otherwise
        // header.subtitle is set as the subtitle.
        if (!TextUtils.isEmpty(subtitle)) {
            thumbnail.content.setDescription(subtitle);
        } else {
            thumbnail.content.setSubtitle(subtitleAlt);
        }

        SubtitleController controller = this.subtitle;

        String title_ = rewrapper.header.details;
        String description_ = rewrapper.header.description;

        // Empty or null details and description set their views to GONE, leaving no blank space;
        // updateEllipsis runs after the new text is set.
        controller.textView.setVisibility(TextUtils.isEmpty(title_) ? View.GONE : View.VISIBLE);
        controller.textView.setText(title_);
        controller.updateEllipsis();

        TextView textView = controller.views.description;
        textView.setVisibility(TextUtils.isEmpty(description_) ? View.GONE : View.VISIBLE);
        textView.setText(description_);

        // While loading, the bar is INVISIBLE, so it keeps its space, and it becomes visible only
        // after 200 ms; the item rows from the previous bind stay as they were.
        if (rewrapper.loading) {
            progressBar.setVisibility(View.INVISIBLE);
            handler.postDelayed(showProgress, 200L);
        } else {
            // Cancels a pending show from an earlier loading bind, so a bar queued for a finished
            // load is not shown.
            handler.removeCallbacks(showProgress);
            progressBar.setVisibility(View.GONE);

            LinearLayout layout = views.buttons;

            // Removes the rows from earlier binds, so the layout holds only the current items.
            layout.removeAllViews();

            List<ContextMenuItem3> items = rewrapper.items;
            int index = 0;
            for (;index < items.size(); index = index + 1) {
                items.size();
                ContextMenuItem3 item3 = items.get(index);

                ContextHolder holder = wrapper;

                Drawable icon2 = item3.icon;
                CharSequence toastText = item3.text;

                final ImageView imageview;

                RowViewBinder view;

                // Items with an icon get an image row with the icon centred; items without one get
                // a text row with its text centred.
                if (icon2 != null) {
                    ViewHolders.ensureInitialized();
                    RowViewBinder binder = RowViewFactory.createImageRow(holder.context, layout);
                    imageview = ((ImageHolder2) binder).getImageView();
                    view = binder;
                } else {
                    ViewHolders.ensureInitialized();
                    RowViewBinder binder = RowViewFactory.createTextRow(holder.context, layout);
                    imageview = null;
                    view = binder;
                }

                if (imageview != null) {
                    imageview.setScaleType(ImageView.ScaleType.CENTER);
                    imageview.setImageDrawable(icon2);
                } else {
                    view.getTextView().setGravity(Gravity.CENTER);
                }

                view.setText(toastText);

                View content = view.getView();

                // Padding is read before setBackgroundResource and reapplied after it, because a
                // background drawable that has its own padding can replace the view's padding.
                int paddingBottom = content.getPaddingBottom();
                int paddingTop = content.getPaddingTop();
                int paddingRight = content.getPaddingRight();
                int paddingLeft = content.getPaddingLeft();

                content.setBackgroundResource(2130837959);
                content.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                View content_ = view.getView();

                // A tap runs the item's listener and then the presenter's callback; a disabled row
                // does not fire its click listener when tapped.
                content_.setOnClickListener(new ItemClickListener(this, item3));
                content_.setEnabled(item3.enabled);

                layout.addView(content_);
            }
        }
    }

    /**
     * Makes the same call as an item tap, but runs no item listener.
     */
    @Override public final void hide() {
        callbacks.execute();
    }

}
