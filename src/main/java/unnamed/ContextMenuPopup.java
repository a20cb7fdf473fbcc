package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.widget.ListPopupWindow;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows items in a ListPopupWindow under anchor, and handles layout, key, click and dismiss
 * callbacks for that popup.
 */
public final class ContextMenuPopup implements View.OnKeyListener, ViewTreeObserver.OnGlobalLayoutListener,
    AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
  public final Context context;
  public final ContextMenuAdapter adapter = new ContextMenuAdapter(this, (byte)0);
  final List<MenuItem> items = new ArrayList();
  public View anchor;
  public ListPopupWindow popup;
  public ViewTreeObserver viewTreeObserver;

  public ContextMenuPopup(Context context2) {
    context = context2;
  }

  private boolean isPopupShowing() {
    if (popup != null && popup.isShowing()) {
      return true;
    }
    return false;
  }

  public final void dismiss() {
    if (isPopupShowing()) {
      popup.dismiss();
    }
  }

  /**
   * Clearing popup makes isPopupShowing false, and removing the layout listener stops the anchor's
   * tree from calling back.
   */
  public final void onDismiss() {
    popup = null;
    if (viewTreeObserver != null) {
      // A dead observer can no longer be used; fetch the anchor's current one instead.
      if (!viewTreeObserver.isAlive()) {
        viewTreeObserver = anchor.getViewTreeObserver();
      }
      ViewTreeObserverUtil.removeOnGlobalLayoutListener(viewTreeObserver, this);
      viewTreeObserver = null;
    }
  }

  /**
   * Dismisses once the anchor is gone or hidden. Does nothing while no popup is showing.
   */
  public final void onGlobalLayout() {
    if (isPopupShowing()) {
      View view = anchor;
      if (!(view != null && view.isShown())) {
        dismiss();
        return;
      }
      if (isPopupShowing()) {
        popup.show();
        return;
      }
      return;
    }
  }

  /**
   * Disabled items neither close the popup nor run. Enabled ones close it before invoking.
   */
  @SuppressLint("RestrictedApi")
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    MenuItem item = (MenuItem) parent.getAdapter().getItem(position);
    ListPopupWindow popupWindow = popup;
    if (popupWindow != null && popupWindow.isShowing() && item.isEnabled()) {
      popup.dismiss();
    }
    if (item.isEnabled()) {
      invoke(item);
    }
  }

  /** Runs the item: a support menu's item or a toolbar menu's item (the toolbar's overflow). */
  @SuppressLint("RestrictedApi")
  private static void invoke(MenuItem item) {
    if (item instanceof ToolbarMenuItem) {
      ((ToolbarMenuItem) item).invoke();
    } else {
      ((MenuItemImpl) item).invoke();
    }
  }

  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    // Menu key released
    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
      popup.dismiss();
      return true;
    }
    return false;
  }

  /** Adds an item to show; its click runs the item's listener, intent or menu callback. */
  public final void addItem(MenuItem item) {
    items.add(item);
    adapter.notifyDataSetChanged();
  }

  /** Shows the items in a popup under anchor; it closes when the anchor goes away. */
  public final void show(View anchorView) {
    anchor = anchorView;
    popup = new ListPopupWindow(context);
    popup.setAdapter(adapter);
    popup.setAnchorView(anchorView);
    popup.setModal(true);
    popup.setOnItemClickListener(this);
    popup.setOnDismissListener(this);
    viewTreeObserver = anchorView.getViewTreeObserver();
    viewTreeObserver.addOnGlobalLayoutListener(this);
    popup.show();
  }

  /** Shows the items under the anchor set before. */
  public final void show() {
    show(anchor);
  }
}
