/*
 * Adapts an EmptyView widget to ContentViewHolder, sending text calls to the widget. The
 * constructor builds a vertical button column, with the primary button and a secondary button
 * below it, and places the column in the widget's button container. Image, alpha, scale and
 * secondary-button operations go through an ImageActions that reads this holder's emptyView and
 * secondaryButton fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.spotify.paste.widgets.EmptyView;

final class EmptyViewHolder implements ContentViewHolder {
    final EmptyView emptyView;
    final Button secondaryButton;
    private final Button button;
    private final ImageActions actions;

    public EmptyViewHolder(EmptyView emptyView_) {
        super();
        // Created before emptyView is assigned; this order works because ImageActions reads the
        // owner's fields only when its methods run.
        this.actions = new ImageActions(this, ((byte) 0));
        this.emptyView = emptyView_;
        this.emptyView.setId(R.id.empty_view_wrapper);
        Context context = this.emptyView.getContext();
        LinearLayout layout = new LinearLayout(context);
        // The column is full width and centres each wrap-content button horizontally.
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);

        // Both buttons are single-line and cut long labels with an ellipsis; they start GONE until
        // setButtonVisible or setSecondaryVisible shows them.
        this.button = ViewFactoryHelper.createButton(context);
        this.button.setId(R.id.empty_view_button);
        this.button.setSingleLine(true);
        this.button.setEllipsize(TextUtils.TruncateAt.END);
        this.button.setVisibility(View.GONE);

        LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layout.addView(this.button, buttonParams);

        this.secondaryButton = ViewFactoryHelper.createButton(context);
        this.secondaryButton.setId(R.id.empty_view_second_button);
        this.secondaryButton.setSingleLine(true);
        this.secondaryButton.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams secondaryParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin separates the secondary button from the primary one; DensityUtil derives
        // the value from the context's resources.
        secondaryParams.topMargin = DensityUtil.dpToPx(16f, context.getResources());
        this.secondaryButton.setLayoutParams(secondaryParams);

        // Added after the primary button, so it sits below it in the vertical column.
        layout.addView(this.secondaryButton);
        this.secondaryButton.setVisibility(View.GONE);

        this.emptyView.buttonContainer.setView(layout);
    }

    @Override
    public final View getView() {
        return this.emptyView;
    }

    @Override
    public final void setTitle(CharSequence txt) {
        this.emptyView.setTitle(txt);
    }

    @Override
    public final void setButtonVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no space.
        this.button.setVisibility(visible ? 0 : 8);
    }

    @Override
    public final TextView getTitleView() {
        // Returns the widget's own TextView, so any change a caller makes to it affects the
        // displayed title.
        return this.emptyView.titleView;
    }

    @Override
    public final void setSubtitle(CharSequence txt) {
        this.emptyView.setSubtitle(txt);
    }

    @Override
    public final TextView getSubtitleView() {
        return this.emptyView.subtitleView;
    }

    @Override
    public final void setButtonText(CharSequence txt) {
        this.button.setText(txt);
    }

    @Override
    public final Button getButton() {
        return this.button;
    }

    @Override
    public final HeaderActions getActions() {
        return this.actions;
    }
}
