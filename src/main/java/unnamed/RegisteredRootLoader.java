package unnamed;

/** A root loader a session has registered with the media item browser. */
public interface RegisteredRootLoader extends RootLoader {
}
