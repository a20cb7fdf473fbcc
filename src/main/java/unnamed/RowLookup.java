/*
 * Looks up row views by track URI and lists all URIs.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface RowLookup {
    boolean containsUri(String str);

    List<String> getUris();

    View viewForUri(String str);
}
