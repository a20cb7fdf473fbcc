/*
 * Marks the Dagger Android injector type for the add-to-playlist activity and adds no members of
 * its own.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.playlist.activity.AddToPlaylistActivity;
import dagger.android.AndroidInjector;

public abstract interface AddToPlaylistInjector
  extends AndroidInjector<AddToPlaylistActivity>
{}
