/*
 * Display calls that UpsellFragment implements and invokes on itself from onStart to fill the
 * upsell card.
 */
package unnamed;

public interface UpsellView {
    void setBackgroundColor(int color);
    void setTitle(String title);
    void setMessage(String message);
    void showBackgroundImage(String uri);
    void bindActionButton();
    void showBackgroundImageOnLayout(final String uri);
}
