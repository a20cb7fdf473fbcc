/*
 * Gives the cached-playlists list fragment its four collaborators. The static create factory
 * stores the providers, and the constructor checks each one for null only when assertions are
 * enabled. injectFields assigns one get() result to each package-private field.
 */
package unnamed;

import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.List;
import javax.inject.Provider;
import rx.Observable;

public final class PrecachedPlaylistsFragmentMembersInjector implements FieldInjector<PrecachedPlaylistsFragment> {
	
	/**
	 * True when assertions are disabled for this class; the null checks then do nothing.
	 */
	private static boolean assertionsDisabled;
	
	private final Provider<PrecacheResources> localStrings;
    private final Provider<OfflineStateFetcher> playlistSource; 
    private final Provider<Observable<List<CachedPlaylist>>> playlists;
	private final Provider<CurationPageSource> impressionLogger;
	
	static {
		boolean z;
		if (!PrecachedPlaylistsFragmentMembersInjector.class.desiredAssertionStatus()) {
			z = true;
		} else {
			z = false;
		}
		assertionsDisabled = z;
	}
	
	private PrecachedPlaylistsFragmentMembersInjector(Provider<PrecacheResources> localStrings,
			Provider<OfflineStateFetcher> playlistSource, 
			Provider<Observable<List<CachedPlaylist>>> playlists,
			Provider<CurationPageSource> impressionLogger) {
		// The last check sets z2 instead of throwing, so the final field is assigned on a single
		// path. A null impressionLogger with assertions enabled ends in AssertionError after the
		// other three fields are set.
		boolean z2 = true;
		if (!assertionsDisabled) {
			if (localStrings == null) {
				throw new AssertionError();
			}
		}
		
		this.localStrings = localStrings;
		
		if (!assertionsDisabled) {
			if (playlistSource == null) {
				throw new AssertionError();
			}
		}
		
		this.playlistSource = playlistSource;
		
		if (!assertionsDisabled) {
			if (playlists == null) {
				throw new AssertionError();
			}
		}
		
		this.playlists = playlists;
		
		if (!assertionsDisabled) {
			if (impressionLogger == null) {
				z2 = false;
			}
		}
		
		if (z2) {
			this.impressionLogger = impressionLogger;
			return;
		}
		
		throw new AssertionError();
	}
	
	public static FieldInjector<PrecachedPlaylistsFragment> create(
			Provider<PrecacheResources> localStrings, 
			Provider<OfflineStateFetcher> playlistSource, 
			Provider<Observable<List<CachedPlaylist>>> playlists, 
			Provider<CurationPageSource> impressionLogger) {
		return new PrecachedPlaylistsFragmentMembersInjector(localStrings, playlistSource, playlists, impressionLogger);
	}
	
	@Override
	public final void injectFields(Object object) {
		// The cast comes first, so null still reaches the NullPointerException below, while a
		// wrong type fails with ClassCastException.
		PrecachedPlaylistsFragment instance = (PrecachedPlaylistsFragment) object;
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		
		instance.localStrings = localStrings.get();
		instance.playlistSource = playlistSource.get();
		// The raw Observable cast drops the generic type; the provider's value is assigned
		// unchanged.
		instance.playlists = (Observable) playlists.get();
		instance.impressionLogger = impressionLogger.get();
	}
}
