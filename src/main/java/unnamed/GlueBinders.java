package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueImageConfig;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueRow;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueSectionHeader;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The binders of the glue components, keyed by the view types of the HubsGlue* identifiers:
 * rows, section headers, page headers and buttons without images ({@link #binders()}), and rows,
 * cards and empty states with images ({@link #imageBinders(HubsGlueImageDelegate)}, which win over
 * the plain ones when both are added).
 */
public final class GlueBinders {
    private GlueBinders() {
    }

    private static final class MapLookup implements ViewBinderLookup {
        private final Map<Integer, ViewBinder<?>> mBinders = new HashMap<>();

        MapLookup put(int viewType, ViewBinder<?> binder) {
            mBinders.put(viewType, binder);
            return this;
        }

        @Override
        public ViewBinder<?> getBinder(int viewType) {
            return mBinders.get(viewType);
        }
    }

    /** Binders of glue components that need no images. */
    public static ViewBinderLookup binders() {
        MapLookup lookup = new MapLookup();
        RowRenderer rows = new RowRenderer(null);
        for (HubsGlueRow row : HubsGlueRow.values()) {
            lookup.put(row.viewType(), rows);
        }
        SectionHeaderRenderer sectionHeaders = new SectionHeaderRenderer();
        for (HubsGlueSectionHeader header : HubsGlueSectionHeader.values()) {
            lookup.put(header.viewType(), sectionHeaders);
        }
        lookup.put(HubsGlueComponent.HEADER.viewType(), new PageHeaderRenderer());
        lookup.put(HubsGlueComponent.g.viewType(), new PageHeaderRenderer());
        ButtonRenderer buttons = new ButtonRenderer();
        lookup.put(HubsGlueComponent.BUTTON.viewType(), buttons);
        lookup.put(HubsGlueComponent.SHUFFLE_BUTTON.viewType(), buttons);
        return lookup;
    }

    /** Binders of glue components with images, loaded through the delegate. */
    public static ViewBinderLookup imageBinders(HubsGlueImageDelegate imageDelegate) {
        MapLookup lookup = new MapLookup();
        RowRenderer rows = new RowRenderer(imageDelegate);
        for (HubsGlueRow row : HubsGlueRow.values()) {
            lookup.put(row.viewType(), rows);
        }
        BasicCardComponent cards = new BasicCardComponent(imageDelegate);
        for (HubsGlueCard card : HubsGlueCard.values()) {
            lookup.put(card.viewType(), cards);
        }
        lookup.put(HubsGlueComponent.EMPTY_STATE.viewType(), new GlueImageRowBinder(imageDelegate));
        return lookup;
    }

    /** The layout selector of glue components (models are laid out as they are). */
    public static LayoutSelector layouts() {
        return Layouts.standard();
    }

    /**
     * A glue row: title, subtitle, main image (when there is a delegate), a click on the row and,
     * when the row has a "longClick" event, a long click.
     */
    static final class RowRenderer extends GlueViewBinder<GlueRowView> {
        private final HubsGlueImageDelegate mImageDelegate;

        RowRenderer(HubsGlueImageDelegate imageDelegate) {
            super(EnumSet.of(GlueLayoutTraits.Trait.ROW, GlueLayoutTraits.Trait.LIST_ITEM), GlueRowView.class);
            this.mImageDelegate = imageDelegate;
        }

        @Override
        protected GlueRowView createGlueView(Context context, ViewGroup parent) {
            return new GlueRowView(context, parent, GlueRowView.Style.ROW);
        }

        @Override
        protected void bindComponent(GlueRowView row, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
            row.setTitle(model.text().title());
            row.setSubtitle(model.text().subtitle());
            if (mImageDelegate != null && model.images().main() != null) {
                mImageDelegate.loadImage(row.getImageView(), model.images().main(), HubsGlueImageConfig.DEFAULT);
            }
            HubsClickHelper.bindClick(binderConfig, row.getView(), model);
            EventLogging.reset(row.getView());
            if (model.events().containsKey("longClick")) {
                EventLogging.forEvents(binderConfig.events).event("longClick").model(model).view(row.getView()).bindLongClick();
            }
        }
    }

    /** A section header: the title in bold, the subtitle below. */
    static final class SectionHeaderRenderer extends GlueViewBinder<GlueRowView> {
        SectionHeaderRenderer() {
            super(EnumSet.of(GlueLayoutTraits.Trait.SECTION), GlueRowView.class);
        }

        @Override
        protected GlueRowView createGlueView(Context context, ViewGroup parent) {
            GlueRowView header = new GlueRowView(context, parent, GlueRowView.Style.ROW);
            header.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            return header;
        }

        @Override
        protected void bindComponent(GlueRowView header, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
            header.setTitle(model.text().title());
            header.setSubtitle(model.text().subtitle());
        }
    }

    /** A page header: a large title and a subtitle. */
    static final class PageHeaderRenderer extends GlueViewBinder<GlueContentView> {
        PageHeaderRenderer() {
            super(EnumSet.of(GlueLayoutTraits.Trait.FULL_SCREEN), GlueContentView.class);
        }

        @Override
        protected GlueContentView createGlueView(Context context, ViewGroup parent) {
            GlueContentView header = new GlueContentView(context, parent);
            header.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
            header.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
            return header;
        }

        @Override
        protected void bindComponent(GlueContentView header, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
            header.setTitle(model.text().title());
            header.setSubtitle(model.text().subtitle());
            // The header's primary child (e.g. the shuffle play button) is its button, bound as
            // GlueImageRowBinder binds child buttons: a click runs the child's own target.
            HubsComponentModel primary = null;
            for (HubsComponentModel child : model.children()) {
                if (primary == null && "primary_buttons".equals(child.group())) {
                    primary = child;
                }
            }
            header.setButtonVisible(primary != null);
            if (primary != null) {
                header.setButtonText(primary.text().title());
                HubsClickHelper.bindChildClick(binderConfig, header.getView(), header.getButton(), primary);
            }
        }
    }

    /** A button with the component's title; a click runs its target and click event. */
    static final class ButtonRenderer extends GlueViewBinder<ButtonHolder> {
        ButtonRenderer() {
            super(EnumSet.of(GlueLayoutTraits.Trait.STANDARD), ButtonHolder.class);
        }

        @Override
        protected ButtonHolder createGlueView(Context context, ViewGroup parent) {
            return new ButtonHolder(context);
        }

        @Override
        protected void bindComponent(ButtonHolder holder, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
            holder.button.setText(model.text().title());
            HubsClickHelper.bindClick(binderConfig, holder.button, model);
        }
    }

    /** Holder of a glue button. */
    static final class ButtonHolder implements HasView {
        final Button button;

        ButtonHolder(Context context) {
            button = new Button(context);
            button.setTag(this);
        }

        @Override
        public View getView() {
            return button;
        }
    }

    /** Makes a text view for simple glue views. */
    static TextView text(Context context, float sizeSp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }
}
