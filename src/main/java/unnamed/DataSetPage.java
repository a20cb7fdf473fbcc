/*
 * Describes one page of a data set: its id, its title, the space that holds its views, and the id
 * of the next data set.
 */
package unnamed;

import com.google.common.base.Function;

public interface DataSetPage {
    /**
     * Maps a page to getId(), and maps a null page to null instead of throwing.
     */
    Function<DataSetPage, String> NAME_MAPPER = new Function() {
        @Override
        public final Object apply(Object obj) {
            String id;
            DataSetPage dataSetPage = (DataSetPage) obj;
            if (dataSetPage != null) {
                id = dataSetPage.getId();
            } else {
                id = null;
            }
            return id;
        }
    };

    String getId();

    String getNextDataSet();

    DataSetSpace getSpace();

    CharSequence getTitle();
}
