/*
 * Deferred toggle that, when run, sets the layout manager's scroll-listener flag and then
 * registers or unregisters one scroll listener on a carousel view to match it.
 */
package unnamed;

import com.spotify.paste.widgets.carousel.CarouselLayoutManager;
import com.spotify.paste.widgets.carousel.CarouselView;

public final class CarouselViewAttacher extends CarouselFlagRunnable
{

    private final CarouselView carouselView;
    private final ScrollListener2 listener;

    public CarouselViewAttacher(CarouselLayoutManager carousellayoutmanager, boolean flag, CarouselView carouselview, ScrollListener2 scrolllistener2)
    {
        super(carousellayoutmanager, flag);
        carouselView = carouselview;
        listener = scrolllistener2;
    }

    @Override
    protected final void applyFlag(CarouselLayoutManager carousellayoutmanager, boolean flag)
    {
        carousellayoutmanager.scrollListenerEnabled = flag;
        // true registers the listener through addScrollListener, while false takes it straight out
        // of the view's scrollListeners collection.
        if (flag)
        {
            carouselView.addScrollListener(listener);
            return;
        } else
        {
            carouselView.scrollListeners.remove(listener);
            return;
        }
    }
}
