/*
 * Holds the WebViewCardFragment given to seedInstance and creates an UpsellDialogComponent under
 * the UpsellModule it was made with. build refuses to run before seedInstance.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class UpsellDialogComponentBuilder extends WebViewCardSubcomponentBuilder {
  private WebViewCardFragment dialogPresenter;
  private UpsellModule module;
  
  private UpsellDialogComponentBuilder(UpsellModule paramUpsellModule) {
    this.module = paramUpsellModule;
  }
  
  UpsellDialogComponentBuilder(UpsellModule paramUpsellModule, byte paramByte) {
    this(paramUpsellModule);
  }
  
  public final AndroidInjector build() {
    if (this.dialogPresenter == null) {
      throw new IllegalStateException(WebViewCardFragment.class.getCanonicalName() + " must be set");
    }
    return new UpsellDialogComponent(this.module, this, (byte) 0);
  }
  
  public final void seedInstance(Object paramObject) {
    // An argument that is not a WebViewCardFragment fails the cast with ClassCastException. null
    // passes the cast and is handed to Preconditions3.checkNotNull.
    this.dialogPresenter = Preconditions3.checkNotNull((WebViewCardFragment)paramObject);
  }
}
