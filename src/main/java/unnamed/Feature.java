package unnamed;

/** A feature a screen belongs to (for logging which part of the app is used). */
public interface Feature {
}
