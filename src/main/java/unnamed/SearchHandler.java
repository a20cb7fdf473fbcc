package unnamed;

/** Decides whether a search field's submit was taken care of before its listeners hear of it. */
public interface SearchHandler {
    boolean isHandled();
}
