package unnamed;

/**
 * Declares nothing of its own; all members come from pqd<WebViewCardFragment>.
 */
public abstract class WebViewCardSubcomponentBuilder extends pqd<WebViewCardFragment> {
}
