/*
 * Pairs the offer page's view callbacks with its stored offer settings; OpenUriCommand and
 * SeeOfferFragment.onResume read these fields.
 */
package unnamed;

public final class OfferDependencies
{
    public final ActivationView2 view;
    public final OfferKeys settings;

    public OfferDependencies(ActivationView2 view, OfferKeys offerSettings) {
        this.view = view;
        this.settings = offerSettings;
    }
}
