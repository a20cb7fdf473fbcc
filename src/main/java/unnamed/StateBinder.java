package unnamed;

import android.os.Parcelable;

/**
 * Saves and restores per-component Parcelable state and exposes the children being bound.
 */
public interface StateBinder
{

    public abstract Parcelable saveState(HubsComponentModel hubscomponentmodel);

    public abstract void restoreState(HubsComponentModel hubscomponentmodel, Parcelable parcelable);

    public abstract HubsChildren getChildren();
}
