/*
 * View binder that stacks two RecyclerViews in a FrameLayout: a main list with a grid layout
 * manager and the shared recycled view pool, and an overlay list above it. The base binder reaches
 * them through getMainRecyclerView and getOverlayRecyclerView, while saveState and restoreState
 * carry both lists' layout manager state.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueLayoutSavedState;

public final class DualListViewBinder extends HubsRecyclerViewBinder {
    private final ViewGroup rootView;
    private final RecyclerView mainList;
    private final RecyclerView overlayList;

    private DualListViewBinder(Context context, BinderConfig binderConfig, RecyclerView.RecycledViewPool recycledViewPool) {
        rootView = new FrameLayout(context);
        mainList = createLinearRecyclerView(context);
        mainList.setLayoutManager(HubsLayoutManagers.createGridLayoutManager(context, binderConfig));
        // View holders recycle through this pool, so binders given the same pool share them.
        mainList.setRecycledViewPool(Preconditions2.checkNotNull(recycledViewPool));
        overlayList = createFrameRecyclerView(context);
        // The overlay is added after the main list, so FrameLayout draws it on top; -1 is
        // MATCH_PARENT for width and height.
        rootView.addView(mainList, -1, -1);
        rootView.addView(overlayList, -1, -1);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Package-visible entry point to the private constructor.
    DualListViewBinder(Context context, BinderConfig binderConfig, RecyclerView.RecycledViewPool recycledViewPool, byte accessMarker) {
        // The byte only selects this constructor and is otherwise unused.
        this(context, binderConfig, recycledViewPool);
    }

    @Override
    public final Parcelable saveState() {
        // This binder has no header, so the header slot is null; the last value records whether
        // the main list was scrolled away from its first item sitting at the top.
        return new HubsGlueLayoutSavedState(
                mainList.getLayoutManager().onSaveInstanceState(),
                this.overlayList.getLayoutManager().onSaveInstanceState(),
                (Parcelable)null,
                ScrollUtils.isScrolled(mainList));
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        // Only a HubsGlueLayoutSavedState is read; null or any other Parcelable leaves both lists
        // as they are. The header state and scrolled flag are not used here.
        if(parcelable instanceof HubsGlueLayoutSavedState) {
            HubsGlueLayoutSavedState state = (HubsGlueLayoutSavedState)parcelable;
            this.mainList.getLayoutManager().onRestoreInstanceState(state.mainState);
            this.overlayList.getLayoutManager().onRestoreInstanceState(state.overlayState);
        }
    }

    @Override
    protected final RecyclerView getMainRecyclerView() {
        return this.mainList;
    }

    @Override
    protected final RecyclerView getOverlayRecyclerView() {
        return this.overlayList;
    }

    @Override
    public final View getRootView() {
        return this.rootView;
    }
}
