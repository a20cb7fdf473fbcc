package unnamed;
import rx.functions.Action1;

public final class CarouselPageListener extends PageChangeListener
{

    private final Action1<Integer> callback;
    // Set when a scroll moved across pages; the next settle is then not reported.
    private boolean scrolled;

    public CarouselPageListener(Action1<Integer> action1)
    {
        callback = action1;
    }

    @Override
    public final void onPageScrolled(int i, int j, float f)
    {
        // A scroll that stays on one page leaves the flag unchanged.
        if (i != j)
        {
            scrolled = true;
        }
    }

    @Override
    public final void onPageSettled(int i)
    {
        // The flag is cleared after every settle, so only the first settle after a crossing scroll
        // is suppressed.
        if (!scrolled)
        {
            callback.call(Integer.valueOf(i));
        }
        scrolled = false;
    }
}
