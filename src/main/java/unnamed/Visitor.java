/*
 * Double dispatch: each item's accept calls the visit overload for its own class, so an
 * implementation handles all eleven item kinds by overload, with no instanceof checks.
 */
package unnamed;

public abstract interface Visitor
{
  public abstract void visit(TitleItem item);

  public abstract void visit(EmptyItem item);

  public abstract void visit(TextItem item);

  public abstract void visit(LabelItem item);

  public abstract void visit(ButtonItem item);

  public abstract void visit(LinkItem item);

  public abstract void visit(SeparatorItem item);

  public abstract void visit(ImageItem item);

  public abstract void visit(HeaderItem item);

  public abstract void visit(TrackTag item);

  public abstract void visit(FooterItem item);
}
