package unnamed;

/** Injects a TrackList (inject takes the screen as an Object). */
public interface TrackListComponent extends BaseMembersInjector<Object> {
}
