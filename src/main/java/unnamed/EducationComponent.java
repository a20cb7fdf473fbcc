package unnamed;

import dagger.android.AndroidInjector;

/** The injector of an EducationFragment (a(Object) injects it). */
@SuppressWarnings("rawtypes")
interface EducationComponent extends AndroidInjector {
    void a(Object fragment);

    @Override
    default void inject(Object fragment) {
        a(fragment);
    }
}
