/*
 * Page fragment for one chart block. newInstance puts the title and a block ViewUri built from the
 * href into the arguments, onCreate reads them back into fields, and the other overrides derive
 * the title, logging context and request from them. Any method that reads blockUri needs onCreate
 * to have run first; before that, blockUri is null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.cosmos.router.Request;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * Shows a block of charts, such as the regional or the viral charts.
 */
public final class ChartsBlockFragment
        extends PorcelainJsonPageFragment
{
    
    private String title;
    private ViewUri blockUri;
    
    
    public ChartsBlockFragment()
    {
        super();
        ServiceLocator.get( SessionManager.class );
    }
    
    
    public static ChartsBlockFragment newInstance( String href, String title, Flags flags )
    {
        ViewUri blockUri = ViewUris.CHARTS_BLOCK.create( href );
        Bundle arguments = new Bundle();
        arguments.putString( "title", title );
        arguments.putParcelable( "block_uri", blockUri );
        ChartsBlockFragment fragment = new ChartsBlockFragment();
        fragment.setArguments( arguments );
        // Flags must be non-null; checkNotNull rejects a null before anything is added to the
        // fragment.
        FragmentArgs.addFlags( fragment, NullChecks.checkNotNull( flags ) );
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
        return FeatureIdentifiers.CHARTS_BLOCK;
    }
    
    
    @Override
    public LoggingContext2 getLoggingContext()
    {
        // The page is chosen by URI suffix. A block URI ending in ":regional" logs as the regional
        // chart page and one ending in ":viral" as the viral chart page. Any other block uses a
        // context named after the class.
        if ( blockUri.toString().endsWith( ":regional" ) )
        {
            return LoggingContext2.of( PageIdentifiers.CHARTS_REGIONAL, null );
        }
        else if ( blockUri.toString().endsWith( ":viral" ) )
        {
            return LoggingContext2.of( PageIdentifiers.CHARTS_VIRAL, null );
        }
        else
        {
            return LoggingContext2.of( "ChartsBlockFragment" );
        }
    }
    
    
    @Override
    public String getTitle( Context context, Flags flags )
    {
        // A null or empty title, for instance when newInstance got null, falls back to the default
        // charts title string.
        if ( TextUtils.isEmpty( title ) )
        {
            return context.getString( R.string.charts_title_default );
        }
        return title;
    }
    
    
    @Override
    public ViewUri getViewUri()
    {
        return blockUri;
    }
    
    
    @Override
    protected FeatureIdentifier getLogFeatureIdentifier()
    {
        return FeatureIdentifiers.CHARTS_BLOCK;
    }
    
    
    @Override
    protected Request createRequest()
    {
        String blockId = LinkParser.parse( blockUri.toString() ).getIdentifier();
        return RequestBuilder.get( String.format( "hm://chartview/v2/charts/%s/android", blockId ) ).build();
    }
    
    
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        // The arguments are read before super.onCreate, so both fields are set when the
        // superclass's onCreate runs; a missing block_uri makes checkNotNull throw.
        title = getArguments().getString( "title" );
        blockUri = NullChecks.checkNotNull( getArguments().getParcelable( "block_uri" ) );
        super.onCreate( savedInstanceState );
    }
}
