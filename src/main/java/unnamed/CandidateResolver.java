/*
 * Picks the next item to preview from an ordered list that subclasses supply through getItems. The
 * list is read again on every call and cut to the tail that starts at a given item. candidates
 * keeps the most recent such tail, so a later call can fall back to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CandidateResolver implements NextPreviewResolver {

    private List<String> candidates;

    public CandidateResolver(String initialUri) {
        this.candidates = filterFrom(initialUri);
    }

    /**
     * Returns the item right after preview when one exists: with items [a,b,c] and preview a, the
     * tail is [a,b,c] and b is returned. Otherwise it walks the stored tail past its head and
     * returns the first item still in the list. For example, if the list has lost b, the walk
     * returns c. It returns null when no item qualifies.
     */
    @Override
    public final String nextAfter(String preview) {
        List<String> candidateUris = filterFrom(preview);
        if (candidateUris.size() > 1) {
            candidateUris.remove(0);
            candidates = candidateUris;
            return candidateUris.get(0);
        }
        for (String currentCandidate : this.candidates.subList(1, this.candidates.size())) {
            candidateUris = filterFrom(currentCandidate);
            if (!candidateUris.isEmpty()) {
                candidates = candidateUris;
                return currentCandidate;
            }
        }
        return null;
    }

    // Items from the first occurrence of targetCandidate to the end
    private List<String> filterFrom(String targetCandidate) {
        boolean isCandidate = false;
        List<String> candidateUris = new ArrayList<>();
        for (String candidate : getItems()) {
            if (isCandidate || candidate.equals(targetCandidate)) {
                isCandidate = true;
                candidateUris.add(candidate);
            }
        }
        return candidateUris;
    }

    public abstract List<String> getItems();
}
