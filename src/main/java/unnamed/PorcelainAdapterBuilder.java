/*
 * Collects optional collaborators for a PorcelainAdapter and, when build() runs, fills each unset
 * one with a default. PorcelainAdapterConfig.toBuilder() creates a builder pre-filled from an
 * existing config.
 */
package unnamed;

import android.content.Context;
import android.support.v4.util.Pair;

import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger;

import java.util.List;
import android.support.v7.widget.RecyclerView;

public final class PorcelainAdapterBuilder {
    List<Pair<String, JsonBinder>> sections;
    HolderFactory cacheSupplier;
    public CarouselNavigationCallbacks layoutSupplier;
    /** The tap callbacks under the other name; layoutSupplier wins when both are set. */
    public CarouselNavigationCallbacks navigationCallbacks;
    public AdapterUpdateListener metricsSupplier;
    PorcelainMetricsLogger metricsLogger;
    public PorcelainRenderDelegate renderDelegate;
    RecyclerView.RecycledViewPool adapterExtras;

    public final PorcelainAdapter build(Context context) {
        // Defaults used here: the render delegate is built from the context; the callbacks fall
        // back to navigationCallbacks and then CarouselNavigationCallbacks.DEFAULT; the listener
        // and logger use their DEFAULT values; the holder factory uses
        // ItemFactoryRegistry.DEFAULT. Sections and adapterExtras are passed through even when
        // null.
        return new PorcelainAdapter(new PorcelainAdapterConfig(this.renderDelegate != null ? this.renderDelegate : RenderDelegateBuilder.create(context).build(), this.layoutSupplier != null ? this.layoutSupplier : this.navigationCallbacks != null ? this.navigationCallbacks : CarouselNavigationCallbacks.DEFAULT, this.metricsSupplier != null ? this.metricsSupplier : AdapterUpdateListener.DEFAULT, this.metricsLogger != null ? this.metricsLogger : PorcelainMetricsLogger.DEFAULT, this.cacheSupplier != null ? this.cacheSupplier : ItemFactoryRegistry.DEFAULT, this.sections, this.adapterExtras, (byte) 0), (byte) 0);
    }
}
