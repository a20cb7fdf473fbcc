/*
 * Two ways to update an EducationPopup: a direct navigate with text, and a transition keyed by
 * fragment tag and orientation.
 */
package unnamed;

public interface EducationRouter {
  public abstract void navigate(EducationPopup popup, String text1);

  void onTransition(String tag, int orientation, String text, EducationPopup popup);
}
