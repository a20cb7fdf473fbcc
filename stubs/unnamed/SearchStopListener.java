// Stand-in for a listener of the TV discovery SDK's search: told when the search stops.
package unnamed;

public interface SearchStopListener {
    void onStop();
}
