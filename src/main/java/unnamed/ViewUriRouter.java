/*
 * Shows a context menu as a dialog and keeps it fed until dismissed: the private open binds the
 * menu's initial model, shows the dialog, then connects a new Resolver and subscribes to the
 * menu's models, binding each one as it arrives. The dialog's dismiss listener and dismiss() both
 * end in onDismissed, which unsubscribes, destroys that resolver and tells dismissListener. Every
 * public entry point reaches the private open; showContextMenu and route drop the returned router.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.libs.viewuri.ViewUri;
import com.squareup.picasso.Picasso;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows context menus: a dialog with the menu's header and items, filled at once with what is
 * known and updated when the menu's page has loaded. Choosing an item runs it and closes the
 * dialog. The router of a shown menu tells its dismiss listener when the dialog goes away.
 */
public final class ViewUriRouter {

    /** Told when the menu's dialog is dismissed. */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Public and mutable; onDismissed clears it before calling it, so a listener hears at most one
     * dismissal.
     */
    public DismissListener dismissListener;
    public final ViewUri viewUri;
    private Dialog mDialog;
    private Subscription mSubscription;
    private Resolver mResolver;

    private ViewUriRouter(ViewUri viewUri) {
        this.viewUri = viewUri;
    }

    /** Shows the menu the listener makes for the item. */
    public static <T> ViewUriRouter open(Context context, ItemListener<T> listener, T item, ViewUri viewUri) {
        return open(listener.createContextMenu(item), context, viewUri);
    }

    public static ViewUriRouter open(ContextMenu<?> menu, HostActivity host, ViewUri viewUri) {
        return open(menu, (Context) host, viewUri);
    }

    public static <T> void showContextMenu(Context context, ItemListener<T> listener, T item, ViewUri viewUri) {
        open(context, listener, item, viewUri);
    }

    public static void showContextMenu(ContextMenu<?> menu, HostActivity host, ViewUri viewUri) {
        open(menu, host, viewUri);
    }

    public static <T> void route(Context context, ItemListener<T> listener, T item, ViewUri viewUri) {
        open(context, listener, item, viewUri);
    }

    private static ViewUriRouter open(ContextMenu<?> menu, Context context, ViewUri viewUri) {
        final ViewUriRouter router = new ViewUriRouter(viewUri);
        // A null or empty menu gets a router with no dialog, subscription or resolver; dismiss on
        // it goes straight to onDismissed.
        if (menu == null || menu.isEmpty()) {
            return router;
        }
        final ContextMenuPresenter[] presenter = new ContextMenuPresenter[1];
        // The callback dismisses through the router, so running an item closes the dialog and
        // releases the subscription and resolver.
        presenter[0] = new ContextMenuPresenter(context, new ActionCallback() {
            @Override
            public void execute() {
                router.dismiss();
            }
        }, Picasso.with(context));
        presenter[0].bind(menu.initialViewModel());
        router.mDialog = presenter[0].getDialog();
        // Set before show, so any dismissal of the dialog, not only one made through dismiss(),
        // runs the cleanup in onDismissed.
        router.mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                router.onDismissed();
            }
        });
        router.mDialog.show();
        final Resolver resolver = new Resolver(context);
        // The menu's entity is loaded through its own connection, closed with the menu.
        resolver.connect();
        router.mResolver = resolver;
        Flags flags = context instanceof Activity ? FlagsHelper.getFlags((Activity) context) : null;
        // Each model is bound on the main thread; flags are null when the context is not an
        // Activity.
        router.mSubscription = menu.viewModels(context, resolver, flags)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContextMenuViewModel>() {
                    @Override
                    public void onNext(ContextMenuViewModel viewModel) {
                        presenter[0].bind(viewModel);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the initial model is bound again with loading set to false,
                        // so the dialog keeps what was known at first without reading as loading.
                        ContextMenuViewModel failed = menu.initialViewModel();
                        failed.loading = false;
                        presenter[0].bind(failed);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        return router;
    }

    /** Closes the menu. */
    public void dismiss() {
        // Dismissing a showing dialog fires the listener set in open, which calls onDismissed;
        // with no dialog, or one already hidden, cleanup runs here directly.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            onDismissed();
        }
    }

    private void onDismissed() {
        // Each resource is nulled after release, so a repeated call skips it.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        if (mResolver != null) {
            mResolver.destroy();
            mResolver = null;
        }
        if (dismissListener != null) {
            DismissListener listener = dismissListener;
            dismissListener = null;
            listener.onDismiss();
        }
    }
}
