package unnamed;

import android.view.View;

import java.util.List;

/** A page that can hand focus to its views by id (for transitions into it). */
public interface FocusHandler {

    boolean containsUri(String contentId);

    View viewForUri(String contentId);

    List<String> getUris();
}
