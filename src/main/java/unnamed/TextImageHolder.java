package unnamed;

/**
 * Row that combines the single text view with an image view.
 */
@BinderType(type = ContextMenuRowType.class)
public interface TextImageHolder
    extends RowViewBinder, ImageHolder2
{
}
