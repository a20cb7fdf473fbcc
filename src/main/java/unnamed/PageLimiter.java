/*
 * Final step of PagedCurationSection's page loader: it returns at most pageSize uris and keeps the
 * rest in the owner's pendingUris for the next load.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import rx.functions.Func1;

class PageLimiter implements Func1<List<String>, List<String>> {
    private int pageSize;
    private PagedCurationSection owner;

    PageLimiter(PagedCurationSection owner, int pageSize) {
        this.owner = owner;
        this.pageSize = pageSize;
    }

    @Override
    public final List<String> call(List<String> pendingUris) {
        // When everything fits, nothing carries over; if the last page was already fetched, the
        // section becomes exhausted.
        if (pendingUris.size() <= this.pageSize) {
            this.owner.pendingUris.clear();
            if (this.owner.lastPageReached) {
                this.owner.exhausted = true;
            }
            return pendingUris;
        }
        // Keep the overflow for the next request.
        List<String> uris = Lists.newArrayList(pendingUris.subList(0, this.pageSize));
        this.owner.pendingUris.clear();
        this.owner.pendingUris.addAll(pendingUris.subList(this.pageSize, pendingUris.size()));
        return uris;
    }
}
