/*
 * Builds a header around a paste HeaderView. The view is placed on a RecyclerPrettyPage, then a
 * vertical, centered LinearLayout chosen by config.headerType is filled with text views, optional
 * images and the configured button, and set as the HeaderView's content. A title set on the
 * content object goes to the HeaderView's own title view, to the HeaderView and to the page
 * controller. The titleView field is copied from the HeaderView only after the switch, and the
 * content methods read it when called, so they see it once construction has finished. An optional
 * accessory view is attached last, and the remaining overrides forward to the header layout or the
 * page controller.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.spotify.android.glue.patterns.prettylist.StickyListView;
import com.spotify.paste.widgets.HeaderView;

public final class PasteHeader<T extends HeaderContent> extends HeaderBase<T> {
    
    private T content;
    /**
     * Records whether the accessory has been set on the header layout.
     */
    private boolean footerAdded;
    /**
     * Shared by addButton across all header types; when it is null, no button is added.
     */
    private final Button button;
    private final HeaderConfig config;
    private final Context context;
    /**
     * Assigned from the HeaderView after the content is built; the anonymous content classes reach
     * it through PasteHeader.this.
     */
    final TextView titleView;
    final RecyclerPrettyPage headerController;
    final HeaderLayout headerLayout;

    public PasteHeader(HeaderConfig config, Context context, Fragment fragment) {
        this.config = config;
        this.context = context;
        // One object serves as the HeaderLayout for content calls and as the View handed to the
        // page; it is later cast back to HeaderView to read its title view.
        this.headerLayout = new HeaderView(this.context);
        View headerRoot = (View)this.headerLayout;
        this.button = config.button;
        this.headerController = HeaderFactory.createRecyclerPage(config, fragment, headerRoot, config.pageType);
        RecyclerView recyclerView = this.headerController.getListContainer().recyclerView;
        // The plain scrollbar is enabled only when fast scroll is off, so the two never show
        // together: fastScrollEnabled true gives setVerticalScrollBarEnabled(false).
        boolean scrollBarEnabled = !config.fastScrollEnabled;
        recyclerView.setVerticalScrollBarEnabled(scrollBarEnabled);
        this.headerController.getListContainer().setFastScrollEnabled(config.fastScrollEnabled);
        HeaderLayout contentHost = this.headerLayout;
        Context layoutContext = this.context;
        LinearLayout layout;
        // Every case that does not throw assigns layout, and any headerType other than 0, 1 or 2
        // throws, so setContent below never sees an unassigned layout.
        switch(config.headerType) {
        case 0: {
            layout = new LinearLayout(layoutContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // For type 0 the column holds only the button, or nothing if config.button is null;
            // the title is shown by the HeaderView itself.
            this.addButton(config, layoutContext, layout);
            this.content = (T) new TextHeader(){
                @Override
                public final TextView getTextView() {
                    // The field is read on each call, so after the constructor finishes this
                    // returns the HeaderView's title view.
                    return PasteHeader.this.titleView;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    PasteHeader.this.titleView.setText(text);
                    PasteHeader.this.headerLayout.setTitle(text);
                    PasteHeader.this.headerController.setTitle(String.valueOf(text));
                }
            };
            break;
        }
        case 1: {
            layout = new LinearLayout(layoutContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            final TextView subtitleView = ViewFactoryHelper.createTextView(layoutContext);
            subtitleView.setId(android.R.id.text1);
            subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
            AnimationHelper.applyTextAppearance(layoutContext, subtitleView, 2130772479);
            layout.addView(subtitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The button is added after the subtitle, so buttonPosition 0 puts it above the
            // subtitle and any other value puts it below.
            this.addButton(config, layoutContext, layout);
            final ImageView firstImage = new ImageView(layoutContext);
            final ImageView secondImage = new ImageView(layoutContext);
            final ImageView thirdImage = new ImageView(layoutContext);
            // One dimension resource spaces every image on all four sides.
            int padding = this.context.getResources().getDimensionPixelOffset(2131558763);
            LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            firstParams.setMargins(padding, padding, padding, padding);
            LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            secondParams.setMargins(padding, padding, padding, padding);
            // With stackImagesVertically the first two images become direct children of the
            // column; otherwise they sit side by side in a centered row. The third image is always
            // added on its own line below.
            if(this.config.stackImagesVertically) {
                layout.addView(firstImage, firstParams);
                layout.addView(secondImage, secondParams);
            } else {
                LinearLayout imageRow = new LinearLayout(layoutContext);
                imageRow.setOrientation(LinearLayout.HORIZONTAL);
                imageRow.setGravity(Gravity.CENTER_HORIZONTAL);
                imageRow.addView(firstImage, firstParams);
                imageRow.addView(secondImage, secondParams);
                layout.addView(imageRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            LinearLayout.LayoutParams thirdParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            thirdParams.setMargins(padding, padding, padding, padding);
            layout.addView(thirdImage, thirdParams);
            this.content = (T) new TitleImagesContent() {
                @Override
                public final TextView getTextView() {
                    // Returns the subtitle view, not the title.
                    return subtitleView;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    PasteHeader.this.titleView.setText(text);
                    PasteHeader.this.headerLayout.setTitle(text);
                    PasteHeader.this.headerController.setTitle(String.valueOf(text));
                }

                @Override
                public final void hideImages() {
                    firstImage.setVisibility(View.GONE);
                    secondImage.setVisibility(View.GONE);
                    thirdImage.setVisibility(View.GONE);
                }

                @Override
                public final void setSubtitle(CharSequence text) {
                    subtitleView.setText(text);
                }
            };
            ((TitleImagesContent)this.content).hideImages();
            break;
        }
        case 2: {
            layout = new LinearLayout(layoutContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // The column order is description, then subtitle, then the button unless the button is
            // placed first.
            final TextView descriptionView = ViewFactoryHelper.createTextView(layoutContext);
            descriptionView.setGravity(Gravity.CENTER_HORIZONTAL);
            AnimationHelper.applyTextAppearance(layoutContext, descriptionView, 2130772483);
            LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The description gets this padding above and below only.
            int padding = this.context.getResources().getDimensionPixelOffset(2131558763);
            descriptionParams.topMargin = padding;
            descriptionParams.bottomMargin = padding;
            layout.addView(descriptionView, descriptionParams);
            final TextView subtitleView = ViewFactoryHelper.createTextView(layoutContext);
            subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
            AnimationHelper.applyTextAppearance(layoutContext, subtitleView, 2130772475);
            layout.addView(subtitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.addButton(config, layoutContext, layout);
            this.content = (T) new TwoTitleContent() {
                @Override
                public final TextView getTextView() {
                    // As in type 1, the text view handed out is the subtitle.
                    return subtitleView;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    PasteHeader.this.titleView.setText(text);
                    PasteHeader.this.headerLayout.setTitle(text);
                    PasteHeader.this.headerController.setTitle(String.valueOf(text));
                }

                @Override
                public final TextView getDescriptionView() {
                    return descriptionView;
                }

                @Override
                public final void setSubtitle(CharSequence text) {
                    subtitleView.setText(text);
                }

                @Override
                public final void setDescription(CharSequence text) {
                    descriptionView.setText(text);
                }
            };
            break;
        }
        default:
            throw new UnsupportedOperationException("not supported");
        }

        // Sets the finished column as the HeaderView's content; the button, if any, is already
        // inside it.
        contentHost.setContent(layout);
        // This cast holds because headerLayout was created as a HeaderView at the start of the
        // constructor.
        this.titleView = ((HeaderView)this.headerLayout).titleView;
        if(config.accessoryView != null) {
            View accessory = this.config.accessoryView;
            if(!this.footerAdded) {
                // The accessory view is wrapped in a HeaderCustomView before it is handed to the
                // header layout.
                this.headerLayout.setAccessory(new HeaderCustomView(accessory));
                this.footerAdded = true;
            }

            this.footerAdded = true;
        }

    }

    /**
     * Inserts config.button into the given column with an 8 dp gap on the side that faces the
     * other content; it does nothing when no button is configured.
     */
    private void addButton(HeaderConfig config, Context context, LinearLayout layout) {
        if(this.button != null) {
            // Position 0 puts the button first, any other value appends it at the end.
            boolean buttonOnTop = config.buttonPosition == 0;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dpToPx(8.0F, context.getResources());
            if(buttonOnTop) {
                params.bottomMargin = margin;
            } else {
                params.topMargin = margin;
            }

            // Index 0 makes the button the first child, and -1 makes ViewGroup.addView append it.
            // For example, buttonPosition 2 puts it after the views already in the column at call
            // time.
            layout.addView(this.button, buttonOnTop?0:-1, params);
        }

    }

    @Override
    public final T getContent() {
        return this.content;
    }

    @Override
    public final void setHeaderStyle(int style) {
        // The requested style is ignored, and the page is always set to style 0.
        this.headerController.setStyle(0);
    }

    @Override
    public final void setCustomView(View view) {
        this.headerLayout.setCustomView(view);
    }

    @Override
    public final void bindContext(ContextMenuBuilder menuBuilder, Context context) {
    }

    @Override
    public final void setHeaderListener(HeaderListener listener) {
        // Unlike the other headers in this package, this one forwards the listener to the header
        // layout.
        this.headerLayout.setHeaderListener(listener);
    }

    @Override
    public final void setLoading(boolean loading) {
        // The loading flag is not read; every call refreshes the header.
        this.headerController.refreshHeader();
    }

    @Override
    public final View getRootView() {
        return this.headerController.getView();
    }

    @Override
    public final void setTitleStyle(int style) {
        this.headerController.getPrettyHeaderView().setTitleStyle(style);
    }

    @Override
    public final void setHeaderView(View view) {
        this.headerController.setHeaderView(view);
    }

    @Override
    public final void setHeaderVisible(boolean visible) {
        this.headerController.setHeaderVisible(visible);
    }

    @Override
    public final ImageView getHeaderImage() {
        // This image comes from the header layout, not from the pretty header that
        // getBackgroundImage uses.
        return this.headerLayout.getImageView();
    }

    @Override
    public final void setOverlayEnabled(boolean enabled) {
        this.headerController.setOverlayEnabled(enabled);
    }

    @Override
    public final ImageView getBackgroundImage() {
        return this.headerController.getPrettyHeaderView().getBackgroundImageView();
    }

    @Override
    public final StickyListView getStickyListView() {
        // The page is RecyclerView based; use getRecyclerView instead.
        throw new UnsupportedOperationException("ListView not supported.");
    }

    @Override
    public final ListView getListView() {
        throw new UnsupportedOperationException("ListView not supported.");
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return this.headerController.getRecyclerView();
    }

    @Override
    public final ViewGroup getFooterView() {
        // The footer container belongs to the HeaderView.
        return this.headerLayout.getFooterContainer();
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final void onResume() {
        // Each resume collapses the list container.
        this.headerController.getListContainer().setExpanded(false);
    }
}
