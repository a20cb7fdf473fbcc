/*
 * First share chain step: page data, then on to the name.
 */
package unnamed;

public interface ShareItemStep {
    ShareNameStep setPageData(String name, String imageUri, String str);
}
