/*
 * Builds the picker's list and its two buttons in code and keeps the picks in the injected
 * presenter; the list's check marks and done's enabled state mirror those picks. onStart
 * subscribes to the items and onStop drops that subscription. A submit still running at onStop is
 * remembered in submitPending and sent again on the next onStart. Picks survive recreation through
 * the saved-state bundle, which is read back before the views are built, and once the backend
 * takes them onPicked hands them to the onboarding activity.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The taste picker step of onboarding: a list of items (artists) to pick, "done" to go on to the
 * swipe cards with the picks (enabled once enough are picked) and "skip" to complete onboarding
 * right away. Injected by the onboarding activity's graph.
 */
public class TasteFragment extends SpotifyFragment {
    /**
     * Bundle key of the picks, written in onSaveInstanceState and read back in onCreateView.
     */
    private static final String STATE_PICKS = "taste.picks";

    public TastePresenter presenter;

    /**
     * Items in list order, so a row position indexes both this list and the adapter's names.
     */
    final List<Item> items = new ArrayList<Item>();
    ListView list;
    Button done;
    Button skip;
    private ArrayAdapter<String> adapter;
    private Subscription itemsSubscription;
    private Subscription submitSubscription;
    /**
     * True when onStop cut off a submit before it finished or failed; onStart clears it and sends
     * again.
     */
    private boolean submitPending;

    public static TasteFragment newInstance() {
        return new TasteFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection is skipped when presenter was already set before attach.
        if (presenter == null) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Picks are restored before done is created below, so done's enabled state takes them into
        // account.
        if (savedInstanceState != null) {
            List<Item> saved = savedInstanceState.getParcelableArrayList(STATE_PICKS);
            if (saved != null) {
                presenter.restorePicks(saved);
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(context);
        // Several rows can be checked at once; each mark is set from the presenter's answer rather
        // than left to the list.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_multiple_choice);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // toggle returns whether the item is picked after the click, so the row's mark
                // follows the presenter.
                list.setItemChecked(position, presenter.toggle(items.get(position)));
                done.setEnabled(presenter.canContinue());
            }
        });
        // A height of 0 with weight 1 lets the list fill the space the two buttons leave.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        done = new Button(context);
        done.setText(android.R.string.ok);
        done.setEnabled(presenter.canContinue());
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(done);
        skip = new Button(context);
        skip.setText(android.R.string.cancel);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.skip();
            }
        });
        root.addView(skip);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        itemsSubscription = presenter.items().subscribe(new Action1<List<Item>>() {
            @Override
            public void call(List<Item> loaded) {
                showItems(loaded);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not load the taste items");
            }
        });
        // A submit that onStop interrupted is sent again here, after the items subscription.
        if (submitPending) {
            submitPending = false;
            submit();
        }
    }

    @Override
    public void onStop() {
        if (itemsSubscription != null) {
            itemsSubscription.unsubscribe();
        }
        if (submitSubscription != null) {
            // isUnsubscribed is true once the submit completed or failed; otherwise it was still
            // waiting, so it is marked pending before being cut off.
            submitPending = !submitSubscription.isUnsubscribed();
            submitSubscription.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // presenter is still null if state is saved before attach injected it.
        if (presenter != null) {
            // Copied into an ArrayList because putParcelableArrayList takes one and picks() is
            // read-only.
            outState.putParcelableArrayList(STATE_PICKS, new ArrayList<Item>(presenter.picks()));
        }
    }

    void showItems(List<Item> loaded) {
        // Replaces the items rather than appending, so a repeated emission shows only the latest
        // list.
        items.clear();
        items.addAll(loaded);
        adapter.clear();
        for (Item item : loaded) {
            adapter.add(item.name());
        }
        // Restores the marks of items already picked, for example after the picks were restored on
        // recreation.
        for (int i = 0; i < items.size(); i++) {
            list.setItemChecked(i, presenter.isPicked(items.get(i)));
        }
    }

    void submit() {
        // Disabled while the picks are sent so done cannot send twice; on error it goes back to
        // whatever canContinue gives.
        done.setEnabled(false);
        submitSubscription = presenter.submit().subscribe(new Action1<List<Item>>() {
            @Override
            public void call(List<Item> picks) {
                onPicked(picks);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not send the picks");
                done.setEnabled(presenter.canContinue());
            }
        });
    }

    /** The backend took the picks: the onboarding run goes on to the swipe cards. */
    void onPicked(List<Item> picks) {
        // The next step runs only when the host is an NftOnboardingActivity; under any other
        // activity the picks go no further.
        if (getActivity() instanceof NftOnboardingActivity) {
            ((NftOnboardingActivity) getActivity()).onPicked(picks);
        }
    }
}
