/*
 * Fades a view out over the first half of a page transition's progress, applied the same way to
 * incoming and outgoing views, with both ranges zero.
 */
package unnamed;

import android.view.View;

public final class FadeOutTransition
    implements PageTransition
{

    public FadeOutTransition()
    {
    }

    private static void applyAlpha(View view, float f)
    {
        // Progress 0 gives alpha 1 and 0.25 gives 0.5, while anything at or past 0.5 is clamped to
        // 0; when the view carries an AlphaTag, the value is stored there instead of on the view.
        f = Math.max(0.0F, 1.0F - 2.0F * f);
        AlphaTag alphatag = (AlphaTag)view.getTag(2131952018);
        if (alphatag == null)
        {
            view.setAlpha(f);
            return;
        } else
        {
            alphatag.alpha = f;
            return;
        }
    }

    @Override
    public final int getInRange()
    {
        return 0;
    }

    @Override
    public final void transformIn(View view, float f, int i)
    {
        applyAlpha(view, f);
    }

    @Override
    public final int getOutRange()
    {
        return 0;
    }

    @Override
    public final void transformOut(View view, float f, int i)
    {
        applyAlpha(view, f);
    }
}
