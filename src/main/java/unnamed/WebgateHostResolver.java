/*
 * Decides whether a request goes to the current webgate host, which is read from a content
 * provider's webgate_url column. When the first query returns no cursor, a fixed https default is
 * inserted and queried again. The stored URL is reduced to its host, and matchesWebgateHost
 * compares that host case-insensitively with the host of https requests, querying anew on every
 * call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.spotify.base.java.logging.Logger;

import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Request;

public final class WebgateHostResolver
{
    private static final String[] projection = {"webgate_url"};
    private final ContentResolver resolver;

    public WebgateHostResolver(ContentResolver contentResolver)
    {
        resolver = contentResolver;
    }

    private String getCurrentHost()
    {
        String s;
        Cursor cursor = resolver.query(QueryBuilder.contentUri(), projection, null, null, null);
        if (cursor == null)
        {
            cursor = initializeContent2();
        }
        // Only the first row's first column is read, and the cursor is closed on both paths.
        if (cursor != null && cursor.moveToFirst())
        {
            s = cursor.getString(0);
            cursor.close();
        } else
        {
            if (cursor != null)
            {
                cursor.close();
            }
            s = null;
        }
        // A null or empty value is returned unchanged, and a malformed URL is logged and yields
        // null; in all these cases matchesWebgateHost returns false.
        if (s != null && !s.isEmpty())
        {
            URL url;
            try
            {
                url = new URL(s);
            }
            catch (MalformedURLException e)
            {
                Logger.exception(e, "getCurrentWebgateHost().MalformedURLException", new Object[0]);
                return null;
            }
            return url.getHost();
        } else
        {
            return s;
        }
    }

    // Stores the default webgate URL and queries it again.
    private Cursor initializeContent2()
    {
        Cursor cursor = null;
        URL url;
        try
        {
            url = new URL("https", "api.service.example", "");
        }
        catch (MalformedURLException exception)
        {
            Logger.exception(exception, "initializeContent().MalformedURLException", new Object[0]);
            url = null;
        }
        if (url != null)
        {
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("webgate_url", url.toString());
            resolver.insert(QueryBuilder.contentUri(), contentvalues);
            cursor = resolver.query(QueryBuilder.contentUri(), projection, null, null, null);
        }
        // Returns null when the insert or the second query failed, which getCurrentHost treats as
        // no host.
        if (cursor == null)
        {
            Logger.error("initializeContent() - Default value could not be inserted", new Object[0]);
        }
        return cursor;
    }

    /**
     * Checks only the type of the request's tag, without looking at the stored host.
     */
    public static boolean hasWebgateRequestTag(Request request)
    {
        return request.tag() instanceof WebgateRequestTag;
    }

    public final boolean matchesWebgateHost(Request request)
    {
        String s = getCurrentHost();
        // Plain http requests never match, even when they go to the same host.
        return s != null && !s.isEmpty() && request.url().isHttps() && s.equalsIgnoreCase(request.url().host());
    }
}
