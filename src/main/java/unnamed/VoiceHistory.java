package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * What was said in the latest voice requests, newest first, at most a given number; a request
 * sends them so that the speech service can tell follow-ups ("the next one") apart.
 */
public class VoiceHistory {
    private final int capacity;
    private final LinkedList<String> phrases = new LinkedList<String>();

    public VoiceHistory(int capacity) {
        this.capacity = capacity;
    }

    /** Remembers a phrase (blank ones are not remembered). */
    public synchronized void add(String phrase) {
        if (phrase == null || phrase.trim().isEmpty()) {
            return;
        }
        phrases.addFirst(phrase.trim());
        while (phrases.size() > capacity) {
            phrases.removeLast();
        }
    }

    public synchronized List<String> recent() {
        return new ArrayList<String>(phrases);
    }
}
