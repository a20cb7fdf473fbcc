package unnamed;

/** Injects a playlist page screen (see PlaylistFactory). */
public interface PlaylistRequestComponent extends BaseMembersInjector<Object> {
}
