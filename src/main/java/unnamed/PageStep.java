/*
 * First staged-builder step: names the page by URI and logging params, then asks for the view URI.
 */
package unnamed;

public interface PageStep {

    ViewUriStep forPage(String uri, String loggingParams);
}
