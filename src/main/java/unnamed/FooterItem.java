package unnamed;

/** The closing line under a list of items (a note or a source credit). */
public final class FooterItem extends ViewModelItem
{
  public final String text;

  public FooterItem(int type, String text)
  {
    super(type);
    this.text = Preconditions2.checkNotNull(text);
  }

  @Override
  public final void accept(Visitor visitor)
  {
    visitor.visit(this);
  }
}
