/*
 * Page fragment for the charts overview. It carries no per-instance data besides flags, so every
 * override returns a fixed value and createRequest always targets the same overview endpoint.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.cosmos.router.Request;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * Shows an overview of all available charts.
 */
public final class ChartsOverviewFragment
        extends PorcelainJsonPageFragment
{
    
    public ChartsOverviewFragment()
    {
        super();
        ServiceLocator.get( SessionManager.class );
    }
    
    
    /**
     * Only the flags go into the arguments; the title and view URI come from constants, so no
     * onCreate override is needed.
     */
    public static ChartsOverviewFragment newInstance( Flags flags )
    {
        ChartsOverviewFragment fragment = new ChartsOverviewFragment();
        FragmentArgs.addFlags( fragment, flags );
        return fragment;
    }
    
    
    @Override
    protected SpotifyIconV2 getIcon()
    {
        return SpotifyIconV2.CHARTS;
    }
    
    
    @Override
    public FeatureIdentifier getFeatureIdentifier()
    {
        return FeatureIdentifiers.CHARTS_OVERVIEW;
    }
    
    
    @Override
    public LoggingContext2 getLoggingContext()
    {
        return LoggingContext2.of( PageIdentifiers.CHARTS_OVERVIEW, null );
    }
    
    
    /**
     * This is the same default title that a chart block without a title falls back to.
     */
    @Override
    public String getTitle( Context context, Flags flags )
    {
        return context.getString( R.string.charts_title_default );
    }
    
    
    @Override
    public ViewUri getViewUri()
    {
        return ViewUris.CHARTS_OVERVIEW;
    }
    
    
    @Override
    protected FeatureIdentifier getLogFeatureIdentifier()
    {
        return FeatureIdentifiers.CHARTS_OVERVIEW;
    }
    
    
    @Override
    protected Request createRequest()
    {
        // The path is fixed and takes no parameters, so every instance sends an identical request.
        return RequestBuilder.get( "hm://chartview/v2/overview/android" ).build();
    }
}
