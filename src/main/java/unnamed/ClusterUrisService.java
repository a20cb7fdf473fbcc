package unnamed;

/**
 * The radio clusters service of the now-playing and home pages: its state (ClusterUrisState)
 * holds the latest cluster URIs it delivered. Callers only hand it around.
 */
public class ClusterUrisService {
}
