/*
 * Inflates the menu layout with no parent and looks up the header container, title, subtitle,
 * progress bar, description and button row once. The presenter and the controllers then share this
 * one set of view references.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ContextMenuViews {
    final Context context;
    final ViewGroup container;
    final LinearLayout buttons;
    final LinearLayout root;
    final ProgressBar progressBar;
    final TextView title;
    final TextView subtitle;
    final TextView description;

    @SuppressLint("InflateParams")
    public ContextMenuViews(Context context) {
        super();
        this.context = context;
        // A null parent is passed because the root is later handed to a dialog through setView;
        // the lint warning about this is suppressed above.
        this.root = ((LinearLayout) LayoutInflater.from(this.context).inflate(2130903412, null));
        this.container = ((ViewGroup) this.root.findViewById(R.id.container));
        this.title = ((TextView) this.root.findViewById(R.id.title));
        this.subtitle = ((TextView) this.root.findViewById(R.id.subtitle));
        this.progressBar = ((ProgressBar) this.root.findViewById(R.id.progress));
        this.description = ((TextView) this.root.findViewById(R.id.description));
        this.buttons = ((LinearLayout) this.root.findViewById(R.id.buttons));
    }
}
