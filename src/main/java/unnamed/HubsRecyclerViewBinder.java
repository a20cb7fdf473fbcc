package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.binding.FrameLayoutManager;

/**
 * Holds a main and an overlay RecyclerView. The overlay is shown only while the model has
 * overlays.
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
        recyclerview.a(new FrameLayoutManager());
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
     * Hiding also removes and resets the layout manager. Showing only changes visibility.
     */
    public static void setContainerVisible(RecyclerView recyclerview, boolean flag)
    {
        if (!flag)
        {
            RecyclerView.ItemAnimator anu1 = recyclerview.getItemAnimator();
            if (anu1 != null)
            {
                anu1.d();
            }
            // Detach and reattach the layout manager before hiding.
            RecyclerView.LayoutManager layoutManager = recyclerview.getLayoutManager();
            recyclerview.setLayoutManager((RecyclerView.LayoutManager) null);
            recyclerview.setLayoutManager(layoutManager);
        }
        int visibility;
        if (flag)
        {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden container takes no layout space.
            visibility = 0;
        } else
        {
            visibility = 8;
        }
        recyclerview.setVisibility(visibility);
    }

    public final void setMainAdapter(anq<?> adapter)
    {
        getMainRecyclerView().b(adapter);
    }

    public abstract RecyclerView getMainRecyclerView();

    public abstract RecyclerView getOverlayRecyclerView();

    public void onSessionState(SessionState2 sessionstate)
    {
    }

    public void render(HubsViewModel hubsviewmodel)
    {
        RecyclerView recyclerview = getOverlayRecyclerView();
        boolean flag;
        // Any non-empty overlay list shows the overlay container.
        if (hubsviewmodel.overlays().size() > 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        setContainerVisible(recyclerview, flag);
    }

    public Parcelable saveState()
    {
        // Saves both layout managers' states in one object, main first, which restoreState reads
        // back by name.
        return new SavedState(getMainRecyclerView().getLayoutManager().onSaveInstanceState(), getOverlayRecyclerView().getLayoutManager().onSaveInstanceState());
    }

    public void restoreState(Parcelable parcelable)
    {
        // Any other Parcelable type is ignored without error.
        if (parcelable instanceof SavedState)
        {
            parcelable = (SavedState)parcelable;
            getMainRecyclerView().getLayoutManager().a(((SavedState) (parcelable)).mainLayoutState);
            getOverlayRecyclerView().getLayoutManager().a(((SavedState) (parcelable)).overlayLayoutState);
        }
    }

    @Override
    public void applyMainItemTypes(int... ai)
    {
        Payloads.apply(getMainRecyclerView(), ai);
    }

    public final void setOverlayAdapter(anq<?> adapter)
    {
        getOverlayRecyclerView().b(adapter);
    }

    @Override
    public final void applyOverlayItemTypes(int... ai)
    {
        // Item types reach the overlay only while it is visible, and calls made while it is hidden
        // are dropped.
        if (getOverlayRecyclerView().getVisibility() == 0)
        {
            Payloads.apply(getOverlayRecyclerView(), ai);
        }
    }
}
