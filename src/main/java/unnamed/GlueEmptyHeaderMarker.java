/*
 * A HeaderMarker with no members; GlueHeader uses it as the content for header type 3.
 */
package unnamed;

final class GlueEmptyHeaderMarker implements HeaderMarker {
    
}
