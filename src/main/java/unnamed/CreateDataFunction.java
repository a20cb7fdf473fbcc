/*
 * Builds the create screen's data once readiness arrives by combining the added tracks, the loaded
 * section contents and the name into AssistedCurationData, emitting again whenever any of them
 * changes. For each published list of visible sections it loads every section and, on each
 * combined result, tells each section which tracks the sections before it already show. The
 * readiness value itself is not read.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.create.model.AssistedCurationData;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import rx.Observable;

public final class CreateDataFunction implements Transform<Boolean, Observable<? extends AssistedCurationData>> {
    private AssistedCurationInteractor owner;

    public CreateDataFunction(AssistedCurationInteractor owner) {
        this.owner = owner;
    }

    @Override
    public final Observable<? extends AssistedCurationData> call(Boolean ready) {
        // Gives every section, visible or hidden, the current added tracks before loading.
        for (CurationSectionView view : owner.sections) {
            view.setTracks(owner.tracksById.values());
        }
        // switchMap drops the loads of an older section list as soon as a new list is published.
        Observable sections = owner.sectionsSubject.asObservable().switchMap(new Transform<List<CurationSectionView>, Observable<? extends List<AssistedCurationSection>>>() {
            @Override
            public final Observable<? extends List<AssistedCurationSection>> call(final List<CurationSectionView> list) {
                List<Observable<AssistedCurationSection>> sections = Lists.newArrayListWithCapacity(list.size());

                for (CurationSectionView section : list) {
                    sections.add(section.loadSection());
                }

                // combineLatest emits only after every section has emitted once; with an empty
                // section list it completes without emitting, so no create data appears until
                // there is a visible section.
                return Observable.combineLatest(sections, new ArrayCombiner<List<AssistedCurationSection>>() {

                    public final List<AssistedCurationSection> combineArray(Object[] results) {
                        List<AssistedCurationSection> returnResults = new ArrayList();
                        for (Object result : results) {
                            returnResults.add((AssistedCurationSection) result);
                        }

                        // Each section is told which tracks the sections before it already show:
                        // those of their emitted sections (results are in list order), not their
                        // live lists, which their loads change on other threads meanwhile.
                        Set<AssistedCurationTrack> alreadyAdded = new HashSet();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelectedTracks(ImmutableSet.copyOf(alreadyAdded));
                            // Example: sections holding {a, b}, {b, c} and {d} are told {}, {a, b}
                            // and {a, b, c} in turn.
                            alreadyAdded.addAll(returnResults.get(i).tracks());
                        }
                        return returnResults;
                    }

                });
            }
        });
        // The name's suggested flag is passed along with its value.
        return Observable.combineLatest(owner.tracksSubject, sections, owner.nameSubject, new TriCombiner<List<AssistedCurationTrack>, List<AssistedCurationSection>, TrimmedStringValue, AssistedCurationData>() {
            @Override
            public final AssistedCurationData combine(List<AssistedCurationTrack> tracks, List<AssistedCurationSection> items, TrimmedStringValue name) {
                return AssistedCurationData.create(tracks, items, name.value, name.enabled);
            }
        });
    }
}
