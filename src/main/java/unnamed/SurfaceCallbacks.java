package unnamed;

/** Told when the surface a screen draws its content on has been set up. */
public interface SurfaceCallbacks {
    void onInitialized();
}
