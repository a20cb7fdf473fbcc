/*
 * Web view fragment that loads the URL given as the "url" extra of its host activity's intent and
 * titles itself with the loaded page's title when the activity is a BackPressHost. Its options
 * menu is filled from its context menu, whose single item opens the page currently shown in an
 * external viewer through a VIEW intent. It reports a fixed view URI, a logging context and a
 * feature identifier.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class ScreensaverAdWebViewFragment extends BaseWebFragment implements ContextMenuProvider, FragmentCallbacks {

    /**
     * Flags are attached through FlagsHelper before the fragment is returned.
     */
    public static ScreensaverAdWebViewFragment newInstance(Flags flags) {
        ScreensaverAdWebViewFragment fragment = new ScreensaverAdWebViewFragment();
        FlagsHelper.setFlags(fragment, flags);
        return fragment;
    }

    @Override
    public FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.SCREENSAVER_AD_WEB_VIEW;
    }

    @Override
    protected void loadUrlFromArguments() {
        // Reads the host activity's intent rather than this fragment's arguments; without a "url"
        // extra, getStringExtra yields null.
        Intent intent = getActivity().getIntent();
        String url = intent.getStringExtra("url");
        loadUrl(url);
    }

    @Override
    public LoggingContext2 getLoggingContext() {
        return LoggingContext2.create("ScreensaverAdWebViewFragment");
    }

    @Override
    public String getDescription(Context context, Flags flags) {
        // The description is always the empty string.
        return "";
    }

    @Override
    public void bindContextMenu(ContextMenuBuilder contextMenuBuilder) {
        // Opens the current page in the browser.
        contextMenuBuilder.addMenuItem(2131951629, 2131363167)
                .setAction(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the URL the web view shows now, which can differ from the first
                        // loaded one after in-page navigation.
                        Uri uri = Uri.parse(ScreensaverAdWebViewFragment.super.webView.getUrl());
                        ScreensaverAdWebViewFragment.this.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                });
    }

    @Override
    protected void onUrlLoaded(String url) {
        super.onUrlLoaded(url);
        // Activities that are not a BackPressHost get no title update.
        if (getActivity() instanceof BackPressHost) {
            ((BackPressHost) getActivity()).setFragmentTitle(this, super.webView.getTitle());
        }
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public ViewUri getViewUri() {
        // The same URI string is returned by getViewUriString, so the two must be kept in step.
        return ViewUri.create("spotify:internal:screensaver-ad-web-view");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call the framework does not invoke onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        ContextMenus.populateFromFragment(this, menu);
    }

    @Override
    public String getViewUriString() {
        return "spotify:internal:screensaver-ad-web-view";
    }
}
