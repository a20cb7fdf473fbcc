/*
 * List adapter over a list of sample tracks. Each row inflates a layout chosen per track, reuses a
 * recycled view only if it is tagged with that same layout id, and loads the cover image for
 * tracks that have one. Each image load reports an int through its destination, and that int is
 * stored per track id in positionsById.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.spotify.mobile.android.spotlets.swipedw.SwipeSampleTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SampleTrackAdapter extends BaseAdapter {
    /**
     * Track id mapped to the int last passed to onResult for that track's image load.
     */
    final Map<String, Integer> positionsById = new HashMap<>();
    /**
     * Package-visible and replaceable; getCount and getItem always read the current list.
     */
    List<SwipeSampleTrack> tracks = new ArrayList<>();
    private final LayoutInflater inflater;
    private final BitmapLoader imageLoader;

    public SampleTrackAdapter(LayoutInflater layoutinflater, BitmapLoader bitmaploader) {
        inflater = layoutinflater;
        imageLoader = bitmaploader;
    }

    @Override
    public final int getCount() {
        return tracks.size();
    }

    @Override
    public final Object getItem(int i) {
        return tracks.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Row ids come from the track's hashCode.
        return (long) tracks.get(i).hashCode();
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        SwipeSampleTrack t = (SwipeSampleTrack) getItem(i);
        View result;

        // The layout is picked from the track. A passed-in view is reused only when it was
        // inflated from the same layout.
        int l = SwipeSampleTrack.layoutFor(t);
        if (view == null || !Integer.valueOf(l).equals(view.getTag())) {
            result = inflater.inflate(l, parent, false);
            result.setTag(Integer.valueOf(l));
        } else {
            result = view;
        }

        if (!SwipeSampleTrack.hasImage(t)) {
            return result;
        }

        // Final local so the anonymous destination below can capture the track.
        final SwipeSampleTrack track = (SwipeSampleTrack) getItem(i);
        BitmapDestination destination = new BitmapDestination() {
            public final void onResult(int i) {
                positionsById.put(track.getId(), Integer.valueOf(i));
            }
        };

        final ImageView coverView = (ImageView) result.findViewById(R.id.porcelain_cover_small);

        // Loads the track's image URI into a target built from the cover view and the destination
        // that records the result.
        imageLoader.load(track.getImageUri()).into(PicassoProvider.createTarget(coverView, destination));

        return result;
    }
}
