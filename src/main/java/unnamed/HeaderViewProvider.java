/*
 * Builds a header row: a horizontal LinearLayout holding a left view, a TitleHeader and a right
 * view, in that order. The TitleHeader gets the ContextTitlePresenter as its click listener,
 * linking header clicks to the presenter's navigation, while the presenter subscribes to player
 * state when its provider builds it. Each get pulls values from all five providers, so one call
 * yields one row, with its own presenter whenever the presenter provider creates a new one.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.mobile.android.spotlets.player.v2.header.view.TitleHeader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeaderViewProvider implements Factory<View> {
    /**
     * True when assertions are disabled; the constructor's null checks then never fire.
     */
    private static final boolean $assertionsDisabled = (!HeaderViewProvider.class.desiredAssertionStatus());
    private final Provider<TitleHeader> headerProvider;
    private final Provider<ContextTitlePresenter> presenterProvider;
    private final Provider<View> leftViewProvider;
    private final Provider<View> rightViewProvider;
    private final Provider<Context> contextProvider;

    private HeaderViewProvider(Provider<TitleHeader> headerProvider, Provider<ContextTitlePresenter> presenterProvider, Provider<View> leftViewProvider, Provider<View> rightViewProvider, Provider<Context> contextProvider) {
        if (!$assertionsDisabled && headerProvider == null) {
            throw new AssertionError();
        }
        this.headerProvider = headerProvider;
        if (!$assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsDisabled && leftViewProvider == null) {
            throw new AssertionError();
        }
        this.leftViewProvider = leftViewProvider;
        if (!$assertionsDisabled && rightViewProvider == null) {
            throw new AssertionError();
        }
        this.rightViewProvider = rightViewProvider;
        if (!$assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<View> create(Provider<TitleHeader> headerProvider, Provider<ContextTitlePresenter> presenterProvider, Provider<View> leftViewProvider, Provider<View> rightViewProvider, Provider<Context> contextProvider) {
        return new HeaderViewProvider(headerProvider, presenterProvider, leftViewProvider, rightViewProvider, contextProvider);
    }

    @Override // javax.inject.Provider
    public final View get() {
        // All five providers are read before any view is attached, so a failing provider stops the
        // build before the row exists.
        TitleHeader header = this.headerProvider.get();
        ContextTitlePresenter presenter = this.presenterProvider.get();
        View left = this.leftViewProvider.get();
        View right = this.rightViewProvider.get();
        Context context = this.contextProvider.get();
        // Stores the presenter in the header's clickListener field; ContextTitlePresenter
        // implements ContextClickListener, whose onContextClicked navigates to the current context
        // URI.
        header.clickListener = presenter;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Add order sets left-to-right position: left view, header, right view.
        layout.addView(left);
        // Zero width with weight 1 gives the header all width the side views leave; in a 400 px
        // row with 48 px side views it gets 304 px.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centers the header's own content, while headerParams.gravity below positions the header
        // within the row.
        header.setGravity(Gravity.CENTER);
        headerParams.gravity = 17;
        headerParams.weight = 1.0f;
        layout.addView(header, headerParams);
        layout.addView(right);
        return Preconditions.checkNotNull(layout, "Cannot return null from a non-@Nullable @Provides method");
    }
}
