package unnamed;

import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;

/**
 * Mapping function that only casts each element. It converts nothing.
 */
final class JsonTabMapper implements eku
{
	@Override
	public final Object a(Object paramObject)
	{
		// Throws ClassCastException unless the element is both a DataSetPage and a JsonTab.
		return (PorcelainJsonPage.JsonTab)(DataSetPage)paramObject;
	}
}
