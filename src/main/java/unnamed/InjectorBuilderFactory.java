package unnamed;

import dagger.android.AndroidInjector;

/**
 * The components' name for the injector factory of one fragment class (a subcomponent builder).
 * The values put into the maps under this type are AndroidInjector.Builder objects, so at run time
 * they are the library's AndroidInjector.Factory, which DispatchingAndroidInjector asks for.
 */
public interface InjectorBuilderFactory<T> extends AndroidInjector.Factory<T> {
}
