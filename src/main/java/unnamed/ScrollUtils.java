package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ScrollUtils {

    // True unless the list is empty or its first item sits at the very top.
    static boolean isScrolled(RecyclerView recyclerView) {
        View topView = recyclerView.getChildAt(0);
        boolean scrolled = false;
        if(topView != null) {
            // A first child that exists but fails either check counts as scrolled, so the saved
            // state reports true.
            if(recyclerView.getChildAdapterPosition(topView) == 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager != null && layoutManager.getDecoratedTop(topView) == recyclerView.getPaddingTop()) {
                    return scrolled;
                }
            }

            scrolled = true;
        }

        return scrolled;
    }
}
