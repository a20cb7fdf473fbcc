/*
 * Dialog that lists the items of an ItemsListModel and opens the chosen one. newInstance packs the
 * model, a title resource and the flags into the arguments; onAttach injects the controller and
 * presenter; onCreate reads the arguments and fills the controller; onCreateView hands this view
 * to the presenter; setupDialog shows the controller's container. A row click goes to the
 * presenter, which calls back onItemSelected and then dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.itemlistdialog.model.ItemsListModel;

import java.io.Serializable;
import java.util.List;
import android.support.v4.app.FragmentActivity;
import com.google.common.base.Preconditions;

public class ItemsListDialogFragment extends DialogFragment implements ItemsListView {
    ItemsListController controller;
    ItemsListPresenter presenter;

    /**
     * Bridges the controller and its adapter to the presenter: a selection goes to the presenter,
     * a dismiss request closes this dialog.
     */
    private final ItemsListListener listener = new ItemsListListener() {
        @Override
        public final void onItemSelected(Displayable item) {
            ItemsListDialogFragment.this.presenter.onItemSelected(item);
        }

        @Override
        public final void onDismissRequested() {
            ItemsListDialogFragment.this.dismiss();
        }
    };

    /**
     * Read from the arguments in onCreate and used to build a chosen item's target URI; stays null
     * when there are no arguments.
     */
    private Flags flags;

    public static ItemsListDialogFragment newInstance(ItemsListModel itemsListModel, Flags flags) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("items_list_key", itemsListModel);
        bundle.putInt("list_title_key", 2131362526);
        bundle.putParcelable("flags", flags);
        ItemsListDialogFragment dialogFragment = new ItemsListDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public final void onItemSelected(Displayable displayable) {
        // The intent comes from IntentFactory2 for the item's target URI under the current flags
        // and is started from this fragment's context.
        Intent intent = IntentFactory2.build(getContext(), displayable.getTargetUri(this.flags)).intent;
        getContext().startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        // AndroidSupportInjection.inject(this) runs before super.onAttach, and so before onCreate.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ItemsListModel model;
        int titleResourceId;
        FragmentActivity activity = getActivity();
        Bundle arguments = getArguments();
        // model stays null when there are no arguments or the stored value is not an
        // ItemsListModel. It is then passed to Preconditions.checkNotNull before mItemList is read.
        model = null;
        if (arguments != null) {
            // A missing title key reads as 0, which makes the title step below skip.
            titleResourceId = arguments.getInt("list_title_key");
            Serializable serializable = arguments.getSerializable("items_list_key");
            if (serializable instanceof ItemsListModel) {
                model = (ItemsListModel) serializable;
            }
            this.flags = arguments.getParcelable("flags");
        } else {
            titleResourceId = 0;
        }
        ActivityChecks.check(activity);
        setStyle(1, 16973840);
        ItemsListController controller = this.controller;
        ItemsListListener listener = this.listener;
        // The controller and its adapter get the same listener: the controller for dismiss
        // requests, the adapter for row clicks.
        controller.listener = listener;
        controller.adapter.listener = Preconditions.checkNotNull(listener);
        ItemsListController controller2 = this.controller;
        List items = Preconditions.checkNotNull(model).mItemList;
        controller2.adapter.items = items;
        controller2.listView.show(controller2.adapter);
        // Only a nonzero resource id sets the header text; without arguments the header keeps its
        // default.
        if (titleResourceId != 0) {
            ItemsListController controller3 = this.controller;
            controller3.contentView.setText((CharSequence) controller3.context.getResources().getString(titleResourceId));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter needs this view before any row is clicked, since its onItemSelected calls
        // back into it.
        this.presenter.setView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // The dialog's content is the menu container the controller built, with its items already
        // shown in onCreate.
        dialog.setContentView(controller.listView.container);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing closes the dialog, so it does not stay open across a pause.
        dismiss();
    }
}
