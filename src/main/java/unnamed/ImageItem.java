package unnamed;

/** An item that shows a picture, given by its image URI. */
public final class ImageItem extends ViewModelItem
{
  public final String imageUri;

  public ImageItem(int type, String imageUri)
  {
    super(type);
    this.imageUri = Preconditions2.checkNotNull(imageUri);
  }

  @Override
  public final void accept(Visitor visitor)
  {
    visitor.visit(this);
  }
}
