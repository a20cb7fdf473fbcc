package unnamed;

public interface StateTransformer {

    /**
     * Takes a launcher and returns the launcher to use in its place.
     */
    VideoActivityLauncher transform(VideoActivityLauncher videoActivityLauncher);
}
