package unnamed;

/**
 * Tag of a web request that goes to the webgate; see WebgateHostResolver.hasWebgateRequestTag.
 */
public final class WebgateRequestTag {
}
