/*
 * Entry step of the show menu chain, which takes page data first.
 */
package unnamed;

public interface ShowShareStartStep {
    ShowShareUriStep setShowPageData(String str, String str2);
}
