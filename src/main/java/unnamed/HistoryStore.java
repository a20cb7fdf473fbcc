package unnamed;

import android.database.Observable;

import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * Holds a short history of queries and notifies its observers
 * when entries are added or removed. Not thread safe.
 */
public final class HistoryStore implements History {

    private final ChangeObservable changeNotifier;
    private final HistoryObservable observable;
    private final LinkedList<String> queries;
    private final Deque<Pair2<Integer, Integer>> ranges;
    private final Set<String> seenQueries;

    public HistoryStore() {
        seenQueries = new HashSet<>();
        ranges = new LinkedList<>();
        queries = new LinkedList<>();
        changeNotifier = new ChangeObservable();
        observable = new HistoryObservable();
    }

    /**
     * Records a range of duplicate rows as start index and length.
     *
     * @param rangeStart start index
     * @param rangeEnd   end index (inclusive)
     */
    private void addRange(int rangeStart, int rangeEnd) {
        // Stored as start and length, so indices 2 to 4 give (2, 3).
        ranges.add(Pair2.of(rangeStart, rangeEnd - rangeStart + 1));
    }

    /**
     * Ensures that there are only 5 items in the history.
     */
    private void trimToLimit() {
        // Drops entries from the tail down to five; one removal notice covers every dropped entry.
        int diff = queries.size() - 5;
        if (diff <= 0) {
            return;
        }
        while (queries.size() > 5) {
            queries.removeLast();
        }
        observable.notifyRemoved();
    }

    /**
     * Removes entries that already occur earlier in the list,
     * keeping the first occurrence of each query.
     */
    private void collapseDuplicates() {
        int index = 0;
        int start = -1;
        final int size = queries.size();
        // Finds runs of repeated queries; for [a, b, a, a, c] the run 2..3 becomes (2, 2).
        while (index < size) {
            if (seenQueries.add(queries.get(index))) {
                if (start != -1) {
                    addRange(start, index - 1);
                    start = -1;
                }
            } else {
                start = start == -1 ? index : start;
                // A run ending at the last index has no later new entry to close it.
                if (index + 1 == size) {
                    addRange(start, index);
                }
            }
            ++index;
        }
        // Cleared so the next call starts with an empty set.
        seenQueries.clear();
        // Ranges are removed from last to first so earlier indices stay valid.
        final Iterator<Pair2<Integer, Integer>> rangeIterator = ranges.descendingIterator();
        while (rangeIterator.hasNext()) {
            final Pair2<Integer, Integer> range = rangeIterator.next();
            // One removal notice per run, sent before that run is cleared.
            observable.notifyRemoved();
            queries.subList(range.first, range.first + range.second).clear();
            rangeIterator.remove();
        }
    }

    @Override
    public final void addQuery(String query) {
        // Added at the head, so a repeat keeps its new front place and the older copy goes.
        queries.push(query);
        observable.notifyAdded();
        // Collapsing before trimming keeps duplicates from pushing distinct queries past the
        // limit.
        collapseDuplicates();
        trimToLimit();
        changeNotifier.notifyChanged();
    }

    @Override
    public final void addQueries(String... strings) {
        final int oldSize = queries.size();
        // Appended at the tail, so repeats of stored queries are the ones dropped.
        Collections.addAll(queries, strings);
        if (oldSize != queries.size()) {
            observable.notifyAdded();
        }
        collapseDuplicates();
        trimToLimit();
        changeNotifier.notifyChanged();
    }

    @Override
    public final String[] getQueries() {
        return queries.toArray(new String[queries.size()]);
    }

    @Override
    public final int size() {
        return queries.size();
    }

    @Override
    public final Observable<HistoryListener> getObservable() {
        return observable;
    }
}
