/*
 * Derives a plain string from the view URI by removing the format-list type's view-URI prefix
 * followed by a colon, building a new string on each get.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.music.libs.viewuri.ViewUri;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewUriStringFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<FormatListTypeHelper> helperProvider;
    private final Provider<ViewUri> uriProvider;

    static {
        if (!ViewUriStringFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    private ViewUriStringFactory(Provider<ViewUri> provider,
        Provider<FormatListTypeHelper> provider2) {
        if (assertionsDisabled || provider != null) {
            this.uriProvider = provider;
            if (assertionsDisabled || provider2 != null) {
                this.helperProvider = provider2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<String> create(
        Provider<ViewUri> provider,
        Provider<FormatListTypeHelper> provider2) {
        return new ViewUriStringFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        ViewUri viewUri = this.uriProvider.get();
        FormatListTypeHelper formatListTypeHelper = this.helperProvider.get();
        String string = viewUri.toString();
        // Guava's check throws NullPointerException if toString returned null.
        Preconditions.checkNotNull(string);
        // A null or empty mViewUri leaves the string unchanged. replace removes every occurrence,
        // not only a leading one; e.g. with mViewUri "a" and URI "a:b" the result is "b".
        if (!TextUtils.isEmpty(formatListTypeHelper.mViewUri)) {
            string = string.replace(formatListTypeHelper.mViewUri + ':', "");
        }
        return dagger.internal.Preconditions.checkNotNull(
            string, "Cannot return null from a non-@Nullable @Provides method");
    }
}
