/*
 * On each layout change of the observed view, stores on MySpinActivity whether the new bounds are
 * landscape. Once the activity is attached and its layout is ready, it also makes the search view
 * visible and refreshes it.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

public final class MySpinLayoutListener
    implements android.view.View.OnLayoutChangeListener
{
    private MySpinActivity activity;

    private MySpinLayoutListener(MySpinActivity activity)
    {
        this.activity = activity;
    }

    public MySpinLayoutListener(MySpinActivity activity, byte unused)
    {
        this(activity);
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        MySpinActivity myspinactivity = activity;
        boolean landscape;
        // This compares the right and bottom edges rather than width and height; for a view at the
        // origin, 800 by 480 counts as landscape and a square counts as portrait.
        if (right > bottom)
        {
            landscape = true;
        } else
        {
            landscape = false;
        }
        MySpinActivity.setLandscape(myspinactivity, landscape);
        if (MySpinActivity.isAttached(activity) && MySpinActivity.isLayoutReady(activity))
        {
            MySpinActivity.getSearchView(activity).setVisibility(View.VISIBLE);
            MySpinActivity.refreshSearchView(activity);
        }
    }
}
