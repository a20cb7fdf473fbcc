package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one MusicLiteController (raw, so that its implementation's inject(Object) implements it). */
@SuppressWarnings("rawtypes")
public interface MusicLiteControllerComponent extends AndroidInjector {
}
