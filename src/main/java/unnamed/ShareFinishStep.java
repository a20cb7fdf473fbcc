/*
 * Last track-menu step: optionally skip the cache, then build via build2.
 */
package unnamed;

public interface ShareFinishStep {
    ContextMenu build2();

    ShareFinishStep setSkipCache(boolean z);

    /** Same as build2. */
    default ContextMenu build() {
        return build2();
    }
}
