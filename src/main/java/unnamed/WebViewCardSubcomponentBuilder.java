package unnamed;
import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from pqd<WebViewCardFragment>.
 */
public abstract class WebViewCardSubcomponentBuilder extends AndroidInjector.Builder {
}
