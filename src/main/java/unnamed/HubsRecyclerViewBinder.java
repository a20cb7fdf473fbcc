package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.binding.FrameLayoutManager;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueLayoutSavedState;

/**
 * Holds a main and an overlay RecyclerView. The overlay is shown only while the model has
 * overlays. Subclasses give the two lists and the root view ({@link #getRootView()}, or
 * {@link #getContainerView()}).
 */
public abstract class HubsRecyclerViewBinder
    implements HubsViewBinder
{

    public HubsRecyclerViewBinder()
    {
    }

    /**
     * Same setup as createLinearRecyclerView but with a FrameLayoutManager.
     */
    public static RecyclerView createFrameRecyclerView(Context context)
    {
        RecyclerView recyclerview = new RecyclerView(context);
        recyclerview.setLayoutManager(new FrameLayoutManager());
        recyclerview.setHasFixedSize(true);
        return recyclerview;
    }

    public static RecyclerView createLinearRecyclerView(Context context)
    {
        RecyclerView recyclerview = new RecyclerView(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setHasFixedSize(true);
        return recyclerview;
    }

    /**
     * Hiding also ends running item animations and resets the layout manager. Showing only changes
     * visibility.
     */
    public static void setContainerVisible(RecyclerView recyclerview, boolean flag)
    {
        if (!flag)
        {
            RecyclerView.ItemAnimator animator = recyclerview.getItemAnimator();
            if (animator != null)
            {
                animator.endAnimations();
            }
            // Detach and reattach the layout manager before hiding.
            RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
            recyclerview.setLayoutManager((RecyclerView.LayoutManager) null);
            recyclerview.setLayoutManager(layoutManager);
        }
        // A hidden container takes no layout space.
        recyclerview.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public final void setMainAdapter(RecyclerView.Adapter<?> adapter)
    {
        getMainRecyclerView().setAdapter(adapter);
    }

    public final void setOverlayAdapter(RecyclerView.Adapter<?> adapter)
    {
        getOverlayRecyclerView().setAdapter(adapter);
    }

    protected abstract RecyclerView getMainRecyclerView();

    protected abstract RecyclerView getOverlayRecyclerView();

    /** The root view holding both lists; by default {@link #getContainerView()}. */
    public View getRootView()
    {
        return getContainerView();
    }

    /** The root view; subclasses override this or {@link #getRootView()}. */
    public View getContainerView()
    {
        throw new UnsupportedOperationException(getClass().getName() + " has no root view");
    }

    @Override
    public View getView()
    {
        return getRootView();
    }

    @Override
    public void render(HubsViewModel hubsviewmodel)
    {
        // Any non-empty overlay list shows the overlay container.
        setContainerVisible(getOverlayRecyclerView(), hubsviewmodel.overlays().size() > 0);
    }

    @Override
    public Parcelable saveState()
    {
        // Both layout managers' states in one object, main first; there is no header state here.
        return new HubsGlueLayoutSavedState(
                getMainRecyclerView().getLayoutManager().onSaveInstanceState(),
                getOverlayRecyclerView().getLayoutManager().onSaveInstanceState(),
                (Parcelable) null,
                false);
    }

    @Override
    public void restoreState(Parcelable parcelable)
    {
        // Any other Parcelable type is ignored without error.
        if (parcelable instanceof HubsGlueLayoutSavedState)
        {
            HubsGlueLayoutSavedState state = (HubsGlueLayoutSavedState) parcelable;
            getMainRecyclerView().getLayoutManager().onRestoreInstanceState(state.mainState);
            getOverlayRecyclerView().getLayoutManager().onRestoreInstanceState(state.overlayState);
        }
    }

    @Override
    public void applyMainItemTypes(int... ai)
    {
        Payloads.apply(getMainRecyclerView(), ai);
    }

    /**
     * Item types reach the overlay only while it is visible; calls made while it is hidden are
     * dropped.
     */
    public void applyOverlayItemTypes(int... ai)
    {
        if (getOverlayRecyclerView().getVisibility() == View.VISIBLE)
        {
            Payloads.apply(getOverlayRecyclerView(), ai);
        }
    }

    /**
     * Takes the page's header state; binders that show a header observe it, the others ignore
     * it.
     */
    public void onSessionState(SessionState2 sessionState)
    {
    }
}
