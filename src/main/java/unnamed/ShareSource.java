package unnamed;

/**
 * A share screen as its injector sees it (ShareFactory): the graph's lifecycle source, handed the
 * share state, the page's image loader and the share image creator.
 */
public abstract class ShareSource extends FragmentSource {
    public ShareState state;
    public ImageLoader imageLoader;
    public ShareImageCreator imageCreator;
}
