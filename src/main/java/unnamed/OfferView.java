/*
 * View contract for a featured offer, adding button, subtitle and panel-title setters to
 * OfferBaseView.
 */
package unnamed;

public interface OfferView
    extends OfferBaseView
{

    public abstract void setButtonText(String s);

    public abstract void setButtonVisible(boolean flag);

    public abstract void setPanelTitle(String s);

    public abstract void setSubtitle(String s);
}
