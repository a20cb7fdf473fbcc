/*
 * Captures a carousel layout manager and a boolean so that run() later hands both to the
 * subclass's applyFlag; nothing is applied until run() is called.
 */
package unnamed;

import com.spotify.paste.widgets.carousel.CarouselLayoutManager;

public abstract class CarouselFlagRunnable
    implements Runnable
{

    private final boolean flag;
    private final CarouselLayoutManager manager;

    CarouselFlagRunnable(CarouselLayoutManager manager, boolean flag)
    {
        this.manager = manager;
        this.flag = flag;
    }

    protected abstract void applyFlag(CarouselLayoutManager manager, boolean flag);

    @Override
    public void run()
    {
        applyFlag(manager, flag);
    }
}
