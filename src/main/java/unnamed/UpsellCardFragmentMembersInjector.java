/*
 * Sets an UpsellCardFragment's model from the provider. The fragment's callbacks read model, so
 * this has to run before the fragment starts.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives an upsell card fragment its model; must run before the fragment starts. */
public final class UpsellCardFragmentMembersInjector implements MembersInjector<UpsellCardFragment> {
    private final Provider<UpsellCardModel> modelProvider;

    private UpsellCardFragmentMembersInjector(Provider<UpsellCardModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<UpsellCardFragment> create(Provider<UpsellCardModel> modelProvider) {
        return new UpsellCardFragmentMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(UpsellCardFragment instance) {
        // A null fragment fails at once with a NullPointerException instead of leaving a card
        // without a model.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so each fragment gets whatever model it
        // yields at that moment.
        instance.model = modelProvider.get();
    }
}
