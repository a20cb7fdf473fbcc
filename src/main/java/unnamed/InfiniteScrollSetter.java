/*
 * Deferred toggle that, when run, writes its captured boolean into the layout manager's
 * infiniteScroll field and does nothing else.
 */
package unnamed;

import com.spotify.paste.widgets.carousel.CarouselLayoutManager;

public final class InfiniteScrollSetter extends CarouselFlagRunnable
{

    public InfiniteScrollSetter(CarouselLayoutManager carousellayoutmanager, boolean flag)
    {
        super(carousellayoutmanager, flag);
    }

    @Override
    protected final void applyFlag(CarouselLayoutManager carousellayoutmanager, boolean flag)
    {
        carousellayoutmanager.infiniteScroll = flag;
    }
}
