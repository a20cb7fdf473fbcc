/*
 * Holds the fixed settings of a PorcelainAdapter: render delegate, navigation callbacks, update
 * listener, metrics logger, holder factory, section list and an optional shared view pool.
 * PorcelainAdapterBuilder fills in defaults before calling the package constructor, and
 * toBuilder() goes the other way so a caller can change some fields and build again. It also
 * offers a static layout helper that reads the user agent value from ServiceLocator.
 */
package unnamed;

import android.support.v4.util.Pair;
import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger;

import java.util.List;
import android.support.v7.widget.RecyclerView;
import com.google.common.base.Preconditions;

public final class PorcelainAdapterConfig {
    public final PorcelainMetricsLogger metricsLogger;
    public final PorcelainRenderDelegate renderDelegate;
    public final CarouselNavigationCallbacks layout;
    /** The same callbacks as layout. */
    public final CarouselNavigationCallbacks navigationHandler;
    public final AdapterUpdateListener metricsSupplier;
    public final HolderFactory cacheSupplier;
    /**
     * Never null: a null source gives an empty ImmutableList, and otherwise the pairs are copied,
     * so later edits to the source list do not appear here.
     */
    public final ImmutableList<Pair<String, JsonBinder>> sections;
    public final RecyclerView.RecycledViewPool adapterExtras;

    private PorcelainAdapterConfig(PorcelainRenderDelegate renderDelegate,
                                   CarouselNavigationCallbacks layout,
                                   AdapterUpdateListener metricsSupplier,
                                   PorcelainMetricsLogger metricsLogger,
                                   HolderFactory cacheSupplier,
                                   List<Pair<String, JsonBinder>> sections,
                                   RecyclerView.RecycledViewPool adapterExtras) {
        ImmutableList<Pair<String, JsonBinder>> sectionsList = ImmutableList.of();
        if (sections != null) {
            sectionsList = ImmutableList.copyOf(sections);
        }
        this.sections = sectionsList;

        // Every collaborator except adapterExtras goes through Preconditions.checkNotNull; adapterExtras may be null.
        this.metricsLogger = Preconditions.checkNotNull(metricsLogger);
        this.renderDelegate = Preconditions.checkNotNull(renderDelegate);
        this.layout = Preconditions.checkNotNull(layout);
        this.navigationHandler = this.layout;
        this.metricsSupplier = Preconditions.checkNotNull(metricsSupplier);
        this.cacheSupplier = Preconditions.checkNotNull(cacheSupplier);

        this.adapterExtras = adapterExtras;
    }

    PorcelainAdapterConfig(PorcelainRenderDelegate renderDelegate,
                           CarouselNavigationCallbacks layout,
                           AdapterUpdateListener metricsSupplier,
                           PorcelainMetricsLogger metricsLogger,
                           HolderFactory cacheSupplier,
                           List sections,
                           RecyclerView.RecycledViewPool adapterExtras,
                           byte b) {
        // The byte argument is ignored; this package constructor only forwards to the private one.
        this(renderDelegate, layout, metricsSupplier, metricsLogger, cacheSupplier, sections, adapterExtras);
    }

    /**
     * The parameters are reordered for LayoutUtil.calculate, which takes the user agent value
     * first and then cellHeight, rowSpacing, start and padding.
     */
    public static int computeValue(int start, int rowSpacing, int cellHeight, int padding) {
        UserAgentInfo info = ServiceLocator.get(UserAgentInfo.class);
        return LayoutUtil.calculate(info.getValue(), cellHeight, rowSpacing, start, padding);
    }

    /**
     * navigationCallbacks is left unset and layoutSupplier carries the callbacks, so calling
     * build() after toBuilder() reuses them. Every field copied here is non-null except
     * adapterExtras, so a rebuild substitutes no defaults.
     */
    public final PorcelainAdapterBuilder toBuilder() {
        PorcelainAdapterBuilder builder = new PorcelainAdapterBuilder();
        builder.renderDelegate = this.renderDelegate;
        builder.layoutSupplier = this.layout;
        builder.metricsSupplier = this.metricsSupplier;
        builder.metricsLogger = this.metricsLogger;
        builder.cacheSupplier = this.cacheSupplier;
        builder.sections = this.sections;
        builder.adapterExtras = this.adapterExtras;
        return builder;
    }
}
