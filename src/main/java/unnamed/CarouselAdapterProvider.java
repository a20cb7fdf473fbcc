/*
 * Gives CarouselAdapterBase the adapter of a porcelain carousel holder, looking it up from the
 * holder on each getAdapter call instead of storing it.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.holder.PorcelainCarouselViewHolder;

public final class CarouselAdapterProvider extends CarouselAdapterBase {

    private PorcelainCarouselViewHolder holder;

    private CarouselAdapterProvider(PorcelainCarouselViewHolder carouselViewHolder) {
        holder = carouselViewHolder;
    }

    /**
     * The byte argument is ignored; it only picks this public constructor over the private one.
     */
    public CarouselAdapterProvider(PorcelainCarouselViewHolder carouselViewHolder, byte b) {
        this(carouselViewHolder);
    }

    @Override
    protected final RecyclerAdapter<?> getAdapter() {
        return (RecyclerAdapter<?>) PorcelainCarouselViewHolder.getCarouselAdapter(holder);
    }

}
