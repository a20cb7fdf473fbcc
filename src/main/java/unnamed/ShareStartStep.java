/*
 * Entry step of the track menu chain, where page data comes first.
 */
package unnamed;

public interface ShareStartStep {
    ShareUriStep setPageData(String str, String str2, String str3);
}
