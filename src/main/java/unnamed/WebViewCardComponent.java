package unnamed;
import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from AndroidInjector<WebViewCardFragment>.
 */
public interface WebViewCardComponent extends AndroidInjector {
}
