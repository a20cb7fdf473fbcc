package unnamed;

public interface PlaybackHandler {
}
