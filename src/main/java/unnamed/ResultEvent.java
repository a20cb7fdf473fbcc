package unnamed;

/** The recently played list's result handling; the list component fills its members. */
public class ResultEvent {
}
