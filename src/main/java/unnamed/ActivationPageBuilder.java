/*
 * Keeps the activation page it is seeded with. build then makes an ActivationPageInjector over the
 * parent activity component and this builder.
 */
package unnamed;

import dagger.android.AndroidInjector;

/** Collects the activation page before its graph is built (see ActivationPageInjector). */
final class ActivationPageBuilder extends AndroidInjector.Builder {
    ActivationPage activationPageSource;
    private final ActivityComponentImpl parent;

    ActivationPageBuilder(ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public AndroidInjector build() {
        // build refuses to run until seedInstance has set the page, and throws
        // IllegalStateException naming ActivationPage.
        if (activationPageSource == null) {
            throw new IllegalStateException(ActivationPage.class.getCanonicalName() + " must be set");
        }
        return new ActivationPageInjector(parent, this, (byte) 0);
    }

    @Override
    public void seedInstance(Object instance) {
        // Any other type fails this cast with a ClassCastException.
        activationPageSource = Preconditions3.checkNotNull((ActivationPage) instance);
    }
}
