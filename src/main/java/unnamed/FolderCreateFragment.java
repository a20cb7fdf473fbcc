/*
 * A fragment that builds a name field and a create button in code. A click with a non-blank name
 * calls create, which POSTs a JSON create operation to the core-playlist rootlist through the
 * injected resolver, off the main thread when a scheduler is injected. A 200 response sets
 * RESULT_OK and finishes the activity, any other status shows a toast, and errors are logged.
 * Injection in onAttach must happen before any click, and the pending call is dropped on destroy
 * or when a newer create starts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Creates a playlist folder: a name field and a create button; the folder goes at the start of the
 * parent folder given in the arguments (or of the rootlist). Finishes the activity when done.
 */
public class FolderCreateFragment extends CellTrackingFragment {
    /**
     * Argument key for the parent folder URI; a missing or null value means the rootlist.
     */
    static final String ARG_PARENT = "parent_folder_uri";

    Player player;
    Resolver resolver;
    Scheduler scheduler;
    FolderDataLoaderFactory folderDataLoaderFactory;

    /**
     * Starts as an empty subscription, so create and onDestroy can unsubscribe without a null
     * check.
     */
    private Subscription creating = Subscriptions.empty();

    public static FolderCreateFragment newInstance(String parentFolderUri) {
        FolderCreateFragment fragment = new FolderCreateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARENT, parentFolderUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs at attach time, before onCreateView, so the fields are set before the button
        // exists.
        PlaylistActivityInjection.injectFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText name = new EditText(ctx);
        name.setHint("Folder name");
        root.addView(name);
        Button create = new Button(ctx);
        create.setText("Create");
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes an all-space name count as empty, so no request is sent; e.g. "
                // Mix " becomes "Mix".
                String text = name.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    create(text);
                }
            }
        });
        root.addView(create);
        return root;
    }

    /** The request creating a folder named name in parentFolderUri (null: the rootlist). */
    static Request createRequest(String name, String parentFolderUri) {
        // encodedPath is taken as written, while appendPath percent-encodes the parent URI as a
        // single extra path segment.
        Uri.Builder uri = new Uri.Builder().scheme("sp").authority("core-playlist").encodedPath("v1/rootlist");
        if (parentFolderUri != null) {
            uri.appendPath(parentFolderUri);
        }
        ObjectNode body = new ObjectMapper().createObjectNode();
        body.put("operation", "create");
        body.put("playlist", false);
        body.put("name", name);
        // "start" places the new entry first in its parent.
        body.put("position", "start");
        Request request = new Request(Request.POST, uri.build().toString());
        // Encodes in UTF-8 so non-ASCII names give the same bytes whatever the device's default
        // charset.
        request.setBody(body.toString().getBytes(Charset.forName("UTF-8")));
        return request;
    }

    void create(final String name) {
        // Arguments are null when the fragment was not made through newInstance; the parent is
        // then null and the folder goes in the rootlist.
        final String parent = getArguments() == null ? null : getArguments().getString(ARG_PARENT);
        // Drops a still-pending earlier create so its result is no longer delivered; a second
        // click replaces it.
        creating.unsubscribe();
        // fromCallable defers the blocking resolve until subscription, so it runs on whatever
        // thread subscribeOn picks.
        Observable<Response> call = Observable.fromCallable(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                return resolver.resolve(createRequest(name, parent));
            }
        });
        // With no scheduler injected, resolve runs on the subscribing thread, which for a click is
        // the main thread.
        if (scheduler != null) {
            call = call.subscribeOn(scheduler);
        }
        creating = call.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                Activity activity = getActivity();
                // The fragment may be detached by the time the response arrives; it is then
                // ignored.
                if (activity == null) {
                    return;
                }
                // Only exactly 200 counts as success; any other status, such as 201, shows the
                // toast.
                if (response.getStatus() == 200) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    Toast.makeText(activity, "Could not create the folder", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // Errors are only logged; the user sees no toast in this case.
                Logger.error(error, "Creating folder %s failed", name);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops delivery first, so callbacks cannot reach a destroyed fragment or finish its
        // activity.
        creating.unsubscribe();
        super.onDestroy();
    }
}
