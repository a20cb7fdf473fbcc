/*
 * View contract for a card that renders a creative's HTML string.
 */
package unnamed;

public interface WebCardView {
    void loadHtml(String html);
}
