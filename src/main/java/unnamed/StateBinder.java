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

    /** The saved state of the component (the same as {@link #saveState(HubsComponentModel)}, which despite its name reads it). */
    default Parcelable restoreState(HubsComponentModel hubscomponentmodel)
    {
        return saveState(hubscomponentmodel);
    }

    /** Keeps the state of the component (the same as {@link #restoreState(HubsComponentModel, Parcelable)}). */
    default void saveState(HubsComponentModel hubscomponentmodel, Parcelable parcelable)
    {
        restoreState(hubscomponentmodel, parcelable);
    }
}
