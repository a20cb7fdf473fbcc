/*
 * Maps a hubs view type to one of two binders. The loading-spinner type gets a full-screen
 * indeterminate ProgressBar. The card type gets a text card row whose title, subtitle and click
 * target come from the model. Any other view type yields null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.components.common.HubsCommonComponent;

import java.util.EnumSet;

/**
 * Binders of the components every hubs page can show (see {@link HubsCommonComponent}): the
 * loading spinner and the plain card (texts only; with an image delegate the card is drawn as a
 * glue card instead).
 */
public final class DefaultComponentBinders implements ViewBinderLookup {

    /**
     * One instance of each binder is kept per lookup and handed out for every matching view type.
     */
    private final ViewBinder<?> spinner = new SpinnerBinder();
    private final ViewBinder<?> card = new TextCardBinder();

    @Override
    public ViewBinder<?> getBinder(int viewType) {
        // The checks run in order, so if both components ever shared a view type id, the spinner
        // would win.
        if (viewType == HubsCommonComponent.LOADING_SPINNER.viewType()) {
            return spinner;
        }
        if (viewType == HubsCommonComponent.CARD.viewType()) {
            return card;
        }
        return null;
    }

    /** An indeterminate progress spinner. */
    static final class SpinnerBinder extends GlueViewBinder<SpinnerHolder> {
        SpinnerBinder() {
            super(EnumSet.of(GlueLayoutTraits.Trait.FULL_SCREEN), SpinnerHolder.class);
        }

        @Override
        protected SpinnerHolder createGlueView(Context context, ViewGroup parent) {
            return new SpinnerHolder(context);
        }

        @Override
        protected void bindComponent(SpinnerHolder holder, HubsComponentModel model, BinderConfig binderConfig,
                StateBinder stateBinder) {
            // Binding only makes the spinner visible; the model's texts and targets are not used.
            holder.spinner.setVisibility(View.VISIBLE);
        }
    }

    static final class SpinnerHolder implements HasView {
        final ProgressBar spinner;

        SpinnerHolder(Context context) {
            spinner = new ProgressBar(context);
            spinner.setIndeterminate(true);
            // The holder is stored as the view's tag, so code holding only the ProgressBar can get
            // back to its holder.
            spinner.setTag(this);
        }

        @Override
        public View getView() {
            return spinner;
        }
    }

    /** A card of texts: title and subtitle; a click runs its target. */
    static final class TextCardBinder extends GlueViewBinder<GlueRowView> {
        TextCardBinder() {
            super(EnumSet.of(GlueLayoutTraits.Trait.CARD), GlueRowView.class);
        }

        @Override
        protected GlueRowView createGlueView(Context context, ViewGroup parent) {
            // The card reuses the row view in its TEXT_CARD style, so binding sets the same title,
            // subtitle and click as a default row.
            return new GlueRowView(context, parent, GlueRowView.Style.TEXT_CARD);
        }

        @Override
        protected void bindComponent(GlueRowView card, HubsComponentModel model, BinderConfig binderConfig,
                StateBinder stateBinder) {
            card.setTitle(model.text().title());
            card.setSubtitle(model.text().subtitle());
            HubsClickHelper.bindClick(binderConfig, card.getView(), model);
        }
    }
}
