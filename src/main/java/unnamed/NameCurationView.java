/*
 * Callbacks the naming presenter and its helpers drive; NameCurationFragment implements them.
 */
package unnamed;

public interface NameCurationView {

    void closeScreen();

    void showSection(String mixUri);

    void startCuration(String resolvedName, boolean isSuggestedName);

    void prefillName(AssistedCurationNamingData nameData);

}
