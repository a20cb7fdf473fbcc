/*
 * A Dagger factory with no inputs: create() returns a fresh factory on each call, and each get()
 * returns a new, empty PresenterDefaults.
 */
package unnamed;

import dagger.internal.Factory;

/** New presenter defaults on every get(). */
public final class PresenterDefaultsFactory implements Factory<PresenterDefaults> {

    public static Factory<PresenterDefaults> create() {
        return new PresenterDefaultsFactory();
    }

    @Override
    public PresenterDefaults get() {
        return new PresenterDefaults();
    }
}
