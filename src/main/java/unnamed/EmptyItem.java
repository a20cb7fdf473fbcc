/*
 * A data-free view model item of type 0 that dispatches itself to visitors.
 */
package unnamed;

public final class EmptyItem extends ViewModelItem
{
  public EmptyItem()
  {
    super(0);
  }

  @Override
  public final void accept(Visitor visitor) {
    visitor.visit(this);
  }
}
