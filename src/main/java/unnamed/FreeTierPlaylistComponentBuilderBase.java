/*
 * Maps the typed seedInstance and build onto the untyped setInstance and buildInjector that a
 * subclass implements. build returns buildInjector's raw AndroidInjector as an
 * AndroidInjector<FreeTierPlaylistFragment>, an unchecked conversion the annotation silences.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;

import dagger.android.AndroidInjector;

/** Builds the FreeTierPlaylistComponent of one fragment: setInstance(Object) seeds the fragment, buildInjector() builds. */
public abstract class FreeTierPlaylistComponentBuilderBase extends FreeTierPlaylistFragmentComponentBuilder {
    public abstract AndroidInjector buildInjector();

    public abstract void setInstance(Object fragment);

    @Override
    public void seedInstance(FreeTierPlaylistFragment fragment) {
        setInstance(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<FreeTierPlaylistFragment> build() {
        return buildInjector();
    }
}
