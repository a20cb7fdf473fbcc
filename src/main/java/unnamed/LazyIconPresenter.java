/*
 * An icon presenter with an extra showLazy call beside show and hide.
 */
package unnamed;

public interface LazyIconPresenter extends IconPresenter {
    void showLazy();
}
