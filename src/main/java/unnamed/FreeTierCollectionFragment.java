/*
 * Shows a list screen whose ListView reads an in-memory item list that showItems replaces; each
 * row is a two-line row, built or recycled, and the item presenter binds it. Injection runs in
 * onAttach and fills the presenter and item presenter through the two setters. onStart starts the
 * registered lifecycle listeners before the presenter, and onStop stops the presenter before the
 * listeners. Every presenter call and row bind is skipped while its field is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.spotify.android.flags.Flags;

import java.util.ArrayList;
import java.util.List;

/**
 * The free-tier collection screen: the user's playlists and saved albums in one list, newest first,
 * as its presenter (FreeTierCollectionPresenter) loads them; a tap opens the item. The activity's
 * fragment injector (FreeTierCollectionBuilder) gives it the presenter and the item presenter; the
 * listeners registered with it (its managed resolver) follow its lifecycle.
 */
public class FreeTierCollectionFragment extends ScreenFragment implements FreeTierCollectionModule {
    /**
     * Receives the register/unregister calls and is driven by onStart, onStop and onDestroy below.
     */
    private final LifecycleListeners listeners = new LifecycleListeners();
    /**
     * The adapter reads this list on every call, so showItems changes it in place rather than
     * swapping the reference.
     */
    private final List<Displayable> items = new ArrayList<Displayable>();
    private FreeTierCollectionPresenter presenter;
    private ItemPresenter itemPresenter;
    private BaseAdapter adapter;
    private boolean loading;

    public static FreeTierCollectionFragment newInstance(Flags flags, String username) {
        return withArguments(new FreeTierCollectionFragment(), ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With a presenter already set, a second attach does not inject again. A host that is not
        // a FragmentInjectorHost leaves both presenters null, and the null checks below then skip
        // them.
        if (presenter == null && getActivity() instanceof InjectableDialogFragment.FragmentInjectorHost) {
            AndroidSupportInjection.inject(this);
        }
    }

    @Override
    public void setPresenter(FreeTierCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setItemPresenter(ItemPresenter itemPresenter) {
        this.itemPresenter = itemPresenter;
    }

    public FreeTierCollectionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void register(LifecycleBase listener) {
        listeners.register(listener);
    }

    @Override
    public void unregister(LifecycleBase listener) {
        listeners.unregister(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // Row ids are positions. For example, 3 items give getCount 3 and ids 0 to 2.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row finds its binder in the tag that the next line sets on every row
                // it returns, so a view is never recycled without one.
                TwoLineRowBinder row = convertView == null ? RowViewFactory.createTwoLineRow(parent.getContext(), parent, false)
                        : (TwoLineRowBinder) convertView.getTag();
                row.getView().setTag(row);
                // Without an item presenter, a new row is returned unbound and a recycled row
                // keeps its old content.
                if (itemPresenter != null) {
                    itemPresenter.bind(row, items.get(position));
                }
                return row.getView();
            }
        };
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        listeners.onStart();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        // The presenter stops first, so it no longer drives the view while the listeners stop.
        if (presenter != null) {
            presenter.stop();
        }
        listeners.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        listeners.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setFilterActive(boolean active) {
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void showItems(List<Displayable> shown) {
        // Items shown before onCreateView are kept, and the adapter reads them once it exists,
        // because it is null until then.
        items.clear();
        items.addAll(shown);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
