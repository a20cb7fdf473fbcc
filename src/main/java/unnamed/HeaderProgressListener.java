package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.spotify.android.glue.components.toolbar.ToolbarSide;

/**
 * Controls for a header toolbar: title, side views, overflow menu and background.
 */
public interface HeaderProgressListener
    extends HasView
{

    /**
     * Sets the alpha for the header's title
     */
    public abstract void setTitleAlpha(float f);

    /**
     * Adds an item to the overflow menu
     */
    public abstract void addMenuItem(MenuItem menuitem);

    /**
     * Removes all views from the given ToolbarSide
     */
    public abstract void clearSide(ToolbarSide toolbarside);

    /**
     * Sets the alpha for the views on the given side of the header
     */
    public abstract void setSideAlpha(ToolbarSide toolbarside, float f);

    /**
     * Adds a view to a given side
     */
    public abstract void addSideView(ToolbarSide toolbarside, View view, int i);

    /**
     * Sets the title of the header
     *
     * @param s title of the header
     */
    public abstract void setTitle(String s);

    /**
     * Switches the header background on or off.
     */
    public abstract void setBackgroundEnabled(boolean flag);

    /**
     * May return null when no navigation view is present.
     */
    public abstract View getNavigationView();

    /**
     * Installs a new background drawable on the header.
     */
    public abstract void resetBackground();

    /**
     * The header scrolled: progress 0 is fully expanded, 1 fully collapsed; the toolbar's title
     * fades in as the header goes.
     */
    /** Puts a button (with its view id) on one side of the toolbar. */
    default void addToolbarItem(ToolbarSide side, View view, int id)
    {
        addSideView(side, view, id);
    }

    /** Same as addToolbarItem. */
    default void setToolbar(ToolbarSide side, View view, int id)
    {
        addToolbarItem(side, view, id);
    }

    default void onProgressChanged(float progress)
    {
        setTitleAlpha(progress);
    }

    /** The page's title changed: the toolbar shows it. */
    default void onTitleChanged(String title)
    {
        setTitle(title);
    }

    /** Fades the toolbar's title and side items together. */
    default void setToolbarAlpha(float alpha)
    {
        setTitleAlpha(alpha);
        setSideAlpha(ToolbarSide.START, alpha);
        setSideAlpha(ToolbarSide.END, alpha);
    }
}
