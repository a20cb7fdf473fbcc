package unnamed;

import dagger.android.AndroidInjector;

/** The injector of one MusicLitePreferenceController (raw, so that its implementation's inject(Object) implements it). */
@SuppressWarnings("rawtypes")
public interface MusicLitePreferenceControllerComponent extends AndroidInjector {
}
