/*
 * View contract for dismissing, and for getting and setting a partner URL.
 */
package unnamed;

public interface ActivationView2
{
    public abstract void dismiss();

    public abstract String getPartnerUrl();

    public abstract void setPartnerUrl(String url);
}
