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

    /** The card's title is its first line. */
    @Override
    default void setTitle(CharSequence title)
    {
        setText(title);
    }

    /** The card's accessory button (its context menu). */
    default void setClickHandler(android.view.View accessory)
    {
        setAccessory(accessory);
    }

    /** Marks the card's subtitle with the explicit label, or clears it. */
    default void setExplicit(boolean explicit)
    {
        TextAccessibilityHelper.setExplicitLabel(getView().getContext(), getSubtitleView(), explicit);
    }
}
