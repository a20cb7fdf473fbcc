/*
 * Builds a header on a HeaderLayout that the caller supplies rather than one created here. The
 * layout's view is placed on a RecyclerPrettyPage, then a vertical, centered column chosen by
 * config.headerType is filled and set as the layout's content. Types 0 to 2 give title-only,
 * images and description content, while types 3, 4 and 5 share one layout with a horizontal
 * accessory row returned by getAccessoryLayout. Each content object's setTitle goes to the header
 * layout and the page controller, whereas the column's own text1 view receives setSubtitle text.
 * An optional accessory view is attached after the switch, and the other overrides forward to the
 * layout or the page controller.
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

public final class PrettyListHeader<T extends HeaderContent> extends HeaderBase<T> {
    
    private T content;
    private final HeaderConfig config;
    private final Context context;
    private final Button button;
    final RecyclerPrettyPage headerController;
    final HeaderLayout headerLayout;

    public PrettyListHeader(HeaderConfig config, Context context, Fragment fragment, HeaderLayout headerLayout) {
        this.context = context;
        // The layout's view is needed right away to create the page, so headerLayout must be
        // non-null.
        this.headerLayout = Preconditions2.checkNotNull(headerLayout);
        this.config = config;
        this.button = config.button;
        this.headerController = HeaderFactory.createRecyclerPage(config, fragment, this.headerLayout.getView(), config.pageType);
        this.headerController.getListContainer().setFastScrollEnabled(config.fastScrollEnabled);
        switch(config.headerType) {
        case 0: {
            Context layoutContext = this.context;
            // The type 0 column holds only the button, if one is configured, and is set as content
            // before the content object exists.
            LinearLayout layout = createLayout(layoutContext);
            this.addButton(layout, config, layoutContext);
            this.headerLayout.setContent(layout);
            this.content = (T) new TextHeader() {
                @Override
                public final TextView getTextView() {
                    // Type 0 hands out no text view; titles go through setTitle only.
                    return null;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    PrettyListHeader.this.headerLayout.setTitle(text);
                    PrettyListHeader.this.headerController.setTitle(String.valueOf(text));
                }
            };
            break;
        }
        case 1: {
            Context layoutContext = this.context;
            LinearLayout layout = createLayout(layoutContext);
            // This text1 view receives setSubtitle text, while setTitle goes to the header layout
            // and the page instead.
            final TextView titleView = ViewFactoryHelper.createTextView(layoutContext);
            titleView.setId(android.R.id.text1);
            AnimationHelper.applyTextAppearance(layoutContext, titleView, 2130772479);
            layout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // addButton uses the current child count, which is 1 here. So a button not placed
            // first lands at index 1, and the images are added after it.
            this.addButton(layout, config, layoutContext);
            final ImageView firstImage = new ImageView(layoutContext);
            final ImageView secondImage = new ImageView(layoutContext);
            final ImageView thirdImage = new ImageView(layoutContext);
            // This one dimension is used as the margin on all four sides of every image.
            int padding = this.context.getResources().getDimensionPixelOffset(2131558763);
            LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            firstParams.setMargins(padding, padding, padding, padding);
            LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            secondParams.setMargins(padding, padding, padding, padding);
            // Vertical stacking puts the first two images straight into the column; otherwise they
            // share a centered horizontal row. The third image is always on its own line.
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
                    return titleView;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    PrettyListHeader.this.headerLayout.setTitle(text);
                    PrettyListHeader.this.headerController.setTitle(String.valueOf(text));
                }

                @Override
                public final void hideImages() {
                    firstImage.setVisibility(View.GONE);
                    secondImage.setVisibility(View.GONE);
                    thirdImage.setVisibility(View.GONE);
                }

                @Override
                public final void setSubtitle(CharSequence text) {
                    titleView.setText(text);
                }
            };
            ((TitleImagesContent)this.content).hideImages();
            // Content is set only after the images are in place and hidden.
            this.headerLayout.setContent(layout);
            break;
        }
        case 2: {
            Context layoutContext = this.context;
            LinearLayout layout = createLayout(layoutContext);
            final TextView titleView = ViewFactoryHelper.createTextView(layoutContext);
            titleView.setId(android.R.id.text1);
            AnimationHelper.applyTextAppearance(layoutContext, titleView, 2130772479);
            layout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The description line sits under the text1 view, and above the button when the button
            // is appended.
            final TextView descriptionView = ViewFactoryHelper.createTextView(layoutContext);
            descriptionView.setId(2131953740);
            AnimationHelper.applyTextAppearance(layoutContext, descriptionView, 2130772482);
            layout.addView(descriptionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The column already has two children here, so an appended button goes to index 2.
            this.addButton(layout, config, layoutContext);
            this.content = (T) new TwoTitleContent() {
                @Override
                public final TextView getTextView() {
                    return titleView;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    PrettyListHeader.this.headerLayout.setTitle(text);
                    PrettyListHeader.this.headerController.setTitle(String.valueOf(text));
                }

                @Override
                public final TextView getDescriptionView() {
                    return descriptionView;
                }

                @Override
                public final void setSubtitle(CharSequence text) {
                    titleView.setText(text);
                }

                @Override
                public final void setDescription(CharSequence text) {
                    descriptionView.setText(text);
                }
            };
            this.headerLayout.setContent(layout);
            break;
        }
        // Types 3, 4 and 5 build the same column and content; this constructor does nothing
        // different for them.
        case 3:
        case 4:
        case 5: {
            Context layoutContext = this.context;
            LinearLayout layout = createLayout(layoutContext);
            TextView titleView = ViewFactoryHelper.createTextView(layoutContext);
            titleView.setId(android.R.id.text1);
            AnimationHelper.applyTextAppearance(layoutContext, titleView, 2130772479);
            layout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Callers fill this row through getAccessoryLayout; it sits between the text1 view and
            // an appended button.
            final LinearLayout accessoryLayout = new LinearLayout(layoutContext);
            accessoryLayout.setOrientation(LinearLayout.HORIZONTAL);
            accessoryLayout.setGravity(Gravity.CENTER);
            layout.addView(accessoryLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.addButton(layout, config, layoutContext);
            this.content = (T) new TitleLayoutContent() {
                @Override
                public final TextView getTextView() {
                    // Returns null, so the text1 view in this column is not handed out.
                    return null;
                }

                @Override
                public final void setTitle(CharSequence text) {
                    PrettyListHeader.this.headerLayout.setTitle(text);
                    PrettyListHeader.this.headerController.setTitle(String.valueOf(text));
                }

                @Override
                public final LinearLayout getAccessoryLayout() {
                    return accessoryLayout;
                }
            };
            this.headerLayout.setContent(layout);
            break;
        }
        default:
            // Any other headerType throws after the page has been created and before any accessory
            // is attached.
            throw new UnsupportedOperationException("not supported");
        }

        // When an accessory is configured, it is wrapped in a HeaderCustomView and set on the
        // header layout.
        if(this.config.accessoryView != null) {
            this.headerLayout.setAccessory(new HeaderCustomView(this.config.accessoryView));
        }

    }

    /**
     * Inserts config.button into the column with an 8 dp gap on the side that faces the other
     * content; it does nothing when no button is configured.
     */
    private void addButton(ViewGroup group, HeaderConfig config, Context context) {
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

            // Appending at getChildCount() places the button after whatever the column holds at
            // call time, so any views a case adds afterward end up below the button.
            group.addView(this.button, buttonOnTop?0:group.getChildCount(), params);
        }

    }

    /**
     * Each header type starts from this vertical column with its children centered.
     */
    private static LinearLayout createLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    @Override
    public final T getContent() {
        return this.content;
    }

    @Override
    public final void setHeaderStyle(int style) {
        // The requested style is ignored, and the page always gets style 0.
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
    }

    @Override
    public final void setLoading(boolean loading) {
        // The loading flag is not read; each call refreshes the header.
        this.headerController.refreshHeader();
    }

    @Override
    public final View getRootView() {
        return this.headerController.getView();
    }

    /** The page (header and list) this header sits on. */
    @Override
    public final View getView() {
        return getRootView();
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
        // The image comes from the caller's header layout.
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
        // The footer container belongs to the caller's header layout.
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
