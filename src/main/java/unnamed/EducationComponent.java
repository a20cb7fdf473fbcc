package unnamed;

import dagger.android.AndroidInjector;

/** The injector of an EducationFragment (injectMembers(Object) injects it). */
@SuppressWarnings("rawtypes")
interface EducationComponent extends AndroidInjector {
    void injectMembers(Object fragment);

    @Override
    default void inject(Object fragment) {
        injectMembers(fragment);
    }
}
