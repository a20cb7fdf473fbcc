package unnamed;

/**
 * View type whose binder type is ImageViewBinder; declares no members.
 */
public final class ImageViewType extends ViewTypeBase<ImageViewBinder> {
}
