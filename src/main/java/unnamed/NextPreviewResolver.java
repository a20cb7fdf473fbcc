/*
 * Chooses the preview to request after the given one; CandidateResolver implements it over an
 * ordered list.
 */
package unnamed;

public interface NextPreviewResolver {
    String nextAfter(String uris);
}
