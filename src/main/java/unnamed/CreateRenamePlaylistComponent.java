package unnamed;

/** Injects a CreateRenamePlaylistActivity. */
public interface CreateRenamePlaylistComponent {
    void inject(Object activity);
}
