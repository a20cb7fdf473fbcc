/*
 * Holds the fragment handed to seedInstance and, on build, creates the card's component from the
 * parent activity component. build throws IllegalStateException when no fragment was seeded first.
 */
package unnamed;

import dagger.android.AndroidInjector;

/** Collects the HTML card fragment before its graph is built. */
final class WebViewCardSubcomponentBuilderImpl extends WebViewCardSubcomponentBuilder {
    WebViewCardFragment webViewCardFragment;
    private final DynamicUpsellDialogActivityComponent dynamicUpsellComponent;

    /**
     * The byte parameter is never read; only the parent component is kept.
     */
    WebViewCardSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent dynamicUpsellComponent, byte marker) {
        this.dynamicUpsellComponent = dynamicUpsellComponent;
    }

    @Override
    public AndroidInjector build() {
        if (webViewCardFragment == null) {
            throw new IllegalStateException(WebViewCardFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewCardSubcomponentImpl(dynamicUpsellComponent, this);
    }

    @Override
    public void seedInstance(Object instance) {
        // The cast throws ClassCastException for any object that is not a WebViewCardFragment.
        webViewCardFragment = Preconditions3.checkNotNull((WebViewCardFragment) instance);
    }
}
