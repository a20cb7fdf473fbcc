package unnamed;

/** The image card fragment an image card graph is built for. */
final class ImageCardFragmentModule {
    final ImageCardFragment fragment;

    ImageCardFragmentModule(ImageCardFragment fragment) {
        this.fragment = fragment;
    }
}
