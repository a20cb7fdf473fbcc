package unnamed;

import com.spotify.mobile.android.spotlets.playlist.activity.AddToPlaylistActivity;

/**
 * Builder for the AddToPlaylistActivity injector; declares nothing of its own.
 */
public abstract interface AddToPlaylistInjector
  extends AndroidInjectorBuilder<AddToPlaylistActivity>
{}
