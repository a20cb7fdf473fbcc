package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The pages a paged screen pages through, in order, and the one shown. */
public class PageSource {
    private final List<String> pages = new ArrayList<String>();
    private int current;

    public void setPages(List<String> newPages) {
        pages.clear();
        pages.addAll(newPages);
        current = 0;
    }

    public List<String> pages() {
        return Collections.unmodifiableList(pages);
    }

    /** The page shown; null without pages. */
    public String currentPage() {
        return pages.isEmpty() ? null : pages.get(current);
    }

    /** Moves to the next page; false (and no move) at the last one. */
    public boolean next() {
        if (current + 1 >= pages.size()) {
            return false;
        }
        current++;
        return true;
    }
}
