/*
 * Joins the SubMenu and PreviewMenu contracts in one type without adding members.
 */
package unnamed;

import android.view.SubMenu;

public interface SubMenuCompat extends SubMenu, PreviewMenu {
}
