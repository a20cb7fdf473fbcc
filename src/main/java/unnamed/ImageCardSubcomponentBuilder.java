package unnamed;
import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from AndroidInjector.Builder<ImageCardFragment>.
 */
public abstract class ImageCardSubcomponentBuilder extends AndroidInjector.Builder {
}
