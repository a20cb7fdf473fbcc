package unnamed;
import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from pqc<WebViewCardFragment>.
 */
public interface WebViewCardComponent extends AndroidInjector {
}
