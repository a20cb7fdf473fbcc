/*
 * Playlist fragment for a chart, set up with the CHART format list type, its page name and logging
 * identifiers. newInstance builds a chart view URI from the chart name and hands it, with the
 * period and flags, to the base launch helper. Once the base view exists, onViewCreated puts a
 * small filled circle to the left of the header title. applyRankLabel lets the presenter replace a
 * context menu subtitle with rank text.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public class ChartFormatListFragment extends AbstractPlaylistFragment<PlaylistPresenter2>
    implements ChartContextMenuDecorator {

    public static ChartFormatListFragment newInstance(String chartName, String chartPeriod,
                                                      Flags flags, boolean trackFrag) {

        ViewUri uri = ViewUris.CHART.create(chartName);
        ChartFormatListFragment frag = new ChartFormatListFragment();
        AbstractPlaylistFragment.launch(frag, uri, chartPeriod, flags, trackFrag, null);
        return frag;
    }

    @Override
    protected final FormatListType getFormatListType() {
        return FormatListType.CHART;
    }

    @Override
    protected final int getFilterTitleResId() {
        return 2131362205;
    }

    @Override
    public final void applyRankLabel(final ContextMenuViewModel viewModel, int rank) {
        // Rank is passed both as the plural quantity and as the format argument, so the chosen
        // plural form and the number shown agree; in English, rank 1 selects the singular form.
        viewModel.subtitleOverride = getResources().getQuantityString(2131427335, rank,
            rank);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int iconSize = getResources().getDimensionPixelSize(2131558631);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new CircleShape(
            getResources().getDimensionPixelSize(2131558631)));
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(ColorResources.getColor(getActivity(), 2131820744));
        shapeDrawable.setBounds(0, 0, iconSize, iconSize);
        // Padding is set to zero, so the gap to the title comes only from the compound drawable
        // padding set below.
        shapeDrawable.setPadding(new Rect(0, 0, 0, 0));

        TextView titleView = contentView.getHeader().getTextView();
        // setCompoundDrawables uses the drawable's existing bounds, which is why setBounds ran
        // above; the circle goes on the left side only.
        titleView.setCompoundDrawables(shapeDrawable, null, null, null);
        titleView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(2131558632));
    }

    @Override
    public final String getPageName() {
        return "chart_format_list";
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.CHART;
    }

    @Override
    public final LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.CHART, null);
    }
}
