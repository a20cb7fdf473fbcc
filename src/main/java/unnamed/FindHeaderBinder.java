/*
 * Extends the base header binder to capture the Find header's title view, which
 * FindHubsView.startSearchActivity reads for its text animation.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;

import java.util.List;

public final class FindHeaderBinder extends BaseHeaderBinder {
    TextView headerText;

    // Remembers the header's single text view so search can animate from it.
    @Override
    public final void bindView(int i, View view, HubsComponentModel hubsComponentModel, BinderConfig binderConfig) {
        super.bindView(i, view, hubsComponentModel, binderConfig);
        // headerText changes only for the find_header binding of a GlueHeaderView whose content is
        // a HeaderChildGroup with exactly one child, as FindHeaderFactory builds it. In every
        // other case the previous value, possibly null, is kept.
        if (i == R.id.find_header && (view instanceof GlueHeaderView)) {
            ViewProvider viewProvider = ((GlueHeaderView) view).contentContainer.content;
            if (viewProvider instanceof HeaderChildGroup) {
                List children = ((HeaderChildGroup) viewProvider).getChildren();
                if (children.size() == 1) {
                    this.headerText = ((TextHolder) children.get(0)).getTextView();
                }
            }
        }
    }
}
