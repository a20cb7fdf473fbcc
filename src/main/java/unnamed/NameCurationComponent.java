/*
 * Injection entry point that NameCurationFragment.bindPresenter calls with the fragment itself.
 */
package unnamed;

public interface NameCurationComponent {

    void inject(NameCurationFragment fragment);

}
