package unnamed;

/** Gives the adapter of a carousel row; the subclass looks it up each time it is asked. */
public abstract class CarouselAdapterBase {
    protected abstract RecyclerAdapter<?> getAdapter();
}
