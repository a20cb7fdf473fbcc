/*
 * Maps three glue view types to binders that are created once per lookup and shared by every view
 * of that type; getBinder returns null for any other type. The carousel and the shelf share
 * ContainerBinder and differ only in whether the title can show. Each hands the model to a
 * ComponentAdapter behind a horizontal RecyclerView. The empty state binds a title, a subtitle and
 * a click on a text-card row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;

import java.util.EnumSet;

/**
 * Binders of the glue containers and texts that {@link GlueBinders#binders()} leaves out: the
 * carousel (its children in a horizontal list), the shelf (a title above such a list) and the
 * empty state without an image (title and subtitle).
 */
public final class GlueComponentBinders implements ViewBinderLookup {

    /**
     * Carousels always hide the title; shelves show it when it is non-empty.
     */
    private final ViewBinder<?> carousel = new ContainerBinder(false);
    private final ViewBinder<?> shelf = new ContainerBinder(true);
    private final ViewBinder<?> emptyState = new EmptyStateBinder();

    @Override
    public ViewBinder<?> getBinder(int viewType) {
        if (viewType == HubsGlueComponent.CAROUSEL.viewType()) {
            return carousel;
        }
        if (viewType == HubsGlueComponent.SHELF.viewType()) {
            return shelf;
        }
        if (viewType == HubsGlueComponent.EMPTY_STATE.viewType()) {
            return emptyState;
        }
        return null;
    }

    /** The views of a carousel or shelf: an optional title and the horizontal list of children. */
    static final class ContainerHolder implements HasView {
        final LinearLayout root;
        final TextView title;
        final RecyclerView list;

        /**
         * Builds a vertical column: a title, hidden until a bind shows it, above a full-width
         * horizontal list. The root's tag holds this holder.
         */
        ContainerHolder(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            title = GlueBinders.text(context, 18f);
            title.setVisibility(View.GONE);
            root.addView(title);
            list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setTag(this);
        }

        @Override
        public View getView() {
            return root;
        }
    }

    static final class ContainerBinder extends GlueViewBinder<ContainerHolder> {
        private final boolean showTitle;

        ContainerBinder(boolean showTitle) {
            super(EnumSet.of(GlueLayoutTraits.Trait.STANDARD), ContainerHolder.class);
            this.showTitle = showTitle;
        }

        @Override
        protected ContainerHolder createGlueView(Context context, ViewGroup parent) {
            return new ContainerHolder(context);
        }

        @Override
        protected void bindComponent(ContainerHolder holder, HubsComponentModel model, BinderConfig binderConfig,
                StateBinder stateBinder) {
            // A model without text gives a null title, which clears the view and keeps it hidden.
            String title = model.text() == null ? null : model.text().title();
            holder.title.setText(title);
            // The title is visible only for a shelf with a non-empty title, so a carousel always
            // hides it.
            holder.title.setVisibility(showTitle && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
            // Reuses the list's adapter only when it is a ComponentAdapter built for this same
            // BinderConfig instance, compared by reference. Otherwise a new adapter is made, so an
            // adapter never carries over a different config.
            ComponentAdapter adapter = holder.list.getAdapter() instanceof ComponentAdapter
                    && ((ComponentAdapter) holder.list.getAdapter()).getConfig() == binderConfig
                    ? (ComponentAdapter) holder.list.getAdapter() : new ComponentAdapter(binderConfig);
            adapter.setModel(model);
            // setAdapter runs only when the adapter changed. A rebind with the same config
            // therefore just updates the model instead of swapping the list's adapter.
            if (holder.list.getAdapter() != adapter) {
                holder.list.setAdapter(adapter);
            }
        }
    }

    /** An empty state across the page's width: its title large, the subtitle below. */
    static final class EmptyStateBinder extends GlueViewBinder<GlueRowView> {
        EmptyStateBinder() {
            super(EnumSet.of(GlueLayoutTraits.Trait.FULL_SCREEN), GlueRowView.class);
        }

        @Override
        protected GlueRowView createGlueView(Context context, ViewGroup parent) {
            // A text-card row with a 20sp title, stretched to the parent's width so the empty
            // state spans the page.
            GlueRowView view = new GlueRowView(context, parent, GlueRowView.Style.TEXT_CARD);
            view.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            view.getView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        protected void bindComponent(GlueRowView view, HubsComponentModel model, BinderConfig binderConfig,
                StateBinder stateBinder) {
            // Expects model.text() to be non-null; unlike ContainerBinder, there is no null check
            // here.
            view.setTitle(model.text().title());
            view.setSubtitle(model.text().subtitle());
            HubsClickHelper.bindClick(binderConfig, view.getView(), model);
        }
    }
}
