package unnamed;

import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;

/**
 * Each create method builds a curation part from the fragment module plus its own module or view
 * uri holder. inject fills the activity.
 */
public interface AssistedCurationComponent2
{
    NameCurationComponent createCurationPicker(final FragmentModule fragmentModule, final NameCurationModule module);
    
    EditFragmentInjector createCurationSession(final FragmentModule fragmentModule, final EditFragmentModule module);
    
    CurationTracksComponent createCurationTracks(final FragmentModule fragmentModule, final ViewUriHolder viewUriHolder);
    
    void inject(final AssistedCurationActivity activity);

    /** The graph of one mix-builder activity: the app graph, the activity and what the mix starts from. */
    static AssistedCurationComponent2 create(AppComponent appComponent, HostActivity activity, CurationModule curationModule) {
        return new AssistedCurationComponent(appComponent, new CosmosModule(activity), curationModule);
    }
}
