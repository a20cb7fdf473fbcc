
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * A share screen, one of the fragments whose injectors the activity component's fragment
 * injector map builds (see ScreenFragment): the share link ("share") opens it for a share target
 * that takes an image. It looks the entity's cover up with the cover loader of its kind, has the
 * share image creator render cover and title into an image, sends that image with the share text
 * to the target app and shows it.
 */
public class ShareFragment extends ShareSource implements ShareImageCallback {
    static final String EXTRA_ENTITY_URI = "share_entity_uri";
    static final String EXTRA_TEXT = "share_text";
    static final String EXTRA_PACKAGE = "share_package";
    static final String EXTRA_ACTIVITY = "share_activity";

    /** The image sent (null until it is rendered, or when no image could be made). */
    Uri imageUri;
    private ImageView imageView;
    private Resolver resolver;

    /** The share link's intent: the main activity opens the share screen for the entity. */
    public static Intent createIntent(Context context, String entityUri, String title, String text,
            String packageName, String activityName) {
        return IntentFactory2.create(context, ViewUri.SCHEME + "share").title(title).intent
                .putExtra(EXTRA_ENTITY_URI, entityUri).putExtra(EXTRA_TEXT, text)
                .putExtra(EXTRA_PACKAGE, packageName).putExtra(EXTRA_ACTIVITY, activityName);
    }

    public static ShareFragment newInstance(Intent intent, String title, Flags flags) {
        return withArguments(new ShareFragment(), ARG_URI, intent.getStringExtra(EXTRA_ENTITY_URI), ARG_TITLE, title,
                ARG_FLAGS, flags, EXTRA_TEXT, intent.getStringExtra(EXTRA_TEXT),
                EXTRA_PACKAGE, intent.getStringExtra(EXTRA_PACKAGE), EXTRA_ACTIVITY, intent.getStringExtra(EXTRA_ACTIVITY));
    }

    @Override
    public void onAttach(Context context) {
        if (this.state == null && getActivity() instanceof InjectableDialogFragment.FragmentInjectorHost) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && getUri() != null) {
            share();
        }
    }

    /** The cover loader of the entity's kind; null for kinds that have none. */
    CoverLoader coverLoader(LinkUri link, Context context) {
        if (this.resolver == null) {
            this.resolver = Cosmos.getResolver(context);
            this.resolver.connect();
        }
        LinkType type = link.linkType;
        if (type == LinkType.TRACK) {
            return new AlbumCoverLoader(context, this.resolver);
        } else if (type == LinkType.ALBUM) {
            return new CoverArtLoader(context, this.resolver);
        } else if (type == LinkType.ARTIST) {
            return new PlaylistCoverLoader(context, this.resolver);
        } else if (type == LinkType.PLAYLIST || type == LinkType.PLAYLIST_V2) {
            return new ContextCoverLoader(context, this.resolver);
        } else if (type == LinkType.SHOW) {
            return new ShowCoverLoader(context, this.resolver);
        }
        return null;
    }

    private void share() {
        LinkUri link = LinkUri.parse(getUri());
        CoverLoader loader = coverLoader(link, getActivity());
        if (loader == null || this.imageCreator == null) {
            onResult(null, "");
            return;
        }
        this.imageCreator.link = link;
        loader.loadCover(link, new ShareImageCoverCallback(this.imageCreator, this));
    }

    /** Sends the rendered image (when there is one) and the share text to the target app. */
    @Override
    public void onResult(Uri imageUri, String mimeType) {
        this.imageUri = imageUri;
        Intent send = new Intent(Intent.ACTION_SEND);
        if (imageUri != null) {
            send.setType(mimeType);
            send.putExtra(Intent.EXTRA_STREAM, imageUri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        send.putExtra(Intent.EXTRA_TEXT, args().getString(EXTRA_TEXT));
        String packageName = args().getString(EXTRA_PACKAGE);
        String activityName = args().getString(EXTRA_ACTIVITY);
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(activityName)) {
            send.setClassName(packageName, activityName);
        }
        if (this.imageView != null && imageUri != null && this.imageLoader != null) {
            this.imageLoader.load(imageUri).into(this.imageView);
        }
        if (getActivity() != null) {
            getActivity().startActivity(send);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        this.imageView = new ImageView(inflater.getContext());
        layout.addView(this.imageView);
        if (this.imageUri != null && this.imageLoader != null) {
            this.imageLoader.load(this.imageUri).into(this.imageView);
        }
        return layout;
    }

    @Override
    public void onDestroy() {
        if (this.resolver != null) {
            this.resolver.disconnect();
            this.resolver = null;
        }
        super.onDestroy();
    }
}
