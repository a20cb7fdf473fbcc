/*
 * Geometry helpers for search launch transitions. They compute a view's screen bounds adjusted for
 * its cumulative scale, multiply alpha and scale up the view hierarchy, and read transition
 * parameters from an intent.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;

public final class ViewTransitionHelpers
{

    public static Rect getScreenBounds(View view)
    {
        int ai[] = new int[2];
        view.getLocationOnScreen(ai);
        float f = getCumulativeScaleX(view);
        float f1 = getCumulativeScaleY(view);
        // Half the size lost to scaling is shifted off the position while the rect keeps the full
        // measured size. For example, width 200 at cumulative scale 0.5 gives an offset of 50, so
        // the rect runs from x-50 to x+150.
        f = (float)view.getMeasuredWidth() * (1.0F - f) / 2.0F;
        f1 = (float)view.getMeasuredHeight() * (1.0F - f1) / 2.0F;
        int i = Math.round(f);
        int j = Math.round(f1);
        return new Rect(ai[0] - i, ai[1] - j, (ai[0] + view.getMeasuredWidth()) - i, (ai[1] + view.getMeasuredHeight()) - j);
    }

    public static SearchLaunchTransitionParameters getTransitionParams(Intent intent)
    {
        // Returns null when the intent has no EXTRA_TRANSITION_PARAMS extra.
        return (SearchLaunchTransitionParameters)intent.getParcelableExtra("EXTRA_TRANSITION_PARAMS");
    }

    public static float getCumulativeAlpha(View view)
    {
        // Multiplies the view's own alpha by each ancestor's, walking up while that ancestor's
        // parent is still a View, so the topmost View is left out. For example, alpha 0.5 on the
        // view and 0.5 on a parent that sits inside another View gives 0.25.
        View view1 = (View)view.getParent();
        float f = view.getAlpha();
        for (; view1.getParent() instanceof View; view1 = (View)view1.getParent())
        {
            f = f * view1.getAlpha();
        }

        return f;
    }

    public static float getCumulativeScaleX(View view)
    {
        // Same walk as getCumulativeAlpha, but over scaleX; getScreenBounds uses it.
        View view1 = (View)view.getParent();
        float f = view.getScaleX();
        for (; view1.getParent() instanceof View; view1 = (View)view1.getParent())
        {
            f = f * view1.getScaleX();
        }

        return f;
    }

    public static float getCumulativeScaleY(View view)
    {
        // Same walk as getCumulativeAlpha, but over scaleY.
        View view1 = (View)view.getParent();
        float f = view.getScaleY();
        for (; view1.getParent() instanceof View; view1 = (View)view1.getParent())
        {
            f = f * view1.getScaleY();
        }

        return f;
    }
}
