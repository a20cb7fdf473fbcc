package unnamed;

import rx.functions.Action1;

/**
 * Reports the page a carousel settles on to a callback, except the first settle after a scroll
 * that crossed pages. Subclasses may override the page methods instead of passing a callback.
 */
public class CarouselPageListener extends PageChangeListener
{

    private final Action1<Integer> callback;
    // Set when a scroll moved across pages; the next settle is then not reported.
    private boolean scrolled;

    public CarouselPageListener()
    {
        this(null);
    }

    public CarouselPageListener(Action1<Integer> action1)
    {
        callback = action1;
    }

    @Override
    public void onPageScrolled(int i, int j, float f)
    {
        // A scroll that stays on one page leaves the flag unchanged.
        if (i != j)
        {
            scrolled = true;
        }
    }

    @Override
    public void onPageSettled(int i)
    {
        // The flag is cleared after every settle, so only the first settle after a crossing scroll
        // is suppressed.
        if (!scrolled && callback != null)
        {
            callback.call(Integer.valueOf(i));
        }
        scrolled = false;
    }
}
