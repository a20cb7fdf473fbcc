/*
 * Dagger factory that builds a new ContextMenuButton from the provided Context on each get() and
 * sizes it to its own content.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat.LayoutParams;
import android.view.ViewGroup;

import com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextMenuButtonCreator implements Factory<ContextMenuButton> {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;

    static {
        assertionsDisabled = !ContextMenuButtonCreator.class.desiredAssertionStatus();
    }

    private ContextMenuButtonCreator(Provider<Context> contextProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<ContextMenuButton> create(Provider<Context> contextProvider) {
        return new ContextMenuButtonCreator(contextProvider);
    }

    @Override
    public final ContextMenuButton get() {
        ContextMenuButton contextMenuButton = new ContextMenuButton(this.contextProvider.get());
        // A view built in code has no layout params until it is added to a parent, so wrap-content
        // width and height are set here. LinearLayoutCompat params suit a LinearLayoutCompat
        // parent.
        contextMenuButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The button was just constructed, so this check cannot fail; it keeps the non-null
        // contract of the provides method.
        return Preconditions.checkNotNull(contextMenuButton, "Cannot return null from a non-@Nullable @Provides method");
    }
}
