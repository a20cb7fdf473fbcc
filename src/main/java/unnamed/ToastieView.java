package unnamed;

import android.content.Context;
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
        // Read right after inflation, before this view has been laid out.
        this.titleHeight = findViewById(R.id.title).getHeight();
    }
}
