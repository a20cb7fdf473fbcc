package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

/**
 * Draws the components a hubs page has no binder for: one with a title shows as a plain row, one
 * without is hidden. Each unknown component is noted with the page it is on.
 */
public final class FallbackBinder extends GlueViewBinder<GlueRowView> {

    private final FeatureContext featureContext;

    public FallbackBinder(FeatureContext featureContext) {
        super(EnumSet.of(GlueLayoutTraits.Trait.ROW), GlueRowView.class);
        this.featureContext = Preconditions2.checkNotNull(featureContext);
    }

    @Override
    protected GlueRowView createGlueView(Context context, ViewGroup parent) {
        return new GlueRowView(context, parent, GlueRowView.Style.ROW);
    }

    @Override
    protected void bindComponent(GlueRowView row, HubsComponentModel model, BinderConfig binderConfig,
            StateBinder stateBinder) {
        Logger.debug("No binder for component %s on %s", model.componentId() == null ? null : model.componentId().id(),
                featureContext.getViewUri());
        String title = model.text() == null ? null : model.text().title();
        if (TextUtils.isEmpty(title)) {
            row.getView().setVisibility(View.GONE);
            return;
        }
        row.getView().setVisibility(View.VISIBLE);
        row.setTitle(title);
        row.setSubtitle(model.text().subtitle());
        HubsClickHelper.bindClick(binderConfig, row.getView(), model);
    }
}
