// Stand-in for a listener of the TV discovery SDK's search: told when the search starts.
package unnamed;

public interface SearchStartListener {
    void onStart();
}
