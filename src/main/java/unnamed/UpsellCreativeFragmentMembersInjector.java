/*
 * Sets an UpsellCreativeFragment's model from the provider. The fragment's onStart, clicks and
 * first-show callbacks dereference model, so this must run before it starts.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives a creative card fragment its model; must run before the fragment starts. */
public final class UpsellCreativeFragmentMembersInjector implements MembersInjector<UpsellCreativeFragment> {
    private final Provider<UpsellCreativeModel2> modelProvider;

    private UpsellCreativeFragmentMembersInjector(Provider<UpsellCreativeModel2> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<UpsellCreativeFragment> create(Provider<UpsellCreativeModel2> modelProvider) {
        return new UpsellCreativeFragmentMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(UpsellCreativeFragment instance) {
        if (instance == null) {
            // A null fragment fails at once with a NullPointerException.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each injection; nothing is kept between fragments.
        instance.model = modelProvider.get();
    }
}
