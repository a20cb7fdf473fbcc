/*
 * Holds the ImageCardFragment passed to seedInstance and turns it into an
 * NftEducationFragmentComponent under the dialog component it was created with.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class NftEducationFragmentComponentBuilder extends ImageCardSubcomponentBuilder {
  /**
   * Package-visible because NftEducationFragmentComponent reads it while it is being constructed.
   */
  ImageCardFragment presenter;
  private NftEducationDialogComponent component;
  
  private NftEducationFragmentComponentBuilder(NftEducationDialogComponent paramNftEducationDialogComponent) {
    this.component = paramNftEducationDialogComponent;
  }
  
  NftEducationFragmentComponentBuilder(NftEducationDialogComponent paramNftEducationDialogComponent, byte paramByte) {
    this(paramNftEducationDialogComponent);
  }
  
  public final AndroidInjector build() {
    // If seedInstance was never called, build throws IllegalStateException naming
    // ImageCardFragment.
    if (this.presenter == null) {
      throw new IllegalStateException(ImageCardFragment.class.getCanonicalName() + " must be set");
    }
    return new NftEducationFragmentComponent(this.component, this, (byte) 0);
  }
  
  public final void seedInstance(Object paramObject) {
    this.presenter = Preconditions3.checkNotNull((ImageCardFragment)paramObject);
  }
}
