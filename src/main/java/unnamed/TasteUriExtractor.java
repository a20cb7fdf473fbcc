/*
 * Turns one parsed taste page into uris, keeping only entries whose taste type matches the
 * section's, ignoring case, and whose uri parses as a track link.
 */
package unnamed;

import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Taste;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.TasteEntry;

import java.util.ArrayList;
import java.util.List;
import rx.functions.Func1;

class TasteUriExtractor implements Func1<Taste, List<String>> {
    private TasteUriTransformer parent;

    TasteUriExtractor(TasteUriTransformer parent) {
        this.parent = parent;
    }

    @Override
    public final List<String> call(Taste taste) {
        // A page shorter than the requested size is the last one.
        if (taste.tastes().size() < 100) {
            // The flag depends on the raw page size, before filtering, and stops createPageLoader
            // from fetching more.
            this.parent.owner.lastPageReached = true;
        }
        List<String> itemUris = new ArrayList();
        String tasteType = this.parent.owner.getTasteType();
        for (TasteEntry entry : taste.tastes()) {
            if (tasteType.equalsIgnoreCase(entry.tasteType()) && LinkUri.parse(entry.tasteUri()).linkType == LinkType.TRACK) {
                itemUris.add(entry.tasteUri());
            }
        }
        return itemUris;
    }
}
