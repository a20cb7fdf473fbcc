package unnamed;

/**
 * Two-line row that also exposes an image view.
 */
@BinderType(type = ToggleViewType.class)
public interface ArtistCardHolder
    extends TwoLineRowBinder, ImageHolder2
{
}
