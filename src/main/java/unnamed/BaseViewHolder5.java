/*
 * Base row holder that keeps the row's root view and an OverlayContainer built on a child view
 * group found inside it. Overlay calls are forwarded to the container. Activated and enabled calls
 * reach the root view only when it implements the matching interface; otherwise they are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

abstract class BaseViewHolder5 implements ListRow
{
    private final View view;
    private final OverlayContainer overlay;

    protected BaseViewHolder5(View rootView)
    {
        view = rootView;
        overlay = new OverlayContainer((ViewGroup)rootView.findViewById(2131953786));
    }

    public View getView()
    {
        return view;
    }

    public void addOverlayView(View overlayView)
    {
        // The container is updated right after the new overlay view is set.
        overlay.setOverlayView(overlayView);
        overlay.update();
    }

    public void setActivated(boolean flag)
    {
        // Root views that don't implement ActivatableView ignore this call.
        if (view instanceof ActivatableView)
        {
            ((ActivatableView)view).setActivatedState(flag);
        }
    }

    public View getOverlayView()
    {
        return overlay.overlayView;
    }

    public void setDuplicateParentState(boolean flag)
    {
        // The flag is stored on the container and applied both to its group and to the current
        // overlay view, if there is one.
        OverlayContainer overlaycontainer = overlay;
        overlaycontainer.duplicateParentState = flag;
        overlaycontainer.container.setDuplicateParentStateEnabled(flag);
        if (overlaycontainer.overlayView != null)
        {
            overlaycontainer.overlayView.setDuplicateParentStateEnabled(flag);
        }
    }

    public void setEnabledState(boolean flag)
    {
        if (view instanceof EnabledStateView)
        {
            ((EnabledStateView)view).setEnabledState(flag);
        }
    }
}
