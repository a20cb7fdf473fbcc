/*
 * A view model item carrying a button URL; the title goes through the null check but is not
 * stored.
 */
package unnamed;

public final class ButtonItem extends ViewModelItem
{
  public final String url;

  public ButtonItem(int type, String title, String url)
  {
    super(type);
    Preconditions2.checkNotNull(title);
    this.url = Preconditions2.checkNotNull(url);
  }

  @Override
  public final void accept(Visitor visitor)
  {
    visitor.visit(this);
  }
}
