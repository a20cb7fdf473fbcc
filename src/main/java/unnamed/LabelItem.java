/*
 * A view model item holding a label string; the label goes through the null check on construction.
 */
package unnamed;

public final class LabelItem extends ViewModelItem
{
  public final String label;

  public LabelItem(int type, String label)
  {
    super(type);
    this.label = Preconditions2.checkNotNull(label);
  }

  @Override
  public final void accept(Visitor visitor)
  {
    visitor.visit(this);
  }
}
