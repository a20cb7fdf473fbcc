/*
 * A view model item of type 0 whose title is stored without any null check.
 */
package unnamed;

public final class TitleItem extends ViewModelItem
{
  public final String title;

  public TitleItem(String title)
  {
    super(0);
    this.title = title;
  }

  @Override
  public final void accept(Visitor visitor) {
    visitor.visit(this);
  }
}
