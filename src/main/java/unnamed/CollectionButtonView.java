/*
 * View side of the collection button, driven by CollectionButtonPresenter after each track update.
 */
package unnamed;

public interface CollectionButtonView {
  void setEnabled(boolean enabled);
  void setInCollection(boolean inCollection);
}
