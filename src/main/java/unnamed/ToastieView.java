package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class ToastieView extends FrameLayout {
    ProgressBar progressBar;
    public final Context context;

    int titleHeight;

    public ToastieView(Context context) {
        super(context);
        this.context = context;
        inflate(this.context, R.layout.toastie, this);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        // Not laid out yet (and gone until the first toastie shows): the single-line title height is
        // measured here once, so the presenter's setHeight calls never feed back into it.
        View title = findViewById(R.id.title);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        title.measure(unspecified, unspecified);
        this.titleHeight = title.getMeasuredHeight();
    }
}
