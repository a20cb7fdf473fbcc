/*
 * Creates a SeekbarView that spans its parent's width, takes its height from the seekbar_height
 * dimension resource and carries the seekbar id.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.ViewGroup;

import com.spotify.mobile.android.spotlets.player.v2.controls.view.SeekbarView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekbarViewProvider implements Factory<SeekbarView> {
    /**
     * True when assertions are off, so a null context provider is then accepted.
     */
    private static final boolean $assertionsDisabled = (!SeekbarViewProvider.class.desiredAssertionStatus());
    private final Provider<Context> contextProvider;

    private SeekbarViewProvider(Provider<Context> contextProvider) {
        if (!($assertionsDisabled) && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<SeekbarView> create(Provider<Context> contextProvider) {
        return new SeekbarViewProvider(contextProvider);
    }

    @Override // javax.inject.Provider
    public final SeekbarView get() {
        Context context = this.contextProvider.get();
        SeekbarView view = new SeekbarView(context);
        // getDimensionPixelSize converts the dimension to whole pixels for the current display.
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.seekbar_height)));
        // A fixed id lets code look this view up with findViewById.
        view.setId(R.id.seekbar);
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }
}
