package unnamed;
import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from AndroidInjector.Builder<WebViewCardFragment>.
 */
public abstract class WebViewCardSubcomponentBuilder extends AndroidInjector.Builder {
}
