package unnamed;

public interface DataSetPage {
    /**
     * Maps a page to its getId value, and a null page maps to null.
     */
    eku<DataSetPage, String> NAME_MAPPER = new eku() {
        @Override
        public final Object a(Object obj) {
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
