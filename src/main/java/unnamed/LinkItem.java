/*
 * A view model item holding a text string; the text goes through the null check on construction.
 */
package unnamed;

public final class LinkItem extends ViewModelItem
{
  public final String text;

  public LinkItem(int type, String text)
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
