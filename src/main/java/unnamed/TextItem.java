/*
 * A view model item holding text; the text goes through the null check on construction.
 */
package unnamed;

public final class TextItem extends ViewModelItem
{
  public final String text;

  public TextItem(int type, String text)
  {
    super(type);
    this.text = Preconditions2.checkNotNull(text);
  }

  @Override
  public final void accept(Visitor visitor) {
    visitor.visit(this); }
}
