/*
 * View operations that EducationPresenter calls. bindViews must come before the others, because
 * they use the views it binds.
 */
package unnamed;

import java.util.List;

public interface EducationView {
  void bindViews();

  void hideMessage();

  void setIconResource(int resId);

  void showItems(List<EducationRow> rows);

  void showMessage(String message);

  void logPageView();
}
