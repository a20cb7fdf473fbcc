/*
 * Looks up the RxHttpClient service when constructed and keeps no state.
 */
package unnamed;

public final class PartnerSessionHub
{

    public PartnerSessionHub()
    {
        ServiceLocator.get(RxHttpClient.class);
    }
}
