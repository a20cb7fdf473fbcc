/*
 * setModels runs the models through the config's layout into mChildren and copies the result into
 * mModels, which every position lookup reads. For each position the priority gives the view type.
 * onCreateViewHolder takes that type's binder, creates the view and passes it through the view
 * adapter. onBindViewHolder then registers the container, attaches the item and lets the binder
 * and view adapter bind it. One StateBinder is shared by all binders, and it stores saved
 * Parcelables by model key.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recycler adapter of hubs components. Each model is first passed through the config's layout
 * selector; the config's priority gives its view type, whose binder (or the fallback binder) makes
 * and binds its view. The adapter keeps per-component saved states and attaches to every item view
 * where it sits (see {@link ContextHolder2}).
 */
public class ComponentAdapter extends RecyclerView.Adapter<ComponentAdapter.Holder> {

    /** The view holder of one component view. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ViewBinder<View> binder;
        /**
         * This is the model last bound to the holder, replaced on every bind.
         */
        HubsComponentModel model;

        Holder(View itemView, ViewBinder<View> binder) {
            super(itemView);
            this.binder = binder;
        }
    }

    private final BinderConfig mConfig;
    /**
     * The list is empty until setModels runs, so the adapter starts with no items.
     */
    private List<HubsComponentModel> mModels = Collections.emptyList();
    /**
     * The initial value uses the standard layout and no models, so getChildren has something to
     * return before the first setModels.
     */
    private HubsChildren mChildren = HubsChildren.of(Layouts.standard(), null);
    /**
     * Entries are shared by every bound component through mStateBinder and outlast rebinding and
     * setModels.
     */
    private final Map<String, Parcelable> mStates = new HashMap<>();
    private RecyclerView mRecyclerView;

    private final StateBinder mStateBinder = new StateBinder() {
        @Override
        public Parcelable saveState(HubsComponentModel model) {
            // saveState returns the state stored for the model, or null if none is stored;
            // restoreState stores it under the same key.
            return mStates.get(keyOf(model));
        }

        @Override
        public void restoreState(HubsComponentModel model, Parcelable parcelable) {
            mStates.put(keyOf(model), parcelable);
        }

        @Override
        public HubsChildren getChildren() {
            return mChildren;
        }
    };

    public ComponentAdapter(BinderConfig config) {
        this.mConfig = config;
    }

    private static String keyOf(HubsComponentModel model) {
        // A model without an id falls back to its hash code, so two id-less models with equal hash
        // codes share one saved state.
        return model.id() != null ? model.id() : String.valueOf(model.hashCode());
    }

    public BinderConfig getConfig() {
        return mConfig;
    }

    public StateBinder getStateBinder() {
        return mStateBinder;
    }

    /** Shows these models (after the layout selector), replacing the previous ones. */
    public void setModels(List<? extends HubsComponentModel> models) {
        // mModels is built from the layout's result, not from the argument, and is copied so the
        // adapter's list is its own.
        mChildren = HubsChildren.of(mConfig.layout, models);
        mModels = new ArrayList<>(mChildren.models());
        // This is a full refresh, so every visible holder is rebound.
        notifyDataSetChanged();
    }

    /** Shows the children of the model (a container component such as a carousel). */
    public void setModel(HubsComponentModel model) {
        // A null model clears the list.
        setModels(model == null ? Collections.<HubsComponentModel>emptyList() : model.children());
    }

    public List<HubsComponentModel> getModels() {
        return Collections.unmodifiableList(mModels);
    }

    public HubsComponentModel getModel(int position) {
        return mModels.get(position);
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The priority doubles as the view type, so models of equal priority share a binder and
        // recycled holders.
        return mConfig.priority.getPriority(mModels.get(position));
    }

    /** The layout traits of the component at the position (none for binders without traits). */
    public java.util.Set<com.spotify.mobile.android.glue.GlueLayoutTraits.Trait> getTraits(int position) {
        // A position out of range gives an empty set instead of throwing.
        if (position < 0 || position >= mModels.size()) {
            return java.util.EnumSet.noneOf(com.spotify.mobile.android.glue.GlueLayoutTraits.Trait.class);
        }
        ViewBinder<View> binder = binderFor(getItemViewType(position));
        if (binder instanceof ComponentRenderer) {
            java.util.Set<com.spotify.mobile.android.glue.GlueLayoutTraits.Trait> traits = ((ComponentRenderer<?>) binder).getLayoutTraits();
            if (traits != null) {
                return traits;
            }
        }
        return java.util.EnumSet.noneOf(com.spotify.mobile.android.glue.GlueLayoutTraits.Trait.class);
    }

    @SuppressWarnings("unchecked")
    private ViewBinder<View> binderFor(int viewType) {
        ViewBinder<?> binder = mConfig.binders.getBinder(viewType);
        // A view type with no registered binder uses the config's fallback binder.
        return (ViewBinder<View>) (binder != null ? binder : mConfig.fallbackBinder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // Registering here lets ContextHolder2 find the state binder from the recycler view
        // itself.
        ContextHolder2.registerContainer(recyclerView, mStateBinder);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewBinder<View> binder = binderFor(viewType);
        View view = binder.createView(parent, mConfig);
        // The binder's view goes through viewAdapter.adapt, and the holder keeps the adapted view,
        // which later binds receive.
        return new Holder(mConfig.viewAdapter.adapt(view, null), binder);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HubsComponentModel model = mModels.get(position);
        holder.model = model;
        // Before the adapter is attached, the item view's parent serves as the container. When
        // there is neither, attaching is skipped but binding still happens.
        View container = mRecyclerView != null ? mRecyclerView : (View) holder.itemView.getParent();
        if (container != null) {
            ContextHolder2.registerContainer(container, mStateBinder);
            ContextHolder2.attach(holder.itemView, container, position, model);
        }
        // The component binder binds first, then the view adapter works on the same view for this
        // position.
        holder.binder.bindViewModel(holder.itemView, model, mConfig, mStateBinder);
        mConfig.viewAdapter.bind(position, holder.itemView, model, mConfig);
    }
}
