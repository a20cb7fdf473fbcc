package unnamed;
import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from AndroidInjector<ImageCardFragment>.
 */
public interface ImageCardComponent extends AndroidInjector {
}
