/*
 * Binds a component model to a horizontal RecyclerView. createView sets up the list, its adapter
 * and snapping once per view, and bindViewModel gives the model's children to that adapter on each
 * bind.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/** A horizontal carousel of the component's children that stops on one child after a swipe. */
public final class SnappingCarouselComponent implements ViewBinder<RecyclerView> {

    @Override
    public RecyclerView createView(ViewGroup parent, BinderConfig config) {
        RecyclerView carousel = new RecyclerView(parent.getContext());
        carousel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Horizontal and not reversed, so the first child sits at the start edge.
        carousel.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        carousel.setAdapter(new ComponentAdapter(config));
        // After a fling or drag, the snap helper settles the list so the child nearest the centre
        // is centred.
        new LinearSnapHelper().attachToRecyclerView(carousel);
        return carousel;
    }

    @Override
    public void bindView(RecyclerView view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        Payloads.validate(indices);
    }

    /**
     * The cast holds because createView installed a ComponentAdapter; a RecyclerView with another
     * adapter would throw ClassCastException here.
     */
    @Override
    public void bindViewModel(RecyclerView view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        ((ComponentAdapter) view.getAdapter()).setModels(model.children());
    }
}
