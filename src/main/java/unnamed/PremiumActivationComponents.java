/*
 * Pairs the activation API with its store so both can be passed around as one object, as
 * PremiumActivationFactory.create does.
 */
package unnamed;

public final class PremiumActivationComponents
{

    public final PremiumActivationApi api;
    public final PremiumActivationStore store;

    public PremiumActivationComponents(PremiumActivationApi premiumactivationapi, PremiumActivationStore premiumactivationstore)
    {
        api = premiumactivationapi;
        store = premiumactivationstore;
    }
}
