/*
 * An options type for the Auth proxy API that carries no settings.
 */
package unnamed;

public final class ProxyOptions implements ApiOptions {
}
