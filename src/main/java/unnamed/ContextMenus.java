/*
 * Clears a menu and lets a provider fill it through a ContextMenuBuilder. When the CONTEXT_MENU
 * flag is on, content goes into a view model whose overflow click shows a context menu for the
 * provider's ViewUri; otherwise the plain Android menu is filled. setUp hands a toolbar menu to a
 * page that configures it.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.Menu;

import com.spotify.android.glue.configuration.GlueFlag;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.music.libs.viewuri.ViewUri;

public final class ContextMenus {

    public static ContextMenuBuilder createContextMenu(Context context, Menu menu, final ViewUri viewUri) {
        if (GlueFlag.CONTEXT_MENU.isEnabled()) {
            return new ViewModelContextMenu(context, menu, new ContextMenuAction() {
                @Override
                public final boolean handle(Context menuContext, ContextMenuViewModel viewModel) {
                    // The context given to createContextMenu is cast to HostActivity here, so with
                    // the flag on it must be one.
                    ViewUriRouter.showContextMenu(ContextMenu.fromViewModel(viewModel), (HostActivity) menuContext, viewUri);
                    return true;
                }
            });
        }
        return new BasicContextMenu(context, menu);
    }

    public static void populateContextMenu(Context context, ContextMenuProvider provider, Menu menu) {
        // Both builders only append, so clearing first keeps items from an earlier population from
        // piling up.
        menu.clear();
        provider.bindContextMenu(createContextMenu(context, menu, provider.getViewUri()));
    }

    public static <T extends Fragment & ContextMenuProvider> void populateFromFragment(T fragment, Menu menu) {
        // getActivity can return null for a fragment that is not attached, so unattached fragments
        // are skipped.
        if (fragment.isAdded()) {
            populateContextMenu(fragment.getActivity(), fragment, menu);
        }
    }

    /** Lets a page fill the toolbar menu that its options menu is (see ToolbarMenuController). */
    public static <T extends Fragment & ToolbarMenuConfigurable> void setUp(T fragment, Menu menu) {
        // Menus that are not a ToolbarMenu are left alone.
        if (fragment.isAdded() && menu instanceof ToolbarMenu) {
            fragment.configureToolbarMenu((ToolbarMenu) menu);
        }
    }
}
