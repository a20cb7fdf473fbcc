package unnamed;

import dagger.android.AndroidInjector;

/** The injector a fragment's subcomponent builder builds (dagger-android's AndroidInjector). */
public interface BaseMembersInjector<T> extends AndroidInjector {
}
