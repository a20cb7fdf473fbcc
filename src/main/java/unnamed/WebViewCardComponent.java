package unnamed;

/**
 * Declares nothing of its own; all members come from pqc<WebViewCardFragment>.
 */
public interface WebViewCardComponent extends pqc<WebViewCardFragment> {
}
