/*
 * Adapts a GlueToolbarLayout to HeaderProgressListener, working directly with its title view, its
 * start and end view maps, its overflow button and its overflow menu. The overflow button is
 * created lazily on the first addMenuItem and placed on the end side. clearSide removes that
 * button, the menu anchor and the menu items along with the side's views. The background is a
 * color drawable created only by resetBackground, and setBackgroundEnabled switches between it and
 * no background. resetBackground must therefore run before enabling the background shows anything.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.spotify.android.glue.components.toolbar.GlueToolbarLayout;
import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.widget.internal.StateListAnimatorImageButton;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ViewBinderImpl
    implements HeaderProgressListener
{

    /**
     * Stays null until resetBackground runs, so calling setBackgroundEnabled(true) before that
     * sets no background.
     */
    private ColorDrawable background;
    private final GlueToolbarLayout toolbar;
    private final TextView titleView;

    public ViewBinderImpl(View view)
    {
        // The given view must be a GlueToolbarLayout; any other view fails this cast.
        toolbar = (GlueToolbarLayout)view;
        // The title view is read once here, so every later title call acts on this same view.
        titleView = toolbar.titleView;
    }

    /**
     * Returns the view for this view wrapper
     */
    public final View getView()
    {
        return toolbar;
    }

    /**
     * Sets the alpha for the header's title
     */
    public final void setTitleAlpha(float f)
    {
        titleView.setAlpha(f);
    }

    /**
     * Adds an item to the overflow menu, creating the overflow button on first use
     */
    public final void addMenuItem(MenuItem menuitem)
    {
        final GlueToolbarLayout gluetoolbarlayout = toolbar;
        // The button is built only while overflowButton is null, which is on first use and after
        // clearSide has reset it.
        if (gluetoolbarlayout.overflowButton == null)
        {
            ImageButton button = new StateListAnimatorImageButton(gluetoolbarlayout.getContext());
            SpotifyIconDrawable spotifyicondrawable = new SpotifyIconDrawable(gluetoolbarlayout.getContext(), SpotifyIcon.OVERFLOW);
            // The icon size comes from a dimension resource, in pixels.
            spotifyicondrawable.setIconSize((float)gluetoolbarlayout.getResources().getDimensionPixelSize(2131558965));
            button.setImageDrawable(spotifyicondrawable);
            // A null background removes the button's default background.
            Backgrounds.setBackground((View)button, (Drawable)null);
            button.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view)
                {
                    // The listener keeps the layout and opens its menu on each click, showing
                    // whatever items have been added by then.
                    gluetoolbarlayout.overflowMenu.show();
                }
            });
            // The button goes on the end side under the same id that getNavigationView looks up.
            gluetoolbarlayout.addToolbarView(ToolbarSide.END, button, 2131951856);
            // The menu is anchored to this button.
            gluetoolbarlayout.overflowMenu.anchor = button;
            gluetoolbarlayout.overflowButton = button;
        }
        // Runs on every call, once the button is sure to exist.
        gluetoolbarlayout.overflowMenu.items.add(menuitem);
    }

    /**
     * Removes all views from the given ToolbarSide
     */
    public final void clearSide(ToolbarSide toolbarside)
    {
        GlueToolbarLayout gluetoolbarlayout = toolbar;
        Map map;
        // Any side other than START is treated as END.
        if (toolbarside == ToolbarSide.START)
        {
            map = gluetoolbarlayout.startViews;
        } else
        {
            map = gluetoolbarlayout.endViews;
        }
        // Each view on that side is removed from the layout before any overflow state is reset.
        for (Iterator iterator = map.values().iterator(); iterator.hasNext(); gluetoolbarlayout.removeView((View)iterator.next())) { }
        // The overflow button, anchor and menu items are reset whichever side is cleared.
        gluetoolbarlayout.overflowButton = null;
        ContextMenuPopup overflowmenu = gluetoolbarlayout.overflowMenu;
        overflowmenu.anchor = null;
        overflowmenu.items.clear();
        // Clearing the map last keeps later setSideAlpha and getNavigationView calls from finding
        // the removed views.
        map.clear();
    }

    /**
     * Sets the alpha for the views on the given side of the header
     */
    public final void setSideAlpha(ToolbarSide toolbarside, float f)
    {
        GlueToolbarLayout gluetoolbarlayout = toolbar;
        Collection collection;
        // Uses the same START/other split as clearSide.
        if (toolbarside == ToolbarSide.START)
        {
            collection = gluetoolbarlayout.startViews.values();
        } else
        {
            collection = gluetoolbarlayout.endViews.values();
        }
        Iterator iterator = collection.iterator();
        // Sets alpha on each registered view of that side; if the side is empty, nothing happens.
        while (iterator.hasNext()) 
        {
            ((View)iterator.next()).setAlpha(f);
        }
    }

    /**
     * Adds a view to a given side
     */
    public final void addSideView(ToolbarSide toolbarside, View view, int i)
    {
        toolbar.addToolbarView(toolbarside, view, i);
    }

    /**
     * Sets the title of the header
     *
     * @param s title of the header
     */
    public final void setTitle(String s)
    {
        titleView.setText(s);
    }

    public final void setBackgroundEnabled(boolean flag)
    {
        GlueToolbarLayout gluetoolbarlayout = toolbar;
        Object obj;
        // Disabled means no background; enabled reuses the drawable from the last resetBackground.
        if (!flag)
        {
            obj = null;
        } else
        {
            obj = background;
        }
        Backgrounds.setBackground(gluetoolbarlayout, ((android.graphics.drawable.Drawable) (obj)));
    }

    /**
     * Returns the view registered with the overflow button id on either side
     */
    public final View getNavigationView()
    {
        GlueToolbarLayout gluetoolbarlayout = toolbar;
        // The start side wins, and the end side's view is used only when the start side has none.
        // If neither side holds the id, the result is null.
        View view = gluetoolbarlayout.startViews.get(2131951856);
        View view1 = gluetoolbarlayout.endViews.get(2131951856);
        if (view == null)
        {
            view = view1;
        }
        return view;
    }

    public final void resetBackground()
    {
        // Each call builds a new drawable from a color resource and keeps it, so a later
        // setBackgroundEnabled(true) restores this color.
        background = new ColorDrawable(ColorResources.getColor(toolbar.getResources(), 2131820574));
        Backgrounds.setBackground(toolbar, background);
    }
}
