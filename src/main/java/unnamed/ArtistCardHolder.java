package unnamed;

/**
 * Two-line row that also exposes an image view.
 */
@BinderType(type = ToggleViewType.class)
public interface ArtistCardHolder
    extends TwoLineRowBinder, ImageHolder2
{
    /** What a click on the card does. */
    default void setClickListener(android.view.View.OnClickListener listener)
    {
        getView().setOnClickListener(listener);
    }
}
