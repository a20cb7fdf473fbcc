package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

/**
 * The default component of a hubs page: a row with the component's title and subtitle; a click
 * runs its target.
 */
public final class DefaultBinder extends GlueViewBinder<GlueRowView> {

    public DefaultBinder() {
        super(EnumSet.of(GlueLayoutTraits.Trait.ROW, GlueLayoutTraits.Trait.LIST_ITEM), GlueRowView.class);
    }

    @Override
    protected GlueRowView createGlueView(Context context, ViewGroup parent) {
        return new GlueRowView(context, parent, GlueRowView.Style.ROW);
    }

    @Override
    protected void bindComponent(GlueRowView row, HubsComponentModel model, BinderConfig binderConfig,
            StateBinder stateBinder) {
        row.setTitle(model.text().title());
        row.setSubtitle(model.text().subtitle());
        HubsClickHelper.bindClick(binderConfig, row.getView(), model);
    }
}
