package unnamed;

/** The graph of the pages that curate from one album or search entity. */
public interface CurationTracksComponent {

    void inject(AlbumCurationFragment fragment);

    void inject(AssistedCurationFragment3 fragment);

    void inject(AlbumCurationFragment2 fragment);

    void inject(CurationFragmentHost fragment);
}
