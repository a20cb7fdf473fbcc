/*
 * Base class for visitable view model items: it holds an integer type, set by the constructor and
 * changeable afterward.
 */
package unnamed;

abstract class ViewModelItem
        implements Visitable
{
  private int type;

  protected ViewModelItem(int type)
  {
    this.type = type;
  }

  public int getType() {
    return this.type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
