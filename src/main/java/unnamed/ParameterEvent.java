package unnamed;

import java.util.List;

/**
 * An analytics event with a context (view URI and feature, both optional), a category, and an
 * ordered list of values, e.g. ("AutoTrial", ["activated", "1200"]).
 */
public class ParameterEvent extends Event2 {

    public ParameterEvent(String viewUri, String feature, String category, List<String> values) {
        super(category);
        putParameter("view_uri", viewUri);
        putParameter("feature", feature);
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                putParameter("value" + i, values.get(i));
            }
        }
    }
}
