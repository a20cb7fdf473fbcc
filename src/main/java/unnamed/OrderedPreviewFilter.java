/*
 * Turns the map from TrackPreviewRepository.loadPreviews into a list ordered like the requested
 * URIs, dropping URIs with no track and tracks whose preview id equals the constant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import rx.functions.Func1;

final class OrderedPreviewFilter implements Func1
{
    private List requestedUris;
    
    OrderedPreviewFilter(final List requestedUris) {
        this.requestedUris = requestedUris;
    }
    
    @Override
    public final Object call(final Object o) {
        final Map map = (Map)o;
        final List requestedUris = this.requestedUris;
        final ArrayList list = new ArrayList(requestedUris.size());
        // A URI requested twice yields the same track twice; the list is presized to the request
        // count, which is its largest possible size.
        for (final String s : (List<String>)requestedUris) {
            final Track2 track2 = (Track2)map.get(s);
            if (track2 != null && !"0000000000000000000000000000000000000000".equals(track2.previewId())) {
                list.add(track2);
            }
        }
        return list;
    }
}
