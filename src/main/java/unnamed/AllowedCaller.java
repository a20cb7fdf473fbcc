package unnamed;

import java.util.Set;

/**
 * Represents caller that is allowed to access MediaBrowser and package name to access it
 */
final class AllowedCaller {
    public final String packageName;
    /**
     * Null when the XML entry lists no resources. Such a caller is never allowed.
     */
    public final Set<String> allowedResources;

    public AllowedCaller(String packageName, Set<String> allowedResources) {
        this.packageName = packageName;
        this.allowedResources = allowedResources;
    }
}
