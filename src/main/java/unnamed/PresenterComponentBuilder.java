/*
 * Holds the WebViewCardFragment passed to seedInstance and builds a PresenterComponent3 under the
 * NftEducationDialogComponent it was created with. Here the field named module is the fragment,
 * and component is the parent.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class PresenterComponentBuilder
    extends WebViewCardSubcomponentBuilder {

  private WebViewCardFragment module;

  private NftEducationDialogComponent component;

  private PresenterComponentBuilder(NftEducationDialogComponent parent) {

    component = parent;

  }

  public final AndroidInjector build() {

    // A build without a seeded fragment throws IllegalStateException.
    if (module == null) {
      throw new IllegalStateException(WebViewCardFragment.class
          .getCanonicalName() + " must be set");
    }

    return new PresenterComponent3(component, this, (byte) 0);

  }

  public final void seedInstance(Object instance) { module =
      Preconditions3.checkNotNull((WebViewCardFragment)
          instance); }

  PresenterComponentBuilder(NftEducationDialogComponent parent, byte ignored) {
    this(parent);
  }

}
