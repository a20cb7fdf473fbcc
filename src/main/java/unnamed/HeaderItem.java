package unnamed;

/** The heading of a section of items. */
public final class HeaderItem extends ViewModelItem
{
  public final String title;

  public HeaderItem(int type, String title)
  {
    super(type);
    this.title = Preconditions2.checkNotNull(title);
  }

  @Override
  public final void accept(Visitor visitor)
  {
    visitor.visit(this);
  }
}
