/*
 * A two-call contract for showing and hiding an icon in a view.
 */
package unnamed;

public interface IconPresenter {
    void show();
    void hide();
}
