/*
 * Maps a component id to the enum constant whose id() equals it. It scans the constants once per
 * id and stores the outcome, hit or miss, in the given ResolverCache so later lookups skip the
 * scan.
 */
package unnamed;

import com.google.common.base.Optional;

/** Finds the constant of a component-identifier enum by its component id. */
public final class ResolverMap<E extends Enum<E> & ComponentIdentifier> {
    private final Class<E> mType;
    private final ResolverCache mCache;

    private ResolverMap(Class<E> type, ResolverCache cache) {
        this.mType = type;
        this.mCache = cache;
    }

    public static <E extends Enum<E> & ComponentIdentifier> ResolverMap<E> of(Class<E> type, ResolverCache cache) {
        return new ResolverMap<>(type, cache);
    }

    public Optional<E> lookup(String componentId) {
        if (componentId == null) {
            return Optional.absent();
        }
        if (mCache.contains(componentId)) {
            // A cached miss comes back from the cache as null, which the cast and fromNullable
            // turn into absent.
            return Optional.fromNullable(mType.cast(mCache.get(componentId)));
        }
        E found = null;
        // If two constants share an id, the first in declaration order wins.
        for (E constant : mType.getEnumConstants()) {
            if (componentId.equals(constant.id())) {
                found = constant;
                break;
            }
        }
        mCache.put(componentId, found);
        return Optional.fromNullable(found);
    }
}
