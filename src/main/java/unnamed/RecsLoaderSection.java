/*
 * Base for curation sections whose tracks come from a RecsLoader. loadTracks asks the loader for
 * count recommendations while excluding playlist, added and already loaded tracks, filters the
 * excluded ids out of the reply again, converts the rest into section-tagged tracks and records
 * exhaustion. Adding a seed track clears the exhausted flag so that loading can resume.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.collect.Lists;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public abstract class RecsLoaderSection extends CurationSectionBase
{
    /**
     * Set when a load made without a seed track returns nothing after filtering. hasMoreToLoad
     * then reports false until addSeedTrack clears it.
     */
    boolean exhausted;
    private final RecsLoader loader;

    public RecsLoaderSection(RecsLoader recsLoader)
    {
        loader = recsLoader;
    }

    @Override
    public final void addSeedTrack(AssistedCurationTrack track)
    {
        exhausted = false;
        super.addSeedTrack(track);
    }

    @Override
    protected final Observable<List<AssistedCurationTrack>> loadTracks(CurationRequest request, List<AssistedCurationTrack> tracks, int count, final AssistedCurationTrack seedTrack)
    {
        // The same set is passed to the loader and used below to drop any recommendation whose id
        // is in it, so excluded tracks stay out even if the reply contains them.
        final Set<String> removals = TrackConverter.toUriSet(IterableUtil.concat(request.playlistTracks, request.addedTracks, tracks));
        Set<String> seeds = TrackConverter.toUriSet(request.seedTracks);
        return loader.load(count, request.recsSource, seeds, removals).map(new Func1<List<RecsLoader.Track>, List<RecsLoader.Track>>() {

            @Override
            public final List<RecsLoader.Track> call(List<RecsLoader.Track> recs)
            {
                List<RecsLoader.Track> kept = Lists.newArrayListWithCapacity(recs.size());
                for (RecsLoader.Track track : recs)
                {
                    if (!removals.contains(track.id))
                    {
                        kept.add(track);
                    }
                }

                return kept;
            }
        }).doOnNext(new Action1<List<RecsLoader.Track>>() {

            @Override
            public final void call(List<RecsLoader.Track> recs)
            {
                // Only an empty result without a seed counts as exhaustion; an empty result for a
                // seed track leaves the section loadable. Example: the loader returns 5 tracks,
                // all already in the playlist, and there is no seed, so kept is empty and
                // exhausted becomes true.
                if (recs.isEmpty() && seedTrack == null)
                {
                    exhausted = true;
                }
            }
        }).concatMap(new Func1<List<RecsLoader.Track>, Observable<? extends List<AssistedCurationTrack>>>() {

            @Override
            public final Observable<? extends List<AssistedCurationTrack>> call(List<RecsLoader.Track> recs)
            {
                // concatMap keeps the converted lists in the order the loader emitted them, and
                // each track is tagged with this section's id.
                String sectionId = getSectionId();
                List<AssistedCurationTrack> converted = new ArrayList<>();
                for (RecsLoader.Track track : recs)
                {
                    converted.add(TrackConverter.fromRecsTrack(track, sectionId));
                }
                return ScalarSynchronousObservable.create(converted);
            }
        });
    }

    @Override
    public final void saveState(Bundle bundle)
    {
        super.saveState(bundle);
        if (bundle != null)
        {
            exhausted = bundle.getBoolean("is-exhausted", false);
        }
    }

    @Override
    public final void restoreState(Bundle bundle)
    {
        super.restoreState(bundle);
        bundle.putBoolean("is-exhausted", exhausted);
    }

    @Override
    protected final boolean hasMoreToLoad()
    {
        return !exhausted;
    }
}
