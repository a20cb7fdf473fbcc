package unnamed;

/**
 * Row that combines the single text view with an image view.
 */
@BinderType(type = ContextMenuRowType.class)
public interface TextImageHolder
    extends RowViewBinder, ImageHolder2
{
    /** The title is the row's one text. */
    @Override
    default void setTitle(CharSequence title)
    {
        setText(title);
    }
}
