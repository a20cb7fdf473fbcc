/*
 * One-method contract that lets an item pass itself to a Visitor.
 */
package unnamed;

public abstract interface Visitable
{
  public abstract void accept(Visitor visitor);
}
