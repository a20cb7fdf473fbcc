/*
 * Adapts an inflated layout to ContentViewHolder by looking up its title, description and two
 * buttons by id. Text calls go to those views, and a ButtonActions exposes the secondary button.
 * Both buttons start hidden, and the constructor passes the description and root view to
 * TextPaddingHelper.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class PasteEmptyViewHolder implements ContentViewHolder {
    private final View view;
    private final TextView title;
    private final TextView description;
    private final Button button;
    final Button secondaryButton;
    private final ButtonActions actions;

    public PasteEmptyViewHolder(View view_) {
        super();
        // Built before the view fields are set; this order works because ButtonActions reads
        // secondaryButton only when its methods run.
        this.actions = new ButtonActions(this, ((byte) 0));
        this.view = view_;
        this.title = (TextView) this.view.findViewById(16908308);
        this.description = (TextView) this.view.findViewById(16908309);
        this.button = (Button) this.view.findViewById(R.id.paste_empty_view_button);
        this.secondaryButton = (Button) this.view.findViewById(R.id.paste_empty_view_second_button);
        // A layout missing either button gives a null from findViewById, and these calls then
        // throw, so the inflated layout must contain both buttons.
        this.button.setVisibility(View.GONE);
        this.secondaryButton.setVisibility(View.GONE);
        TextPaddingHelper.getOrCreateTag(this.description);
        TextPaddingHelper.trimDescent(this.description);
        TextPaddingHelper.applyTextPadding(this.view);
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final void setTitle(CharSequence txt) {
        this.title.setText(txt);
    }

    @Override
    public final void setButtonVisible(boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no space.
        int visibility = visible ? 0 : 8;
        this.button.setVisibility(visibility);
    }

    @Override
    public final TextView getTitleView() {
        return this.title;
    }

    @Override
    public final void setSubtitle(CharSequence txt) {
        // The subtitle goes into the description view, which getSubtitleView also returns.
        this.description.setText(txt);
    }

    @Override
    public final TextView getSubtitleView() {
        return this.description;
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
